/*
 * Lays out the launcher's dock as a strip of HotseatCellLayout pages and turns swipes on a dock
 * icon into configured actions. setScreenNum builds the pages. It encodes each page number in
 * screenId as 1000 + page * 100 and inserts pages in an alternating order that getCurLayout
 * replays to find the page now shown. setup must run first: it stores the launcher host and, when
 * the hotseat search preference is on, inflates a search container into the host's overlay layout;
 * alpha, translation Y, visibility and insets are then mirrored onto that container. A down point
 * recorded in onInterceptTouchEvent feeds determineScrollingStart, and in touch state 5 events go
 * to the gesture helper, whose onGesture callback runs performDockGesture.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.model.x.launcher.R;
import com.jallevia.launcher.widget.HotseatCellLayout;
import com.jallevia.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;

import unnamed.AppCategorizer;
import unnamed.BatteryTextFormatter;
import unnamed.CellInfo;
import unnamed.DisplaySettings;
import unnamed.ClickDispatcher2;
import unnamed.ClickHandler3;
import unnamed.DockBackgroundDrawable;
import unnamed.DockKeyListener;
import unnamed.FeatureFlags;
import unnamed.GestureDetectorHelper;
import unnamed.GradientBackgroundDrawable;
import unnamed.HotseatCallbacks;
import unnamed.ItemInfo;
import unnamed.LauncherAppState;
import unnamed.LauncherHelper;
import unnamed.LauncherInterface;
import unnamed.LauncherUtilities;
import unnamed.PagedLayoutParams;
import unnamed.SwitchRunnable;
import unnamed.TabHostListener;
import unnamed.ThemePrefs;

public class Hotseat extends PagedView2 implements HotseatCallbacks, TabHostListener {
    /**
     * Static, so every Hotseat instance shares the value loaded by the most recent constructor;
     * isTransposedLayout combines it with isLandscape.
     */
    public static boolean transposeWithOrientation;
    /**
     * Stays false on tablets even in landscape, so tablets never get the transposed layout.
     */
    public static boolean isLandscape;
    public DockBackgroundDrawable backgroundDrawable;
    public ViewGroup searchContainer;
    public View searchButtonContainer;
    public RelativeLayout searchBarView;
    /**
     * Gap below the search container, read from a dimension in setup; setInsets uses half of it
     * when a bottom inset is present.
     */
    public int searchBottomGap;
    public LauncherInterface launcherHost;
    /**
     * Position of the last ACTION_DOWN, the origin for the drag angle in determineScrollingStart.
     */
    public float downX, downY;
    /**
     * Insets last applied by setInsets; each new call adjusts margins and padding by the
     * difference from these, so repeated calls do not add up.
     */
    public Rect insets = new Rect();
    public View voiceButtonContainer;

    /**
     * Cache refreshed by getReversedRowIndex and getReversedCellY before they read its row count.
     */
    public CellLayout currentLayout;
    public final GestureDetectorHelper touchHandler;
    /**
     * Bottom inset handed to the background drawable; setInsets sets it and updateBackground
     * copies it into each new drawable.
     */
    public int bottomInset = 0;

    public Hotseat(Context context) {
        this(context, null);
    }

    public Hotseat(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Hotseat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new RectF();
        // transposed must be computed after both statics are set, because isTransposedLayout reads
        // them.
        transposeWithOrientation = context.getResources().getBoolean(R.bool.hotseat_transpose_layout_with_orientation);
        isLandscape = !AppCategorizer.isTablet(context) && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        transposed = isTransposedLayout();
        setWillNotDraw(false);
        mediaController = false;
        DEFAULT_INDEX = true;
        touchHandler = new GestureDetectorHelper();
        touchHandler.callbacks = this;
        // The dock background is only built here when the theme enables it; otherwise the view
        // keeps whatever background it was inflated with.
        if (ThemePrefs.isDockBackgroundEnabled(getContext())) {
            updateBackground();
        }
        // A Launcher host with the debug overlay flag hides the hotseat from the start.
        if (LauncherUtilities.isDebugOverlay && context instanceof Launcher) {
            setVisibility(GONE);
        }
    }

    public static boolean isTransposedLayout() {
        return isLandscape && transposeWithOrientation;
    }

    /** Splits an encoded hotseat position (1000 + page * 100 + index) into page and index. */
    public static void normalizeCellPosition(ItemInfo itemInfo) {
        // Ids below 1000 are already plain indices and are left as they are. Example: 1203 gives
        // 203, so hotseatPage 2 and screenId 3; the final % 10 keeps the index in 0–9, so 1213
        // also gives index 3.
        if (itemInfo.screenId >= 1000) {
            int prefs = (int) itemInfo.screenId % 1000;
            int prefsX = prefs / 100;
            itemInfo.screenId = prefs % 100 % 10;
            itemInfo.hotseatPage = prefsX;
        }
    }

    /** Runs the action configured for a swipe up (3) or down (4) on a dock item. */
    public static void performDockGesture(int gesture, CellInfo cellHolder, Launcher launcher, long itemId) {
        int[] iArr = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        int dockIndex = 0;
        String[] split = null;
        // The preference holds groups of five "::"-separated fields: item id, gesture code, action
        // id and two action arguments. Example "42::3::5::a::b" matches item 42 swiped up (3) and
        // runs action 5 with "a" and "b".
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(launcher);
        String prefList = prefs.getString("pref_dock_app_up_and_down", null);
        if (prefList != null) {
            split = prefList.split("::");
        }
        if (split != null) {
            // Steps a whole group at a time, and reads fields dockIndex+1 to +4 of the group.
            while (dockIndex < split.length) {
                if (split[dockIndex].equals("" + itemId) && split[dockIndex + 1].equals("" + gesture)) {
                    // An action id of "0" does not count as a match, so the scan moves on and can
                    // end in the swipe-up default below.
                    if (!split[dockIndex + 2].equals("0")) {
                        if (cellHolder != null) {
                            Animation anim = null;
                            switch (gesture) {
                                case 3:
                                    anim = AnimationUtils.loadAnimation(launcher, R.anim.guestures_dock_up);
                                    break;
                                case 4:
                                    anim = AnimationUtils.loadAnimation(launcher, R.anim.guestures_dock_down);
                                    break;
                            }
                            // The swipe animation starts on the cell now, and SwitchRunnable 27 is
                            // posted 130 ms later through the decor view's handler.
                            if (anim != null && cellHolder.cell != null) {
                                final Runnable runnable = new SwitchRunnable(27, cellHolder);
                                cellHolder.cell.startAnimation(anim);
                                launcher.getWindow().getDecorView().getHandler().removeCallbacks(runnable);
                                launcher.getWindow().getDecorView().getHandler().postDelayed(runnable, 130);
                            }
                        }
                        // The first matching group runs its action and returns, so later groups
                        // for the same item and gesture are ignored.
                        LauncherHelper.performGestureAction(9, launcher, LauncherHelper.parseGestureId(split[dockIndex + 2]), split[dockIndex + 3], split[dockIndex + 4]);
                        return;
                    }
                }
                dockIndex += 5;
            }
            // Fallback when no group matched: a swipe up opens all apps unless they are already
            // open; a swipe down does nothing.
            if (gesture == 3 && !Launcher.isAllAppsOpen) {
                launcher.showAllApps(true, true);
            }
        } else if (gesture == 3 && !Launcher.isAllAppsOpen) {
            launcher.showAllApps(true, true);
        }
    }

    public static int getGridIndex(int i) {
        // Decodes an encoded position as normalizeCellPosition does, e.g. 1102 becomes 2. A
        // transposed layout always reports grid index 0.
        if (i >= 1000) {
            i = (i % 1000) % 100;
            i %= 10;
        }
        return isTransposedLayout() ? 0 : i;
    }

    public static long getItemId(CellInfo cellHolder) {
        // Any failure, such as a null cell or a tag that is not an ItemInfo, returns -1 like a
        // missing tag; callers treat -1 as "no item".
        try {
            if (cellHolder.cell.getTag() != null) {
                return ((ItemInfo) cellHolder.cell.getTag()).id;
            }
            return -1;
        } catch (Exception cellLayout) {
            return -1;
        }
    }

    @Override
    public final void removeAllViewsOnPage(int i, boolean z) {
        ((CellLayout) getChildAt(i)).removeAllViewsInLayout();
    }

    public final void updateBackground() {
        // The drawable is built only for a Launcher context with the dock background enabled; in
        // every other case the background is removed.
        if (ThemePrefs.isDockBackgroundEnabled(getContext()) && (getContext() instanceof Launcher)) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
            int shape;
            if (LauncherUtilities.isDebugOverlay) {
                shape = prefs.getInt("pref_dock_background_shape", 3);
            } else {
                shape = prefs.getInt("pref_dock_background_shape", 1);
            }
            int dockBackgroundColor = ThemePrefs.getDockBackgroundColor(getContext());
            // The preference is a transparency percentage, so it is inverted before scaling to
            // 0–255. The default 83 gives (17 / 100) * 255 = 43.35, truncated to 43.
            int alpha = (int) (((100 - PreferenceManager.getDefaultSharedPreferences(getContext()).getInt("pref_dock_background_alpha", 83)) / 100.0f) * 255.0f);
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            backgroundDrawable = new DockBackgroundDrawable(getContext(), shape, dockBackgroundColor, alpha, defaultSharedPreferences.getBoolean("pref_dock_navigation_bar_enable", false));
            backgroundDrawable.useShadow = false;
            backgroundDrawable.invalidateSelf();
            // Copies the current bottom inset into the new drawable; later setInsets calls keep it
            // up to date.
            backgroundDrawable.bottomInset = bottomInset;
            backgroundDrawable.invalidateSelf();
            setBackgroundDrawable(backgroundDrawable);
            // With a background and a bottom bar layout, the workspace page indicator gets 6 dp of
            // bottom padding; without a background it is reset to 0 below.
            if (!(launcherHost == null || launcherHost.getCellMetrics().isVerticalBarLayout() || launcherHost.getWorkspaceView() == null || launcherHost.getWorkspaceView().getPageIndicator() == null)) {
                PageIndicator pageIndicator = launcherHost.getWorkspaceView().getPageIndicator();
                pageIndicator.setPadding(pageIndicator.getPaddingLeft(), pageIndicator.getPaddingTop(), pageIndicator.getPaddingRight(), LauncherUtilities.dpToPx(6.0f, getResources().getDisplayMetrics()));
                return;
            }
            return;
        }
        setBackgroundDrawable(null);
        if (launcherHost != null && !launcherHost.getCellMetrics().isVerticalBarLayout() && launcherHost.getWorkspaceView() != null && launcherHost.getWorkspaceView().getPageIndicator() != null) {
            PageIndicator pageIndicator2 = launcherHost.getWorkspaceView().getPageIndicator();
            pageIndicator2.setPadding(pageIndicator2.getPaddingLeft(), pageIndicator2.getPaddingTop(), pageIndicator2.getPaddingRight(), 0);
        }
    }

    public void setBackgroundTransparent(boolean z) {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onChildViewAdded(View view, View view2) {
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Records the down point before the paged view decides whether to intercept, so
        // determineScrollingStart can measure the drag from it.
        BitmapDrawable drawable = Launcher.sharedDrawable;
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                break;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // When touchState is 5 (a vertical gesture) and the host is a Launcher, every touch goes to the gesture helper
        // and is consumed, so paging is bypassed.
        if (touchState == 5 && launcherHost instanceof Launcher) {
            // With sliding enabled, the host's sliding menu is switched on again before the event
            // reaches the gesture helper.
            if (FeatureFlags.slidingEnabled) {
                BitmapDrawable drawable = Launcher.sharedDrawable;
                ((SlidingMenu) ((Launcher) launcherHost).menuHolder.menuView).setSlidingEnabled(true);
            }
            touchHandler.onTouchEvent(motionEvent);
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void setAlpha(float f) {
        super.setAlpha(f);
        // The search container lives in the host's overlay layout, not inside this view, so it is
        // given the same alpha by hand; translation Y and visibility are mirrored the same way.
        if (searchContainer != null) {
            searchContainer.setAlpha(f);
        }
    }

    @Override
    public void setInsets(Rect insets) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        // Only the change from the previous insets is added, so calling again with the same rect
        // leaves the margins as they are.
        layoutParams.topMargin += insets.top - this.insets.top;
        layoutParams.leftMargin += insets.left - this.insets.left;
        layoutParams.rightMargin += insets.right - this.insets.right;
        boolean hasPermanentMenuKey = ViewConfiguration.get(getContext()).hasPermanentMenuKey();
        String brand = Build.BRAND;
        LauncherAppState appState = LauncherAppState.getInstance(getContext());
        boolean verticalBarLayout = appState != null ? ((DisplaySettings) appState.deviceProfiles.current).isVerticalBarLayout() : false;
        // Navigation bar insets are skipped when the device has a permanent menu key or reports
        // that one brand string; then only the top, left and right margins move and bottomInset
        // keeps its value.
        if (!(hasPermanentMenuKey || "Meizu".equals(brand))) {
            bottomInset = LauncherUtilities.getNavigationBarHeight(getResources());
            // In the side bar layout the right inset widens the view and its right padding while
            // the right margin shrinks by the same amount. In the other layouts the bottom inset
            // grows the height and bottom padding, e.g. going from 0 to 48 adds 48 to both.
            if (verticalBarLayout) {
                setPadding(getPaddingLeft(), getPaddingTop(), (getPaddingRight() + insets.right) - this.insets.right, getPaddingBottom());
                layoutParams.width += insets.right - this.insets.right;
                layoutParams.rightMargin -= insets.right - this.insets.right;
            } else if (Launcher.isAllAppsOpen) {
                setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), (getPaddingBottom() + insets.bottom) - this.insets.bottom);
                layoutParams.height += insets.bottom - this.insets.bottom;
            } else {
                setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), (getPaddingBottom() + insets.bottom) - this.insets.bottom);
                layoutParams.height += insets.bottom - this.insets.bottom;
            }
            this.insets = insets;
            // bottomInset first gets the navigation bar height but ends as the applied bottom
            // inset.
            bottomInset = this.insets.bottom;
            if (backgroundDrawable != null) {
                backgroundDrawable.bottomInset = bottomInset;
                backgroundDrawable.invalidateSelf();
            }
        }
        if (searchContainer != null) {
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) searchContainer.getLayoutParams();
            layoutParams2.gravity = layoutParams.gravity;
            layoutParams2.topMargin = layoutParams.topMargin;
            // The search bar sits above the inset. Example with a gap of 40: inset 48 gives 48 +
            // 20 = 68, inset 0 gives 40.
            layoutParams2.bottomMargin = bottomInset + (bottomInset != 0 ? searchBottomGap / 2 : searchBottomGap);
        }
        // Stored even when the navigation bar branch was skipped, so the next call measures its
        // margin changes from these insets.
        this.insets = insets;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        // Goes to the page now shown, not to the hotseat itself, so pages built later by
        // setScreenNum do not get this listener.
        getCurLayout().setOnLongClickListener(l);
    }

    public void setOverScroll(float f) {
    }

    public void setScreenNum(int n) {
        // Throws away every page and builds n new ones; the hotseat height and the margins of the
        // sibling page indicator and workspace are reset on each call.
        removeAllViews();
        PagedLayoutParams pagedLayoutParams = new PagedLayoutParams(PagedLayoutParams.MATCH_PARENT, PagedLayoutParams.MATCH_PARENT);
        DisplaySettings cellMetrics = (DisplaySettings) LauncherAppState.getInstance(getContext()).deviceProfiles.current;
        int i = cellMetrics.hotseatBarSize;
        View parent = (View) getParent();
        getLayoutParams().height = i;
        ((MarginLayoutParams) parent.findViewById(R.id.page_indicator).getLayoutParams()).bottomMargin = i;
        ((MarginLayoutParams) parent.findViewById(R.id.workspace).getLayoutParams()).bottomMargin = cellMetrics.getWorkspacePadding(1).bottom;
        if (n > 0) {
            for (int i2 = 0; i2 < n; i2++) {
                HotseatCellLayout hotseatCellLayout = new HotseatCellLayout(getContext());
                // Odd pages go to the front and even pages at their own index. Example n = 3: page
                // 0 at 0 gives [0]; page 1 at 0 gives [1, 0]; page 2 at 2 gives [1, 0, 2].
                // getCurLayout replays the same order.
                int i3 = i2 % 2 == 1 ? 0 : i2;
                hotseatCellLayout.setIsHotseat(true);
                float f;
                // A transposed page gets top and bottom padding of twice hotseatEdgePadding; an
                // upright page gets side padding of hotseatSidePadding. Both are scaled by
                // paddingScale.
                if (transposed) {
                    f = 0.0f + (cellMetrics.hotseatEdgePadding * 2) * cellMetrics.paddingScale;
                    hotseatCellLayout.setPadding(0, (int) f, 0, (int) f);
                } else {
                    f = cellMetrics.paddingScale;
                    int i5 = (int) (((float) cellMetrics.hotseatSidePadding) * f);
                    hotseatCellLayout.setPadding(i5, 0, i5, 0);
                }
                // Encodes the page number for findLayoutById and normalizeCellPosition, e.g. page
                // 2 gets 1200.
                hotseatCellLayout.screenId = 1000 + (i2 * 100);
                Context context = getContext();
                // The dock icon count per page becomes the column count in the normal layout and
                // the row count when transposed, with the other dimension fixed at 1.
                int i6 = transposed ? 1 : ThemePrefs.getDockIconCountForContainer(context, hotseatCellLayout.screenId);
                context = getContext();
                int i7;
                if (transposed) {
                    i7 = ThemePrefs.getDockIconCountForContainer(context, hotseatCellLayout.screenId);
                } else {
                    i7 = 1;
                }
                hotseatCellLayout.setGridSize(i6, i7);
                addView(hotseatCellLayout, i3, pagedLayoutParams);
            }
            requestLayout();
        }
        // Keeps the current page in range after a shrink, e.g. page 3 with n = 2 snaps to page 1.
        if (currentPageIndex >= n) {
            n--;
            currentPageIndex = n;
            snapToPage(n);
        }
    }

    @Override
    public void setTranslationX(float f) {
        super.setTranslationX(f);
    }

    @Override
    public void setTranslationY(float f) {
        super.setTranslationY(f);
        if (searchContainer != null) {
            searchContainer.setTranslationY(f);
        }
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        if (searchContainer != null) {
            searchContainer.setVisibility(i);
        }
    }

    public void setup(LauncherInterface launcherInterface) {
        launcherHost = launcherInterface;
        // The host is stored first because determineScrollingStart, onGesture and updateBackground
        // read launcherHost.
        setOnKeyListener(new DockKeyListener(1));
        DisplaySettings cellMetrics = launcherHost.getCellMetrics();
        Context context = getContext();
        int[] iArr = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        // The search container exists only when the hotseat search preference is on, the layout is
        // not a side bar, and the host is a Launcher; otherwise searchContainer stays null and all
        // mirroring is skipped.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_hotseat_search", false) && !cellMetrics.isVerticalBarLayout() && (launcherHost instanceof Launcher)) {
            // Inflated with this view's layout params but not attached here, then added to the
            // host's overlay layout further down.
            searchContainer = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.hotseat_qsb_container, this, false);
            searchBarView = (RelativeLayout) searchContainer.findViewById(R.id.hotseat_search_qsb_rv);
            searchBottomGap = (int) getResources().getDimension(R.dimen.dynamic_grid_search_bottom_gap);
            if (searchContainer != null) {
                int searchBarColorValue = ThemePrefs.getSearchBarColorValue(getContext());
                GradientBackgroundDrawable gradientBackgroundDrawable = new GradientBackgroundDrawable(getContext(), 1, searchBarColorValue, 1);
                searchBarView.setBackgroundDrawable(gradientBackgroundDrawable);
            }
            searchButtonContainer = searchContainer.findViewById(R.id.hotseat_search_button_container);
            if (searchButtonContainer != null) {
                searchButtonContainer.setOnClickListener(new ClickHandler3(13, this));
            }
            voiceButtonContainer = searchContainer.findViewById(R.id.hotseat_voice_button_container);
            if (voiceButtonContainer != null) {
                voiceButtonContainer.setOnClickListener(new ClickDispatcher2(11, this));
            }
            if (launcherHost.getOverlayLayout() != null) {
                launcherHost.getOverlayLayout().addView(searchContainer);
            }
        }
    }

    @Override
    public final void determineScrollingStart(MotionEvent motionEvent) {
        BitmapDrawable drawable = Launcher.sharedDrawable;
        // Drags are ignored while the workspace has touch turned off. The angle is measured from
        // the vertical, atan(|dx| / |dy|), and a drag with dy exactly 0 is skipped entirely.
        if (launcherHost.getWorkspaceView() == null || launcherHost.getWorkspaceView().isTouchEnabled()) {
            float x = motionEvent.getX() - downX;
            float y = motionEvent.getY() - downY;
            float abs = Math.abs(x);
            float abs2 = Math.abs(y);
            if (Float.compare(abs2, 0.0f) != 0) {
                float atan = (float) Math.atan(abs / abs2);
                // Once either offset passes mClockFreeStyleBean while singerTv is set, singerTv is
                // cleared and the long press on the current page is cancelled.
                if ((abs > mClockFreeStyleBean || abs2 > mClockFreeStyleBean) && singerTv) {
                    singerTv = false;
                    View childAt = getChildAt(currentPageIndex);
                    if (childAt != null) {
                        childAt.cancelLongPress();
                    }
                }
                // Above π/3 no scroll is started. Between π/6 and π/3 the slop factor comes from
                // mapValue on sqrt((angle − π/6) / (π/6)); at π/4 the input is sqrt(0.5) ≈ 0.707.
                // Below π/6 the factor is a flat 0.1.
                if (atan > 1.0471976f) {
                    return;
                }
                if (atan > 0.5235988f) {
                    determineScrollingStartWithSlop(motionEvent, BatteryTextFormatter.mapValue((float) Math.sqrt((double) ((atan - 0.5235988f) / 0.5235988f)), 4.0f, 1.0f, 0.1f));
                } else {
                    determineScrollingStartWithSlop(motionEvent, 0.1f);
                }
            }
        }
    }

    @Override
    public final void onGesture(int i) {
        // Only acts in touch state 5 with a Launcher host, on the cell tagged on the current page.
        // A missing item id (-1) or any exception makes the gesture a no-op.
        if ((launcherHost instanceof Launcher) && touchState == 5) {
            try {
                CellLayout layout = getLayout();
                if (layout != null && layout.getTag() != null && layout.getTag() != null) {
                    CellInfo cellHolder = layout.getTag();
                    View view = cellHolder.cell;
                    Launcher launcher = (Launcher) launcherHost;
                    getContext();
                    long itemId = getItemId(cellHolder);
                    if (itemId != -1) {
                        performDockGesture(i, cellHolder, launcher, itemId);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void disableLongPress() {
        // Sets both the paged view's long-press flag and the View's long-clickable flag;
        // enableLongPress turns both back on.
        setAllowLongPress(false);
        setLongClickable(false);
    }

    @Override
    public final void enableLongPress() {
        setAllowLongPress(true);
        setLongClickable(true);
    }

    public CellLayout getCurLayout() {
        int currentPage = getCurrentPage();
        int childCount = getChildCount();
        ArrayList arrayList = new ArrayList();
        // Builds the same page order setScreenNum inserts and maps the visible position back to a
        // page number. Example with 3 children: the list is [1, 0, 2], so current page 0 resolves
        // to page 1.
        for (int i = 0; i < childCount; i++) {
            arrayList.add(i % 2 == 1 ? 0 : i, Integer.valueOf(i));
        }
        return findLayoutById((Integer) arrayList.get(currentPage));
    }

    public CellLayout getLayout() {
        return getCurLayout();
    }

    public final int getReversedRowIndex(int i) {
        if (i >= 1000) {
            i = (i % 1000) % 100;
            i %= 10;
        }
        currentLayout = getCurLayout();
        // Decodes like getGridIndex. When transposed the row is flipped, e.g. 5 rows and index 1
        // give 3; otherwise the result is always 0.
        return isTransposedLayout() ? (currentLayout.getCountY() - i) - 1 : 0;
    }

    public final CellLayout findLayoutById(int pageNum) {
        int totalPages = getChildCount();
        for (int i = 0; i < totalPages; i++) {
            CellLayout cellLayout = (CellLayout) getChildAt(i);
            // Recovers the page number from the encoded screenId, e.g. 1200 gives 2; null when no
            // child carries that number.
            if ((long) pageNum == (cellLayout.screenId - 1000) / 100) {
                return cellLayout;
            }
        }
        return null;
    }

    public final int getReversedCellY(int cellX, int cellY) {
        currentLayout = getCurLayout();
        // When transposed it flips cellY against the current page's row count, e.g. 5 rows and
        // cellY 0 give 4; otherwise it returns cellX unchanged.
        return isTransposedLayout() ? (currentLayout.getCountY() - cellY) - 1 : cellX;
    }
}
