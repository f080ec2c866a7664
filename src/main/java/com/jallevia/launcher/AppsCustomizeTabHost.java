/*
 * Sets up the app drawer's tab bar, paged content, background, A–Z ruler, color-sort guide and
 * search keyboard, and restyles them from theme preferences. onFinishInflate looks up and wires
 * the child views and builds the overflow menu. It then calls setupBackground, applyRulerLayout
 * and updateRulerVisibility, which read the fields it has just filled. Menu picks arrive in
 * onResult by item id, and the launcher's hidden, shown and transition callbacks update the open
 * state, sibling visibility and layer type before or after passing on to the paged view in
 * menuSpinnerHost. setInsets turns window insets into margins for the content, background, bar
 * backgrounds and vertical app list.
 */
package com.jallevia.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.model.x.launcher.R;
import com.jallevia.launcher.allapps.search.SearchKeyboardView;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.locker.UnlockPatternActivity;
import com.jallevia.launcher.setting.sub.IconListPreference;
import com.jallevia.launcher.widget.RulerView;
import com.jallevia.launcher.widget.SimpleSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import unnamed.AnimationEndAction;
import unnamed.AnimationMode;
import unnamed.AppCategorizer;
import unnamed.AppLibraryView;
import unnamed.AppListFragment;
import unnamed.AppsDrawerPage;
import unnamed.AppsFolderPage;
import unnamed.AppsListFragment;
import unnamed.AppsTabClickListener;
import unnamed.ActionClickListener;
import unnamed.ActivityUtils;
import unnamed.ClickDispatcher3;
import unnamed.ClickHandler2;
import unnamed.ColorChangeListener;
import unnamed.ContentType;
import unnamed.DrawerColorPreferenceListener;
import unnamed.DropDownListener;
import unnamed.ImageTintHelper;
import unnamed.LauncherAppState;
import unnamed.LauncherInsetListener;
import unnamed.LauncherState;
import unnamed.LauncherUtilities;
import unnamed.LauncherUtils;
import unnamed.Logger3;
import unnamed.LongClickHandler;
import unnamed.DropDownMenuItem;
import unnamed.NavigationState;
import unnamed.PreferenceChangeHandler2;
import unnamed.PreferenceChangeHandler3;
import unnamed.PreferenceHelper;
import unnamed.PrimeHelper;
import unnamed.QuickDownClickListener;
import unnamed.DropDownItemCallback;
import unnamed.RunnableTask;
import unnamed.SpinnerAdapter;
import unnamed.TabHostListener;
import unnamed.TaskRunner;
import unnamed.ThemePrefs;
import unnamed.TypedDelegate;
import unnamed.WallpaperHelper;

public class AppsCustomizeTabHost extends FrameLayout implements LauncherInsetListener, TabHostListener, DropDownItemCallback, View.OnClickListener, DropDownListener {
    public static int sFlag;
    public static int sInstanceCount;
    public ImageView colorSortButton;
    public LinearLayout colorSortGuide;
    public View backgroundView, dismissEditButton, navBarBg, statusBarBg;
    public LinearLayout contentLayout;
    /**
     * Sort order read at the end of onFinishInflate; updateRulerVisibility treats 0 and 5 as the
     * only modes that can show the ruler.
     */
    public int colorBarMode;
    /**
     * Solid-color drawable that setupBackground creates once; it stays null under the "Blur
     * wallpaper" style, and then setRevealDrawableColor does nothing.
     */
    public ColorDrawable backgroundDrawable;
    public ImageView editBackIcon,
            sortButton;
    /**
     * isOpen and isContentShown are set by onLauncherHidden and onLauncherShown, and when both are
     * true every touch is intercepted. pendingRefresh makes the next onLauncherHidden reload the
     * paged content once. quickAZEnabled mirrors the quick A–Z bar preference read at inflation.
     */
    public boolean isContentShown, isOpen, pendingRefresh, quickAZEnabled;
    public TextView editContentText;
    /**
     * Read from pref_drawer_hide_menu at inflation; when true, updateTabsVisibility hides the tab
     * bar whatever the paged view's tab setting is.
     */
    public boolean hideMenu;
    public final Context context;
    /**
     * Copy of the last insets given to setInsets; its bottom sets the bottom margins of the color
     * guide and vertical list, and it is all zero until setInsets first runs.
     */
    public final Rect insetsRect = new Rect();
    public SearchKeyboardView searchKeyboard;
    /**
     * Built in the constructor with this host; onMeasure runs it when the tab container's layout
     * width is not positive and the page content width is known.
     */
    public final RunnableTask measureRunnable;
    public RulerView rulerView;
    /**
     * Starts true but is overwritten at inflation from drawer_ruler_a_z_position, whose default
     * "left" makes it false.
     */
    public boolean rulerOnRight = true;
    /**
     * The paged content view with id apps_customize_pane_content; onFinishInflate throws
     * Resources.NotFoundException when it is missing, so later code uses it without null checks.
     */
    public AppsCustomizePagedView menuSpinnerHost;
    public ViewGroup tabsContainer;
    /**
     * Overflow menu spinner; onVisibilityChanged closes its popup when this view stops being
     * visible.
     */
    public SimpleSpinner menuSpinner;


    public AppsCustomizeTabHost(Context context) {
        this(context, null);
    }

    /**
     * Every later cast of context to Launcher or Activity relies on this view being inflated with
     * the launcher activity as its context.
     */
    public AppsCustomizeTabHost(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        LayoutInflater.from(context);
        measureRunnable = new RunnableTask(3, this);
    }

    /**
     * Uses the wallpaper bitmap cached in WallpaperHelper as the background view's drawable.
     * Nothing changes unless the background view exists, the launcher's mediaController is set and
     * a bitmap is cached.
     */
    private void getAndBlurWallpaperBackground() {
        Bitmap bitmap;
        if (backgroundView != null && ((Launcher) this.context).mediaController != null && (bitmap = WallpaperHelper.getInstance(this.context).wallpaperBitmap) != null) {
            this.backgroundView.setBackgroundDrawable(new BitmapDrawable(bitmap));
        }
    }

    private void setQuickAZBar(ArrayList<DropDownMenuItem> arrayList) {
        for (int k1 = arrayList.size() - 1; k1 >= 0; k1--) {
            DropDownMenuItem t = arrayList.get(k1);
        }
    }

    /**
     * Handles a pick from the overflow menu built in onFinishInflate; ids 302 to 308 are the ids
     * given to those menu items, and any other id is ignored.
     */
    @Override
    public final void onResult(DropDownMenuItem item) {
        switch (item.id) {
            // Create-folder item: acts only while the context is a Launcher that is not destroyed.
            // In list orientation it shows a tip and returns instead of opening the picker.
            case 302:
                Context context = this.context;
                if ((context instanceof Launcher) && !ActivityUtils.isActivityDestroyed((Activity) context)) {
                    if (TextUtils.equals(ThemePrefs.getDrawerSlideOrientation(context), this.context.getResources().getString(R.string.pref_drawer_orientation_list))) {
                        Toast.makeText(this.context, R.string.tip_drawer_list_newfolder_tips, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Context context2 = this.context;
                    boolean defaultFlag = LauncherSetting.sUnusedFlag;
                    // Opens the app chooser with an empty starting selection and the drawer folder
                    // title.
                    ChoseAppsActivity.start((Launcher) context2, new ArrayList<>(), this.context.getString(R.string.select_drawer_folder_apps_title));
                    return;
                }
                return;
            // Hide-apps item: when hidden apps are locked and a pattern is saved, the unlock
            // screen starts with request 1101. With no saved pattern, or no lock, the hidden apps
            // screen opens directly.
            case 303:
                if (ThemePrefs.isLockHiddenApps(this.context)) {
                    if (!TextUtils.isEmpty(ThemePrefs.getUnlockPattern(this.context))) {
                        UnlockPatternActivity.startUnlockPattern(this.context, 1101, null, null);
                    } else {
                        this.openHideApps();
                    }
                } else {
                    this.openHideApps();
                }
                // If the search keyboard is showing and the query is empty, the quick keyboard
                // collapses and its container background is cleared; a non-empty query leaves the
                // keyboard as it is.
                if (this.searchKeyboard != null && this.searchKeyboard.getVisibility() != View.GONE) {
                    if (this.searchKeyboard.searchInput != null && this.searchKeyboard.searchInput.getText().length() > 0) {
                        return;
                    }
                    this.searchKeyboard.quickKeyboardLayout.setVisibility(View.GONE);
                    this.isQuickKeyboardVisible();
                    this.searchKeyboard.searchKeyboardContainer.setBackgroundColor(0);
                    return;
                }
                return;
            // Drawer settings item: starts DrawerPrefActivity with FLAG_ACTIVITY_NEW_TASK.
            case 304:
                int defaultFlag2 = DrawerPrefActivity.DEFAULT_FLAG;
                final Context context3 = this.context;
                final Intent intent = new Intent(context3, DrawerPrefActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context3.startActivity(intent);
                return;
            // Orientation item: nothing opens unless the premium check returns true. An
            // IconListPreference built in memory for key pref_drawer_slide_orientation is preset
            // to the current value, its icon dialog is shown, and only then is the change handler
            // attached.
            case 305:
                if (!LauncherUtils.checkPremiumAndPrompt((Activity) this.context)) {
                    return;
                }
                final IconListPreference preference = new IconListPreference(this.getContext());
                preference.setEntryValues(R.array.pref_drawer_slide_orientation_values);
                preference.setEntries(R.array.pref_drawer_slide_orientation_entries);
                preference.setDialogTitle(R.string.pref_drawer_slide_orientation_title);
                preference.setKey("pref_drawer_slide_orientation");
                preference.setValue(ThemePrefs.getDrawerSlideOrientation(this.getContext()));
                preference.showIconDialog();
                preference.setOnPreferenceChangeListener(new PreferenceChangeHandler2(this, 0));
                return;
            // Background color item: same pattern as the orientation item, for key
            // pref_drawer_bg_color_style; the handler gets the style in effect before the dialog,
            // so it can compare old and new.
            case 306:
                final Context context4 = this.context;
                final IconListPreference colorPreference = new IconListPreference(context4);
                colorPreference.setKey("pref_drawer_bg_color_style");
                final String colorStyle = ThemePrefs.getDrawerBgColorStyle(context4);
                colorPreference.setValue(colorStyle);
                colorPreference.setEntryValues(R.array.drawer_bg_color_style_values);
                colorPreference.setEntries(R.array.drawer_bg_color_style_entries);
                colorPreference.setDialogTitle(R.string.pref_drawer_color_title);
                colorPreference.showIconDialog();
                colorPreference.setOnPreferenceChangeListener(new DrawerColorPreferenceListener(this, colorStyle, 0));
                return;
            // Edit item: saves drawer state 6, slides the tab bar 18dp left while fading it out,
            // and slides the dismiss button in from 18dp right. Each workspace CellLayout gets an
            // opaque background and shrinks to 90%, then workspace edit mode is toggled.
            // showAppsList undoes these steps.
            case 307:
                ThemePrefs.setDrawerState(this.context, 6);
                // At density 3, for example, 18dp gives 54px, so the tab bar ends 54px to the left
                // and the dismiss button starts 54px to the right.
                final int dpToPix = LauncherUtilities.dpToPx(18.0f, this.context.getResources().getDisplayMetrics());
                // Only the exact style "Light" gets gray text and the grey back arrow; every other
                // style gets the light text and the light arrow.
                if (ThemePrefs.getDrawerBgColorStyle(this.context).equals("Light")) {
                    this.editContentText.setTextColor(this.context.getResources().getColor(R.color.edit_content_gray_color));
                    this.editBackIcon.setBackground(this.context.getDrawable(R.drawable.ic_arrow_back_grey));
                } else {
                    this.editContentText.setTextColor(this.context.getResources().getColor(R.color.edit_content_light_color));
                    this.editBackIcon.setBackground(this.context.getDrawable(R.drawable.ic_arrow_back_light));
                }
                this.tabsContainer.animate().alpha(0.0f).translationX(-dpToPix).setDuration(100L).withLayer().withEndAction(new AnimationEndAction(3, this));
                this.dismissEditButton.setVisibility(View.VISIBLE);
                this.dismissEditButton.setAlpha(0.0f);
                this.dismissEditButton.setTranslationX(dpToPix);
                this.dismissEditButton.animate().alpha(1.0f).translationX(0.0f).setDuration(175L).withLayer();
                final Launcher launcher = (Launcher) this.context;
                final ViewGroup workspace = launcher.workspace;
                // Only CellLayout children are restyled; any other workspace child keeps its alpha
                // and scale.
                for (int childCount = workspace.getChildCount(), i = 0; i < childCount; ++i) {
                    final View child = workspace.getChildAt(i);
                    if (child instanceof CellLayout) {
                        final CellLayout cellLayout = (CellLayout) workspace.getChildAt(i);
                        cellLayout.setBackgroundAlpha(1.0f);
                        cellLayout.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200L).withLayer().start();
                    }
                }
                (launcher).workspace.toggleEditMode();
                return;
            // Sort item: the dialog edits pref_apps_sort_new_second, preset from shared
            // preferences with default "0". The entries are marked through featureFlags, taken
            // from the primes array via getContent()'s resources, before checkPrimeEntry and the
            // dialog run.
            case 308:
                final IconListPreference sortPreference = new IconListPreference(this.getContext());
                sortPreference.setEntryValues(R.array.pref_apps_sort_new_values);
                sortPreference.setEntries(R.array.pref_apps_sort_new_entries);
                sortPreference.setDialogTitle(R.string.menu_apps_sort);
                sortPreference.setKey("pref_apps_sort_new_second");
                sortPreference.setValue(PreferenceManager.getDefaultSharedPreferences(this.getContext()).getString("pref_apps_sort_new_second", "0"));
                sortPreference.featureFlags = this.getContent().getResources().getTextArray(R.array.pref_apps_sort_new_primes);
                sortPreference.checkPrimeEntry();
                sortPreference.showIconDialog();
                sortPreference.setOnPreferenceChangeListener(new PreferenceChangeHandler3(this, 0));
                return;
        }
    }

    /**
     * The content is made INVISIBLE (keeping its layout) before the hidden-apps screen opens with
     * request 1001, and VISIBLE again when the launcher resumes.
     */
    public final void openHideApps() {
        // INVISIBLE rather than GONE keeps the content's size, so the layout does not shift while
        // the other screen covers it.
        this.setContentVisibility(View.INVISIBLE);
        Launcher launcher = (Launcher) this.context;
        // The result is discarded; the call throws NullPointerException if the cast context is
        // null, before the resume task is queued.
        launcher.getClass();
        launcher.onResumeTasks.add(() -> this.setContentVisibility(View.VISIBLE));
        HideAppsShowActivity.start(launcher, 1001);
    }

    /**
     * The tab bar shows only when the paged view has tabs enabled and the menu is not hidden;
     * otherwise it is GONE and takes no space.
     */
    public final void updateTabsVisibility() {
        if (this.menuSpinnerHost.tabsEnabled && !this.hideMenu) {
            this.tabsContainer.setVisibility(View.VISIBLE);
            return;
        }
        this.tabsContainer.setVisibility(View.GONE);
    }

    /**
     * The flag shows or removes the color sort guide and the search keyboard. When true, the down
     * arrow shows only if the quick keyboard preference is off. When false, it shows if the
     * preference is on and is otherwise left unchanged. The up arrow is always removed.
     */
    public final void setQuickKeyboardVisible(final boolean b) {
        if (this.colorSortGuide != null) {
            final LinearLayout colorSortGuide = this.colorSortGuide;
            int visibility;
            if (b) {
                // 0 and 8 are View.VISIBLE and View.GONE, the same pair the keyboard uses below.
                visibility = 0;
            } else {
                visibility = 8;
            }
            colorSortGuide.setVisibility(visibility);
        }
        if (this.searchKeyboard != null) {
            this.searchKeyboard.setVisibility(b ? View.VISIBLE : View.GONE);
            if (b) {
                final SearchKeyboardView searchKeyboard = this.searchKeyboard;
                int visibility2 = 0;
                if (ThemePrefs.isQuickKeyboardEnabled(this.context)) {
                    visibility2 = 8;
                }
                searchKeyboard.getQuickKeyboardDown().setVisibility(visibility2);
            } else if (ThemePrefs.isQuickKeyboardEnabled(this.context)) {
                this.searchKeyboard.getQuickKeyboardDown().setVisibility(View.VISIBLE);
            }
            if (!b) {
                if (!ThemePrefs.isQuickKeyboardEnabled(this.context)) {}
            }
            this.searchKeyboard.getQuickKeyboardUp().setVisibility(View.GONE);
        }
    }

    /**
     * Reports the color sort guide's visibility rather than the keyboard's, and returns false
     * while the guide has not been found.
     */
    public final boolean isQuickKeyboardVisible() {
        return this.colorSortGuide != null && this.colorSortGuide.getVisibility() == View.VISIBLE;
    }

    public void setRulerViewVisibility(final int visibility) {
        final View ruler = this.rulerView;
        if (ruler != null) {
            ruler.setVisibility(visibility);
        }
    }

    /**
     * Walks the parent's children in index order until it reaches this view, setting the given
     * visibility on each earlier child; with default drawing order these are the views drawn
     * beneath this one. GONE children, the background view and any AppLibraryView are skipped, so
     * views already removed from layout stay removed. If this view has custom child drawing order
     * enabled, the method only logs and returns.
     */
    private void setVisibilityOfSiblingsWithLowerZOrder(final int visibility) {
        final ViewGroup viewGroup = (ViewGroup) this.getParent();
        if (viewGroup != null) {
            ((Launcher) this.getContext()).getClass();
            final int childCount = viewGroup.getChildCount();
            if (this.isChildrenDrawingOrderEnabled()) {
                Logger3.log("Failed; can't get z-order of views");
                return;
            }
            for (int i = 0; i < childCount; ++i) {
                final View child = viewGroup.getChildAt(i);
                // Stops at this view, so siblings drawn above it are never changed.
                if (child == this) {
                    return;
                }
                if (child.getVisibility() != View.GONE && child != this.backgroundView && !(child instanceof AppLibraryView)) {
                    child.setVisibility(visibility);
                }
            }
        }
    }

    /**
     * Marks the drawer open after forwarding to the paged view. With content shown, siblings
     * beneath are made VISIBLE and the nav bar background is hidden unless the drawer is an
     * overlay. Otherwise the content layout and current page are made visible, and the nav bar
     * background is hidden in vertical layout or overlay mode. A pending refresh reloads the
     * content once and clears the flag.
     */
    @Override
    public final void onLauncherHidden(final Launcher launcher, final boolean b, final boolean isContentShown) {
        this.menuSpinnerHost.onLauncherHidden(launcher, b, isContentShown);
        this.isOpen = true;
        this.isContentShown = isContentShown;
        if (isContentShown) {
            this.setVisibilityOfSiblingsWithLowerZOrder(0);
            if (this.navBarBg != null && !Launcher.sDrawerOverlay) {
                this.navBarBg.setVisibility(View.INVISIBLE);
            }
        } else {
            this.contentLayout.setVisibility(View.VISIBLE);
            this.menuSpinnerHost.updatePageVisibility(this.menuSpinnerHost.getCurrentPage(), true);
            if (this.navBarBg != null && (this.menuSpinnerHost.verticalLayout || Launcher.sDrawerOverlay)) {
                this.navBarBg.setVisibility(View.INVISIBLE);
            }
            final boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
        }
        if (this.pendingRefresh) {
            this.menuSpinnerHost.reloadContent();
            this.pendingRefresh = false;
        }
    }

    /**
     * Marks the drawer closed after forwarding. When b is true the layer type drops to NONE,
     * releasing any hardware layer set in onLauncherTransition. When b2 is false the paged view is
     * marked layout-ready if it has already measured, the current page is shown, and siblings
     * beneath are set INVISIBLE, which keeps their layout.
     */
    @Override
    public final void onLauncherShown(final Launcher launcher, final boolean b, final boolean b2) {
        this.menuSpinnerHost.onLauncherShown(launcher, b, b2);
        this.isOpen = false;
        if (b) {
            this.setLayerType(View.LAYER_TYPE_NONE, null);
            final boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
        }
        if (!b2) {
            if (!this.menuSpinnerHost.layoutReady && this.menuSpinnerHost.measured) {
                this.menuSpinnerHost.layoutReady = true;
            }
            this.menuSpinnerHost.showPage(this.menuSpinnerHost.getCurrentPage());
            this.setVisibilityOfSiblingsWithLowerZOrder(4);
        } else {
            final boolean isApi34OrLater3 = LauncherUtilities.isApi34OrLater;
            LauncherUtils.isUnlockFeatureUnlocked((Activity) this.context);
        }
    }

    @Override
    public final void onScrollProgress(final float n) {
    }

    /**
     * When b is true on a hardware-accelerated view, a hardware layer is set unless the drawer is
     * an overlay, and the layer is built ahead of the animation. Then the workspace cling is
     * dismissed, the prime prompt may show, and pendingCling is cleared on every path.
     */
    @Override
    public final void onLauncherTransition(final Launcher launcher, final boolean b, final boolean b2) {
        Objects.toString(launcher.state);
        if (b && this.isHardwareAccelerated()) {
            if (!Launcher.sDrawerOverlay) {
                this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            // buildLayer throws when the view is not attached to a window; the exception is
            // ignored so the transition goes on without a prebuilt layer.
            try {
                this.buildLayer();
            } catch (Exception ex) {
            }
            final boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
        }
        launcher.dismissWorkspaceCling(null);
        // The prompt shows only on a b-without-b2 transition whose state is the workspace, or the
        // drawer in overlay mode with no pending cling and not spring-loaded. The drawer must also
        // show applications, no loading ad may be shown, and shouldShowPrime must agree.
        if (b && !b2 && (launcher.state == LauncherState.WORKSPACE || (launcher.state == LauncherState.APPS_CUSTOMIZE && Launcher.sDrawerOverlay && !launcher.pendingCling && launcher.mediaController.animationMode != AnimationMode.SPRING_LOADED)) && this.menuSpinnerHost.getContentType() == ContentType.Applications && !LauncherUtils.showLoadingAd(launcher, launcher.dragController) && ActivityUtils.shouldShowPrime(this.context)) {
            int modeDefault = PrimeActivityShow.MODE_DEFAULT;
            PrimeHelper.showPrime(this.context);
        }
        final boolean isApi34OrLater2 = LauncherUtilities.isApi34OrLater;
        launcher.pendingCling = false;
    }

    /**
     * Only the dismiss-edit button is handled here; onFinishInflate registers this view as its
     * listener.
     */
    @Override
    public final void onClick(final View view) {
        if (view == this.dismissEditButton) {
            this.showAppsList();
        }
    }

    /**
     * Leaves drawer edit mode by reversing the edit menu item: the dismiss button fades out with
     * an end action, the tab bar becomes visible and slides back from 18dp left, and each
     * CellLayout returns to full scale with a transparent background.
     */
    public final void showAppsList() {
        final Context context = this.context;
        final int dpToPix = LauncherUtilities.dpToPx(18.0f, context.getResources().getDisplayMetrics());
        this.dismissEditButton.animate().alpha(0.0f).translationX(0.0f).setDuration(175L).withLayer().withEndAction(new TaskRunner(6, this));
        this.tabsContainer.setVisibility(View.VISIBLE);
        this.tabsContainer.setTranslationX(-dpToPix);
        this.tabsContainer.animate().alpha(1.0f).translationX(0.0f).setDuration(100L).withLayer();
        final Launcher launcher = (Launcher) context;
        final ViewGroup workspace = launcher.workspace;
        for (int childCount = workspace.getChildCount(), i = 0; i < childCount; ++i) {
            final View child = workspace.getChildAt(i);
            if (child instanceof CellLayout) {
                final CellLayout cellLayout = (CellLayout) workspace.getChildAt(i);
                cellLayout.setBackgroundAlpha(0.0f);
                cellLayout.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200L).withLayer().start();
            }
        }
        final Launcher launcher2 = launcher;
        // Toggles only when edit mode is on, so calling this outside edit mode leaves the mode
        // off.
        if (launcher2.workspace.inEditMode) {
            launcher2.workspace.toggleEditMode();
        }
    }

    public void setRevealBgAlpha(final float alpha) {
        if (this.backgroundView != null) {
            this.backgroundView.setAlpha(alpha);
        }
    }

    /**
     * Does nothing when backgroundDrawable is null, as under the blur style. A background view at
     * alpha 0 is set back to 1 so the new color shows, and setColor is skipped when the color is
     * already current.
     */
    public void setRevealDrawableColor(final int n) {
        if (this.backgroundDrawable != null) {
            if (this.backgroundView != null && this.backgroundView.getAlpha() == 0.0f) {
                this.backgroundView.setAlpha(1.0f);
            }
            if (this.backgroundDrawable.getColor() != n) {
                this.backgroundDrawable.setColor(n);
            }
        }
    }

    public void setRevealViewLayerType(final int n) {
        if (this.backgroundView != null) {
            this.backgroundView.setLayerType(n, null);
        }
    }

    public boolean getIsHideMenu() {
        return this.hideMenu;
    }

    /**
     * Only stores the flag; callers must run updateTabsVisibility afterwards for the tab bar to
     * change.
     */
    public void setmIsHideMenu(final boolean hideMenu) {
        this.hideMenu = hideMenu;
    }

    /**
     * When backgroundView is not yet known, it is looked up as a sibling through the parent. The
     * drawable is created only while backgroundDrawable is null, so once a color is applied later
     * calls change nothing. Under "Blur wallpaper" it stays null, so each call repeats the
     * wallpaper step and hides the page backgrounds again.
     */
    public final void setupBackground() {
        if (this.backgroundView == null && this.getParent() != null) {
            this.backgroundView = ((ViewGroup) this.getParent()).findViewById(R.id.apps_customize_bg);
        }
        if (this.backgroundView != null && this.backgroundDrawable == null) {
            final Context context = this.context;
            if (!TextUtils.equals("Blur wallpaper", ThemePrefs.getDrawerBgColorStyle(context))) {
                final int color = ThemePrefs.getDrawerBgColor(context);
                this.backgroundDrawable = new ColorDrawable(color);
                this.backgroundView.setBackgroundDrawable(this.backgroundDrawable);
                // In floating mode the tab container's background must be a GradientDrawable,
                // since it is cast and tinted with the same color; the full-screen drawable is
                // then given alpha 0.
                if (Launcher.sFloatingDrawer && this.tabsContainer != null) {
                    ((GradientDrawable) this.tabsContainer.getBackground()).setColor(color);
                }
                if (Launcher.sFloatingDrawer) {
                    this.backgroundDrawable.setAlpha(0);
                }
            } else {
                this.getAndBlurWallpaperBackground();
                this.menuSpinnerHost.setPageBackgroundsVisible(false);
            }
        }
    }

    /**
     * Places the ruler: the side comes from drawer_ruler_a_z_position, where only "right" puts it
     * on the right. Padding is top 70dp plus 80px, right 5dp, and bottom nav bar height plus 50dp.
     * At density 3 with a 126px nav bar, that gives top 290, right 15 and bottom 276. The 50dp
     * term uses the system density, the others use this view's display metrics.
     */
    public final void applyRulerLayout() {
        final int[] maxFolderGridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        this.rulerOnRight = TextUtils.equals(PreferenceManager.getDefaultSharedPreferences(this.context).getString("drawer_ruler_a_z_position", "left"), "right");
        if (this.rulerView != null) {
            final Resources resources = this.getResources();
            final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            int navigationBarHeight;
            if (LauncherUtilities.navigationBarIsAvailableInConfig(resources)) {
                navigationBarHeight = LauncherUtilities.getNavigationBarHeight(resources);
            } else {
                navigationBarHeight = 0;
            }
            // The floating drawer adds margins of 6dp top, 7dp right, and the page indicator
            // offset plus 5dp at the bottom; otherwise all margins are cleared.
            if (Launcher.sFloatingDrawer) {
                this.rulerView.setPadding(0, TypedDelegate.dimensionToPixels(70.0f, displayMetrics) + 80, TypedDelegate.dimensionToPixels(5.0f, displayMetrics), navigationBarHeight + (int) (50.0f * Resources.getSystem().getDisplayMetrics().density));
                final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) this.rulerView.getLayoutParams();
                marginParams.setMargins(0, TypedDelegate.dimensionToPixels(6.0f, displayMetrics), TypedDelegate.dimensionToPixels(7.0f, displayMetrics), resources.getDimensionPixelOffset(R.dimen.apps_customize_page_indicator_offset) + TypedDelegate.dimensionToPixels(5.0f, displayMetrics));
            } else {
                this.rulerView.setPadding(0, TypedDelegate.dimensionToPixels(70.0f, displayMetrics) + 80, TypedDelegate.dimensionToPixels(5.0f, displayMetrics), navigationBarHeight + (int) (50.0f * Resources.getSystem().getDisplayMetrics().density));
                ((ViewGroup.MarginLayoutParams) this.rulerView.getLayoutParams()).setMargins(0, 0, 0, 0);
            }
            // Setting the already-changed params back and requesting layout makes the new padding
            // and margins take effect.
            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.rulerView.getLayoutParams();
            this.rulerView.setLayoutParams(layoutParams);
            this.rulerView.requestLayout();
        }
        if (this.searchKeyboard != null) {
            this.searchKeyboard.setRulerOnRight(this.rulerOnRight);
        }
        // The quick-down arrow is moved to the last child of the color bar when the ruler is on
        // the right, or to the first child otherwise, and is then hidden.
        if (this.colorSortGuide != null) {
            final ImageView imageView = (ImageView) this.colorSortGuide.findViewById(R.id.quick_down);
            final RadioGroup radioGroup = this.findViewById(R.id.color_sort_bar);
            if (imageView != null) {
                if (this.rulerOnRight) {
                    radioGroup.removeView(imageView);
                    radioGroup.addView(imageView);
                } else {
                    radioGroup.removeView(imageView);
                    radioGroup.addView(imageView, 0);
                }
                final boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
                imageView.setVisibility(View.GONE);
            }
        }
    }

    public RulerView getRulerView() {
        return this.rulerView;
    }

    /**
     * The ruler is visible only when all of these hold: the sort mode is 0, or it is 5 with "N
     * Style" and a color guide choice of 0; the quick A–Z bar is enabled; and there is no paged
     * view or its tabs are enabled. For example, mode 5, N Style, choice 0, A–Z on and tabs on
     * gives VISIBLE, and mode 3 always gives GONE.
     */
    public final void updateRulerVisibility() {
        final Context context = this.context;
        final int colorBarMode = this.colorBarMode;
        boolean b2 = false;
        checkMode:
        {
            if (colorBarMode != 0) {
                boolean b;
                if (colorBarMode == 5 && "N Style".equals(ThemePrefs.getDrawerSlideOrientation(context)) && ThemePrefs.getColorGuideBarChosen(context) == 0) {
                    b = true;
                } else {
                    b = false;
                }
                if (!b) {
                    break checkMode;
                }
            }
            b2 = true;
        }
        if (b2 && this.quickAZEnabled) {
            if (this.menuSpinnerHost == null || this.menuSpinnerHost.tabsEnabled) {
                b2 = true;
            } else {
                b2 = false;
            }
        } else {
            b2 = false;
        }
        // Both orientations leave the ruler focusable and enabled; only the non-N-Style branch
        // also resets its alpha to 1.
        if (this.menuSpinnerHost != null && this.rulerView != null) {
            if (TextUtils.equals(ThemePrefs.getDrawerSlideOrientation(context), context.getResources().getString(R.string.pref_drawer_orientation_n_style))) {
                this.rulerView.setFocusable(true);
                this.rulerView.setEnabled(true);
            } else {
                this.rulerView.setFocusable(true);
                this.rulerView.setEnabled(true);
                this.rulerView.setAlpha(1.0f);
            }
        } else {
            this.rulerView.setAlpha(1.0f);
        }
        if (b2) {
            this.setRulerViewVisibility(View.VISIBLE);
        } else {
            this.setRulerViewVisibility(View.GONE);
        }
    }

    public SearchKeyboardView getSearchKBView() {
        return this.searchKeyboard;
    }

    /**
     * Notes before measuring whether the tab container's layout width is 0 or negative, which
     * includes MATCH_PARENT and WRAP_CONTENT. It then sets the paged view's right margin to 50px
     * or 0 after the first measure pass, so the margin only counts once a later pass runs.
     */
    @Override
    public final void onMeasure(final int n, final int n2) {
        boolean tabHostInitiallyHidden;
        if (this.tabsContainer.getLayoutParams().width <= 0) {
            tabHostInitiallyHidden = true;
        } else {
            tabHostInitiallyHidden = false;
        }
        super.onMeasure(n, n2);
        final Context viewContext = this.getContext();
        final int[] maxFolderGridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        // && binds tighter than ||, so this reads as (A-Z bar on, Horizontal, mode 0) or (debug
        // overlay, non-Circle icons, mode 0). Either case sets a fixed 50px right margin; any
        // other style clears it.
        if (PreferenceManager.getDefaultSharedPreferences(viewContext).getBoolean("pref_drawer_enable_quick_A_Z_bar", true)
                && ThemePrefs.getDrawerSlideOrientation(this.getContext()).equals("Horizontal")
                && ThemePrefs.getAppsSortOrder(this.getContext()) == 0
                || LauncherUtilities.isDebugOverlay && !TextUtils.equals("Circle", ThemePrefs.getIconShape(this.getContext()))
                && ThemePrefs.getAppsSortOrder(this.getContext()) == 0) {
            ((FrameLayout.LayoutParams) this.menuSpinnerHost.getLayoutParams()).rightMargin = 50;
        } else {
            ((FrameLayout.LayoutParams) this.menuSpinnerHost.getLayoutParams()).rightMargin = 0;
        }
        // In that case the stored task runs only if the page content width is already positive,
        // and the view is measured again so the margin and the task's changes apply in this same
        // pass.
        if (tabHostInitiallyHidden) {
            if (this.menuSpinnerHost.getPageContentWidth() > 0) {
                this.measureRunnable.run();
            }
            super.onMeasure(n, n2);
        }
    }

    /**
     * While the drawer is open with content shown, every touch is intercepted and children get
     * none.
     */
    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        if (this.isOpen && this.isContentShown) {
            return true;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * Returns 50dp in pixels only for sort order 5 together with "N Style", and the 0dp conversion
     * otherwise; setInsets adds it to the keyboard and list bottom insets.
     */
    public int getColorBarHeight() {
        final Resources resources = this.getContext().getResources();
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int pixels;
        if (ThemePrefs.getAppsSortOrder(this.getContext()) == 5 && ThemePrefs.getDrawerSlideOrientation(getContext()).equals("N Style")) {
            pixels = TypedDelegate.dimensionToPixels(50.0f, displayMetrics);
        } else {
            pixels = TypedDelegate.dimensionToPixels(0.0f, displayMetrics);
        }
        return pixels;
    }

    /**
     * Decides whether a drawer touch may start the drawer's own gesture: false for non-application
     * content or while switching state with all apps hidden, and true on the tab bar. False on the
     * ruler, and otherwise mostly true only when the touched list cannot scroll further up. The
     * touch point is first mapped into the current page's coordinates, with the paged view as
     * fallback when no page view exists.
     */
    public final boolean isTouchOnScrollableContent(final MotionEvent motionEvent) {
        if (this.menuSpinnerHost.getContentType() != ContentType.Applications) {
            return false;
        }
        final Launcher launcher = (Launcher) this.context;
        if (!launcher.isAllAppsVisible() && launcher.mediaController.isSwitchingState()) {
            return false;
        }
        final int[] array = {(int) motionEvent.getX(), (int) motionEvent.getY()};
        View pageView = this.menuSpinnerHost.getPageView(this.menuSpinnerHost.getCurrentPage());
        if (pageView == null) {
            pageView = this.menuSpinnerHost;
        }
        LauncherUtilities.computeViewScale(pageView, this, array);
        // Computed before the ruler and tab checks; it is the answer whenever a page or its list
        // or scroller is missing, and for unknown page types.
        final boolean pointInside = launcher.dragController.isPointInside(pageView, motionEvent);
        if (this.rulerView != null && launcher.dragController.isPointInside(this.rulerView, motionEvent)) {
            return false;
        }
        if (this.tabsContainer != null && launcher.dragController.isPointInside(this.tabsContainer, motionEvent)) {
            return true;
        }
        View recyclerView = null;
        BaseRecyclerView pagedView;
        boolean b;
        if (pageView instanceof AppsFolderPage) {
            recyclerView = ((AppsFolderPage) pageView).getAppsCustomizeVerticalContainer();
            if (recyclerView == null) {
                return pointInside;
            }
            b = recyclerView.canScrollVertically(-1);
        } else if (pageView instanceof AllAppsContainer) {
            pagedView = ((AllAppsContainer) pageView).getAppsCustomizeVerticalContainer();
            if (pagedView != null) {
                // For the all-apps page, a touch inside the fast scroller returns false. So does a
                // scroller thumb below the top while the list can still scroll up; in all other
                // cases the result is true.
                final BaseRecyclerViewFastScrollBar allAppsFastScroller = pagedView.getmScrollbar();
                if (allAppsFastScroller != null) {
                    if (allAppsFastScroller.isTouchInside(array[0], array[1])) {
                        return false;
                    }
                    if (allAppsFastScroller.thumbPosition.y > 0 && pagedView.canScrollVertically(-1)) {
                        return false;
                    }
                    return true;
                }
                return pointInside;
            }
            return pointInside;
        } else if (pageView instanceof AppListFragment) {
            recyclerView = ((AppListFragment) pageView).getCategoryListView();
            if (recyclerView == null) {
                return pointInside;
            }
            b = recyclerView.canScrollVertically(-1);
        } else {
            if (!(pageView instanceof AppsListFragment)) {
                return pointInside;
            }
            recyclerView = ((AppsListFragment) pageView).getAppsListView();
            if (recyclerView == null) {
                return pointInside;
            }
            b = recyclerView.canScrollVertically(-1);
        }
        // Folder and list pages return true only at the top of their list, when
        // canScrollVertically(-1) is false.
        return !b;
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        // While open with content shown, touches get the default handling here, since
        // onInterceptTouchEvent has already claimed them.
        if (this.isOpen && this.isContentShown) {
            return super.onTouchEvent(motionEvent);
        }
        // Consume touches above the bottom of the paged view
        if (motionEvent.getY() < this.menuSpinnerHost.getBottom()) {
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * On becoming INVISIBLE or GONE, the overflow popup is dismissed if showing, so it does not
     * stay on screen after the drawer hides.
     */
    @Override
    public final void onVisibilityChanged(final View view, final int n) {
        if (n != View.VISIBLE) {
            if (this.menuSpinner != null) {
                final SimpleSpinner menuSpinner3 = this.menuSpinner;
                if (menuSpinner3.popupWindow != null && ((ListPopupWindow) menuSpinner3.popupWindow).isShowing()) {
                    ((ListPopupWindow) menuSpinner3.popupWindow).dismiss();
                }
            }
        }
        super.onVisibilityChanged(view, n);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        tabsContainer = (ViewGroup) findViewById(R.id.tabs_container);
        Context context = this.context;
        int resource;
        // Only the exact model value "launcher_model_s10" picks the alternate tab layout; it is
        // inflated and attached into the tab container.
        if (TextUtils.equals(ThemePrefs.getLauncherModel(context), "launcher_model_s10")) {
            resource = R.layout.allapps_tab_container_s;
        } else {
            resource = R.layout.allapps_tab_container;
        }
        LayoutInflater.from(context).inflate(resource, tabsContainer, true);
        menuSpinnerHost = (AppsCustomizePagedView) findViewById(R.id.apps_customize_pane_content);
        quickAZEnabled = PreferenceManager.getDefaultSharedPreferences(this.getContext()).getBoolean("pref_drawer_enable_quick_A_Z_bar", true);
        rulerOnRight = TextUtils.equals(PreferenceManager.getDefaultSharedPreferences(this.getContext()).getString("drawer_ruler_a_z_position", "left"), "right");
        searchKeyboard = (SearchKeyboardView) findViewById(R.id.drawer_search_keyboard);
        // Fills the search keyboard's view fields directly and makes the keyboard the click
        // listener of every key, so these lookups must come before any of its keys can be used.
        if (searchKeyboard != null) {
            final AppsCustomizePagedView pagedView = menuSpinnerHost;
            searchKeyboard.tabHost = this;
            searchKeyboard.searchKeyboardContainer = searchKeyboard.findViewById(R.id.search_keyboard);
            searchKeyboard.quickKeyboardLayout = (LinearLayout) searchKeyboard.findViewById(R.id.quick_keyboard);
            searchKeyboard.quickKeyA = (ImageButton) searchKeyboard.findViewById(R.id.quick_a);
            searchKeyboard.quickKeyB = (ImageButton) searchKeyboard.findViewById(R.id.quick_b);
            searchKeyboard.quickKeyC = (ImageButton) searchKeyboard.findViewById(R.id.quick_c);
            searchKeyboard.quickKeyD = (ImageButton) searchKeyboard.findViewById(R.id.quick_d);
            searchKeyboard.quickKeyE = (ImageButton) searchKeyboard.findViewById(R.id.quick_e);
            searchKeyboard.quickKeyF = (ImageButton) searchKeyboard.findViewById(R.id.quick_f);
            searchKeyboard.quickKeyG = (ImageButton) searchKeyboard.findViewById(R.id.quick_g);
            searchKeyboard.quickKeyH = (ImageButton) searchKeyboard.findViewById(R.id.quick_h);
            searchKeyboard.quickKeyI = (ImageButton) searchKeyboard.findViewById(R.id.quick_i);
            searchKeyboard.quickKeyJ = (ImageButton) searchKeyboard.findViewById(R.id.quick_j);
            searchKeyboard.quickKeyK = (ImageButton) searchKeyboard.findViewById(R.id.quick_k);
            searchKeyboard.quickKeyL = (ImageButton) searchKeyboard.findViewById(R.id.quick_l);
            searchKeyboard.quickKeyM = (ImageButton) searchKeyboard.findViewById(R.id.quick_m);
            searchKeyboard.quickKeyN = (ImageButton) searchKeyboard.findViewById(R.id.quick_n);
            searchKeyboard.quickKeyO = (ImageButton) searchKeyboard.findViewById(R.id.quick_o);
            searchKeyboard.quickKeyP = (ImageButton) searchKeyboard.findViewById(R.id.quick_p);
            searchKeyboard.quickKeyQ = (ImageButton) searchKeyboard.findViewById(R.id.quick_q);
            searchKeyboard.quickKeyR = (ImageButton) searchKeyboard.findViewById(R.id.quick_r);
            searchKeyboard.quickKeyS = (ImageButton) searchKeyboard.findViewById(R.id.quick_s);
            searchKeyboard.quickKeyT = (ImageButton) searchKeyboard.findViewById(R.id.quick_t);
            searchKeyboard.quickKeyU = (ImageButton) searchKeyboard.findViewById(R.id.quick_u);
            searchKeyboard.quickKeyV = (ImageButton) searchKeyboard.findViewById(R.id.quick_v);
            searchKeyboard.quickKeyW = (ImageButton) searchKeyboard.findViewById(R.id.quick_w);
            searchKeyboard.quickKeyX = (ImageButton) searchKeyboard.findViewById(R.id.quick_x);
            searchKeyboard.quickKeyY = (ImageButton) searchKeyboard.findViewById(R.id.quick_y);
            searchKeyboard.quickKeyZ = (ImageButton) searchKeyboard.findViewById(R.id.quick_z);
            searchKeyboard.quickDownButton = (ImageButton) searchKeyboard.findViewById(R.id.quick_down);
            searchKeyboard.quickUpButton = (ImageButton) searchKeyboard.findViewById(R.id.quick_up);
            searchKeyboard.quickPoundButton = (ImageButton) searchKeyboard.findViewById(R.id.quick_pound);
            searchKeyboard.quickDeleteButton = (ImageButton) searchKeyboard.findViewById(R.id.quick_delete);
            searchKeyboard.quickFirstView = searchKeyboard.findViewById(R.id.quick_first);
            searchKeyboard.quickSecondView = searchKeyboard.findViewById(R.id.quick_second);
            searchKeyboard.quickThirdView = searchKeyboard.findViewById(R.id.quick_third);
            searchKeyboard.quickKeyA.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyB.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyC.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyD.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyE.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyF.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyG.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyH.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyI.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyJ.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyK.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyL.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyM.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyN.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyO.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyP.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyQ.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyR.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyS.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyT.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyU.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyV.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyW.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyX.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyY.setOnClickListener(searchKeyboard);
            searchKeyboard.quickKeyZ.setOnClickListener(searchKeyboard);
            searchKeyboard.quickDownButton.setOnClickListener(searchKeyboard);
            searchKeyboard.quickUpButton.setOnClickListener(searchKeyboard);
            searchKeyboard.quickPoundButton.setOnClickListener(searchKeyboard);
            searchKeyboard.quickDeleteButton.setOnClickListener(searchKeyboard);
            // The keyboard's first child gets a fixed opaque background color.
            searchKeyboard.getChildAt(0).setBackgroundColor(-13948117);
            // The search text, button and input are siblings of the keyboard, found through its
            // parent.
            searchKeyboard.searchAppWebText = (TextView) ((ViewGroup) searchKeyboard.getParent()).findViewById(R.id.Search_app_web);
            searchKeyboard.searchButtonView = (ImageView) ((ViewGroup) searchKeyboard.getParent()).findViewById(R.id.search_button_apps_custom);
            final EditText searchInput = searchKeyboard.searchInput = (EditText) ((ViewGroup) searchKeyboard.getParent()).findViewById(R.id.search_keyboard_input);
            searchKeyboard.appsView = pagedView;
            searchInput.setAllCaps(true);
            searchKeyboard.setFocusable(true);
            searchKeyboard.quickDeleteButton.setOnLongClickListener(new LongClickHandler(2, searchKeyboard));
            // The quick keyboard preference shows or hides the key layout. The down arrow is set
            // only when isQuickKeyboardVisible is false, and here it always is, because
            // colorSortGuide is looked up later in this method.
            final boolean quickKeyboardShown = ThemePrefs.isQuickKeyboardEnabled(searchKeyboard.getContext());
            final View quickKeyboard = searchKeyboard.quickKeyboardLayout;
            if (!quickKeyboardShown) {
                quickKeyboard.setVisibility(View.GONE);
                if (!searchKeyboard.tabHost.isQuickKeyboardVisible()) {
                    searchKeyboard.quickDownButton.setVisibility(View.GONE);
                }
                searchKeyboard.searchKeyboardContainer.setBackgroundColor(0);
            } else {
                quickKeyboard.setVisibility(View.VISIBLE);
                searchKeyboard.quickUpButton.setVisibility(View.GONE);
                if (!searchKeyboard.tabHost.isQuickKeyboardVisible()) {
                    searchKeyboard.quickDownButton.setVisibility(View.VISIBLE);
                }
                searchKeyboard.searchKeyboardContainer.setBackgroundResource(R.drawable.drawer_search_keyboard_bg);
            }
            this.searchKeyboard.setRulerOnRight(rulerOnRight);
        }
        // Tints the search container's icons and text. A black up arrow is used for light drawer
        // icons or the "Light" style, and a white one otherwise. A click anywhere in the container
        // goes to AppsTabClickListener with mode 0.
        final ViewGroup tabsContainer = this.findViewById(R.id.tabs_container);
        final View viewById = tabsContainer.findViewById(R.id.apps_drawer_search_container);
        if (viewById != null) {
            final ImageView imageView = viewById.findViewById(R.id.search_button_apps_custom);
            final TextView textView = viewById.findViewById(R.id.Search_app_web);
            final EditText editText = viewById.findViewById(R.id.search_keyboard_input);
            final ImageView imageView2 = viewById.findViewById(R.id.drawer_iv_search);
            final SimpleSpinner menuButton = tabsContainer.findViewById(R.id.menu_button);
            final ImageView imageView3 = tabsContainer.findViewById(R.id.drawer_iv_mic);
            ImageTintHelper.tintIcon(context, imageView);
            ImageTintHelper.tintIcon(context, imageView2);
            ImageTintHelper.tintIcon(context, menuButton);
            ImageTintHelper.tintIcon(context, imageView3);
            ImageTintHelper.tintText(context, textView);
            ImageTintHelper.tintText(context, editText);
            if (Launcher.sLightDrawerIcons) {
                if (this.searchKeyboard != null) {
                    this.searchKeyboard.getQuickKeyboardUp().setImageResource(R.drawable.quick_drawer_up_black);
                }
            } else if (TextUtils.equals("Light", ThemePrefs.getDrawerBgColorStyle(context))) {
                if (this.searchKeyboard != null) {
                    this.searchKeyboard.getQuickKeyboardUp().setImageResource(R.drawable.quick_drawer_up_black);
                }
            } else if (this.searchKeyboard != null) {
                this.searchKeyboard.getQuickKeyboardUp().setImageResource(R.drawable.quick_drawer_up_white);
            }
            viewById.setOnClickListener(new AppsTabClickListener(this, 0));

        }
        this.hideMenu = PreferenceManager.getDefaultSharedPreferences(this.getContext()).getBoolean("pref_drawer_hide_menu", false);
        final Resources resources = this.getResources();
        final SimpleSpinner menuSpinner2 = this.findViewById(R.id.menu_button);
        // Menu items in display order; the create-folder item (302) is left out when the debug
        // overlay is on.
        final ArrayList<DropDownMenuItem> menuItems = new ArrayList<DropDownMenuItem>();
        menuItems.add(new DropDownMenuItem(303, R.drawable.menu_hide_app, resources.getString(R.string.menu_hide_app)));
        menuItems.add(new DropDownMenuItem(308, R.drawable.menu_apps_sort_style, resources.getString(R.string.menu_apps_sort)));
        menuItems.add(new DropDownMenuItem(305, R.drawable.menu_apps_orientation, resources.getString(R.string.pref_drawer_slide_orientation_title)));
        menuItems.add(new DropDownMenuItem(307, R.drawable.menu_draweredit, resources.getString(R.string.apps_menu_edit)));
        if (!LauncherUtilities.isDebugOverlay) {
            menuItems.add(new DropDownMenuItem(302, R.drawable.menu_create_folder, resources.getString(R.string.menu_create_folder)));
        }
        menuItems.add(new DropDownMenuItem(306, R.drawable.menu_drawer_color, resources.getString(R.string.menu_drawer_color)));
        menuItems.add(new DropDownMenuItem(304, R.drawable.menu_drawersetting, resources.getString(R.string.menu_drawersetting)));
        // When the spinner has text items, items whose id does not occur as a substring of their
        // joined text are removed. Going backwards keeps the remaining indices valid. A match is
        // by substring, so an entry "1303" would also keep item 303.
        if (menuSpinner2.textItems != null) {
            final String string = Arrays.toString(menuSpinner2.textItems);
            for (int i = menuItems.size() - 1; i >= 0; --i) {
                final DropDownMenuItem t = menuItems.get(i);
                if (!string.contains("" + t.id)) {
                    menuItems.remove(t);
                }
            }
        }
        menuSpinner2.setSpinnerAdapter(new SpinnerAdapter(this.context, menuItems));
        menuSpinner2.setOnDropDownListener(this);
        this.setQuickAZBar(menuItems);
        this.menuSpinner = menuSpinner2;
        this.menuSpinner.setOnClickListener(new ClickHandler2(0, this));
        ImageTintHelper.tintIcon(context, this.menuSpinner);
        Context viewContext = this.getContext();
        // Saves 0 as color_guide_bar_chosen on every inflation, so updateRulerVisibility below
        // sees a reset choice.
        PreferenceHelper.getInstance(viewContext).putInt(0, PreferenceHelper.getPrefsName(viewContext), "color_guide_bar_chosen");
        RadioGroup colorBar = findViewById(R.id.color_sort_bar);
        RadioButton all = findViewById(R.id.color_all);
        RadioButton red = findViewById(R.id.color_red);
        RadioButton yellow = findViewById(R.id.color_yellow);
        RadioButton green = findViewById(R.id.color_green);
        RadioButton blue = findViewById(R.id.color_blue);
        RadioButton purple = findViewById(R.id.color_purple);
        RadioButton black = findViewById(R.id.color_black);
        RadioButton white = findViewById(R.id.color_white);

        // Each color button gets a freshly loaded guide drawable tinted with its own color; the
        // "all" button keeps its default drawable.
        Drawable drawable = getResources().getDrawable(R.drawable.color_guide_bg);
        drawable.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
        red.setButtonDrawable(drawable);
        drawable = getResources().getDrawable(R.drawable.color_guide_bg);
        drawable.setColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_ATOP);
        yellow.setButtonDrawable(drawable);
        drawable = getResources().getDrawable(R.drawable.color_guide_bg);
        drawable.setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_ATOP);
        green.setButtonDrawable(drawable);
        drawable = getResources().getDrawable(R.drawable.color_guide_bg);
        drawable.setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP);
        blue.setButtonDrawable(drawable);
        drawable = getResources().getDrawable(R.drawable.color_guide_bg);
        drawable.setColorFilter(Color.parseColor("#800080"), PorterDuff.Mode.SRC_ATOP);
        purple.setButtonDrawable(drawable);
        drawable = getResources().getDrawable(R.drawable.color_guide_bg);
        drawable.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
        black.setButtonDrawable(drawable);
        drawable = getResources().getDrawable(R.drawable.color_guide_bg);
        drawable.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
        white.setButtonDrawable(drawable);


        colorBar.setOnCheckedChangeListener(new ColorChangeListener(
                this,
                all,
                red,
                yellow,
                green,
                blue,
                purple,
                black,
                white
        ));
        // The guide's bottom margin uses insetsRect.bottom, which is 0 if setInsets has not yet
        // run; setInsets sets it again in vertical layout.
        colorSortGuide = findViewById(R.id.color_sort_guide);
        getColorBarHeight();
        ((FrameLayout.LayoutParams) colorSortGuide.getLayoutParams()).
                setMargins(0, 0, 0, insetsRect.bottom);

        // The guide and keyboard show only for sort order 5 in "N Style" when the model value is
        // not the listed plugin id; every other case hides them.
        if (ThemePrefs.getAppsSortOrder(getContext()) == 5 && !ThemePrefs.getLauncherModel(getContext()).equals("com.model.x.launcher.s10.plugin") && "N Style".equals(ThemePrefs.getDrawerSlideOrientation(context))) {
            setQuickKeyboardVisible(true);
        } else {
            setQuickKeyboardVisible(false);
        }
        // The quick-down arrow starts hidden, is moved to the end of the color bar when the ruler
        // is on the right, and gets its click handler; applyRulerLayout later sets its position
        // again.
        ImageView quickDown = colorSortGuide.findViewById(R.id.quick_down);
        if (quickDown != null) {
            final boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
            quickDown.setVisibility(View.GONE);
            if (rulerOnRight) {
                colorBar.removeView(quickDown);
                colorBar.addView(quickDown);
            }
            quickDown.setOnClickListener(new QuickDownClickListener(0, this, quickDown));
        }

        // Outside the s10 model, the color sort button shows the selected icon for sort order 5
        // and the unselected icon otherwise. Only the unselected icon is passed through the tint
        // helper.
        final String modelName = ThemePrefs.getLauncherModel(getContext());
        if (!modelName.equals("launcher_model_s10")) {
            this.colorSortButton = findViewById(R.id.color_sort_button);
            if (this.colorSortButton != null) {
                final int selected = ThemePrefs.getAppsSortOrder(this.getContext()) == 5 ? 1 : 0;
                this.colorSortButton.clearColorFilter();
                if (selected == 0) {
                    this.colorSortButton.setImageResource(R.drawable.ic_color_sort_unselect);
                    ImageTintHelper.tintIcon(context, this.colorSortButton);
                }
                int imageResId = R.drawable.ic_color_sort_unselect;
                if (selected != 0) {
                    imageResId = R.drawable.ic_color_sort_select;
                }
                this.colorSortButton.setImageResource(imageResId);
                this.colorSortButton.setOnClickListener(new ClickDispatcher3(1, this));
            }
            this.sortButton = findViewById(R.id.sort_button);
            if (this.sortButton != null) {
                this.sortButton.setOnClickListener(new AppsTabClickListener(this, 1));
                ImageTintHelper.tintIcon(context, this.sortButton);
            }
        }
        // The mic view, when present, is always made visible and given its click action.
        final View viewById2 = ((ViewGroup) this.findViewById(R.id.tabs_container)).findViewById(R.id.drawer_iv_mic);
        if (viewById2 != null) {
            viewById2.setVisibility(View.VISIBLE);
            viewById2.setOnClickListener(new ActionClickListener(0, this));
        }
        (this.dismissEditButton = this.findViewById(R.id.dismiss_edit_button)).setOnClickListener(this);
        this.editBackIcon = (ImageView) this.findViewById(R.id.edit_back_icon);
        this.editContentText = (TextView) this.findViewById(R.id.edit_content);
        // Looked up again; a missing paged view throws Resources.NotFoundException here and ends
        // inflation.
        this.menuSpinnerHost = (AppsCustomizePagedView) this.findViewById(R.id.apps_customize_pane_content);
        final FrameLayout animationBuffer = (FrameLayout) this.findViewById(R.id.animation_buffer);
        this.contentLayout = this.findViewById(R.id.apps_customize_content);
        if (this.menuSpinnerHost == null) {
            throw new Resources.NotFoundException();
        }
        // Prefers a background view inside this layout; if none exists, setupBackground searches
        // the parent.
        if (this.backgroundView == null) {
            this.backgroundView = this.findViewById(R.id.apps_customize_bg);
        }
        // Needs backgroundView and tabsContainer set. After it, the layout must contain
        // ruler_view, whose changes are routed to the paged view before applyRulerLayout positions
        // it.
        this.setupBackground();
        (this.rulerView = this.findViewById(R.id.ruler_view)).setOnRulerChangeListener(this.menuSpinnerHost);
        this.applyRulerLayout();
        this.statusBarBg = this.findViewById(R.id.status_bar_bg);
        // colorBarMode must be set before updateRulerVisibility, which reads it.
        this.colorBarMode = ThemePrefs.getAppsSortOrder(this.getContext());
        this.updateRulerVisibility();
    }

    @Override
    public View getContent() {
        return this.contentLayout;
    }

    /**
     * While this view is not VISIBLE, returns a fixed focusability value instead of the configured
     * one; when visible, the inherited behaviour applies.
     */
    @Override
    public int getDescendantFocusability() {
        if (this.getVisibility() != View.VISIBLE) {
            return 393216;
        }
        return super.getDescendantFocusability();
    }

    /**
     * Content margins are the insets plus, for the expanded drawer, a side margin on left and
     * right. With insets (0, 72, 0, 126) and a 24px side margin, the margins become left 24, top
     * 72, right 24 and bottom 126. Before Android P, with the notification bar hidden, the top
     * margin is 0.
     */
    @Override
    public void setInsets(final Rect rect) {
        final Context context = this.context;
        this.insetsRect.set(rect);
        final FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) this.contentLayout.getLayoutParams();
        contentParams.topMargin = rect.top;
        contentParams.bottomMargin = rect.bottom;
        int dimensionPixelSize;
        if (AppCategorizer.isExpandedDrawer(this.getContext())) {
            dimensionPixelSize = this.getResources().getDimensionPixelSize(R.dimen.expanded_drawer_side_margin);
        } else {
            dimensionPixelSize = 0;
        }
        contentParams.leftMargin = rect.left + dimensionPixelSize;
        contentParams.rightMargin = rect.right + dimensionPixelSize;
        if (ThemePrefs.isDesktopHideNotificationBar(this.getContext()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            contentParams.topMargin = 0;
        }
        this.contentLayout.setLayoutParams(contentParams);
        if (this.backgroundView != null) {
            // In floating mode without blur, the background shares the content's params object, so
            // the later bottom-margin change to the content also moves the background. Otherwise
            // the background spans the full height with only side insets.
            if (Launcher.sFloatingDrawer && !ThemePrefs.getDrawerBgColorStyle(context).equals("Blur wallpaper")) {
                this.backgroundView.setLayoutParams(contentParams);
            } else {
                final FrameLayout.LayoutParams bgParams = (FrameLayout.LayoutParams) this.backgroundView.getLayoutParams();
                bgParams.topMargin = 0;
                bgParams.bottomMargin = 0;
                bgParams.leftMargin = rect.left;
                bgParams.rightMargin = rect.right;
                this.backgroundView.setLayoutParams(bgParams);
            }
        }
        final ViewConfiguration value = ViewConfiguration.get(context.getApplicationContext());
        final boolean hasPermanentMenuKey;
        if (value.hasPermanentMenuKey()) {
            hasPermanentMenuKey = true;
        } else {
            hasPermanentMenuKey = false;
        }
        final String brand = Build.BRAND;
        this.navBarBg = this.findViewById(R.id.nav_bar_bg);
        final LauncherAppState appState = LauncherAppState.sInstanceHolder.value;
        boolean navHidden = appState != null ? ((NavigationState) appState.navigationHolder.value).isNavBarHidden() : false;
        // Bar backgrounds are sized only with no permanent menu key, a brand other than the one
        // named, and a visible nav bar. A transparent nav bar subtracts the bottom inset again,
        // e.g. 126 minus 126 gives 0, so content reaches under the nav bar. The nav background
        // takes the bottom inset as height and starts INVISIBLE, and the status background takes
        // the top inset.
        if (!hasPermanentMenuKey && !"Meizu".equals(brand) && !navHidden) {
            if (ThemePrefs.isNavBarTransparent(context)) {
                final FrameLayout.LayoutParams bottomParams = (FrameLayout.LayoutParams) this.contentLayout.getLayoutParams();
                bottomParams.bottomMargin -= rect.bottom;
                this.contentLayout.setLayoutParams(bottomParams);
            }
            if (this.navBarBg != null) {
                final FrameLayout.LayoutParams navParams = (FrameLayout.LayoutParams) this.navBarBg.getLayoutParams();
                navParams.height = rect.bottom;
                this.navBarBg.setLayoutParams(navParams);
                this.navBarBg.setVisibility(View.INVISIBLE);
            }
            if (this.statusBarBg != null) {
                FrameLayout.LayoutParams statusParams = (FrameLayout.LayoutParams) this.statusBarBg.getLayoutParams();
                statusParams.height = rect.top;
                this.statusBarBg.setLayoutParams(statusParams);
            }
        }
        // The keyboard inset is the nav background height plus the color bar height, e.g. 126 plus
        // 150 at density 3 for sort order 5 in N Style.
        if (this.navBarBg != null && this.searchKeyboard != null) {
            final FrameLayout.LayoutParams navBarParams = (FrameLayout.LayoutParams) this.navBarBg.getLayoutParams();
            int colorBarHeight = this.getColorBarHeight();
            this.searchKeyboard.setInsert(navBarParams.height + colorBarHeight);
        }
        // The list adjustments below apply only to the vertical layout.
        if (!this.menuSpinnerHost.verticalLayout) {
            return;
        }
        final AppsDrawerPage pageView = (AppsDrawerPage) this.menuSpinnerHost.getPageView(this.menuSpinnerHost.getCurrentPage());
        final boolean b = pageView instanceof AllAppsContainer;
        final DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();
        final int colorBarHeight2 = this.getColorBarHeight();
        final ViewGroup.MarginLayoutParams guideParams = (FrameLayout.LayoutParams) this.colorSortGuide.getLayoutParams();
        // For the all-apps page, the guide sits above the bottom inset. Sort order 5 moves the
        // list with margins of 6dp on each side and the inset plus the color bar at the bottom,
        // then returns. Other orders apply the same values as padding and move the scrollbar by
        // the bottom amount.
        if (b) {
            final AllAppsContainer allAppsContainer = (AllAppsContainer) pageView;
            final ViewGroup.MarginLayoutParams containerParams = (FrameLayout.LayoutParams) allAppsContainer.getAppsCustomizeVerticalContainer().getLayoutParams();
            guideParams.setMargins(0, 0, 0, this.insetsRect.bottom);
            if (b) {
                final int pixels = TypedDelegate.dimensionToPixels(6.0f, displayMetrics);
                if (ThemePrefs.getAppsSortOrder(this.getContext()) == 5) {
                    containerParams.setMargins(pixels, 0, pixels, this.insetsRect.bottom + colorBarHeight2);
                    return;
                }
                allAppsContainer.getAppsCustomizeVerticalContainer().setPadding(pixels, 0, pixels, this.insetsRect.bottom + colorBarHeight2);
                allAppsContainer.getAppsCustomizeVerticalContainer().scrollBarOffset = this.insetsRect.bottom + colorBarHeight2;
            }
        }
    }

    /**
     * Does nothing until contentLayout is found; openHideApps and its resume task use this to hide
     * and restore the content.
     */
    public void setContentVisibility(final int visibility) {
        final View content = this.contentLayout;
        if (content != null) {
            content.setVisibility(visibility);
        }
    }
}
