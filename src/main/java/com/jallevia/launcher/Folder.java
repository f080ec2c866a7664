/*
 * Shows an open launcher folder as a panel, binding a FolderInfo's apps to icon views and keeping
 * views, info and database rows in step. inflateFolder sets the static iosStyle before inflation,
 * so onFinishInflate wires either one scrolling CellLayout grid or a paged FolderPagedView, and
 * most methods branch on whether pagedView is null. bind registers the view as a listener on the
 * info, and onAdd and onRemove update views for added and removed apps; setupContentForNumItems
 * sizes the grid and updateLayoutParams places the panel. Drags pass through onDragEnter and
 * onDragOver, then onDragExit or onDrop, then onDropCompleted, with Alarm timers spacing reorders
 * and page turns.
 */
package com.jallevia.launcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.reveal.widget.RevealBackgroundView;
import com.jallevia.launcher.widget.SimpleSpinner;
import com.jallevia.ripple.layout.RippleView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import unnamed.Alarm;
import unnamed.AnimUpdateListener;
import unnamed.AnimationEndAction;
import unnamed.WorkspaceState;
import unnamed.AnimatorHelper;
import unnamed.AppCategorizer;
import unnamed.AppInfo;
import unnamed.AppLibraryUpdateListener;
import unnamed.ActivityUtils;
import unnamed.AutoScrollTouchListener;
import unnamed.BitmapHolder;
import unnamed.IconCacheKey;
import unnamed.CalendarMath;
import unnamed.CallbackDispatcher;
import unnamed.CellInfo;
import unnamed.DisplaySettings;
import unnamed.CircleUpdateListener;
import unnamed.ColorSortComparator;
import unnamed.ContextTask;
import unnamed.DampedInterpolator;
import unnamed.DeferredDropCompletion;
import unnamed.DragController;
import unnamed.FolderAnimatorListener;
import unnamed.FolderFinishTask;
import unnamed.FolderInfo;
import unnamed.FolderKeyListener;
import unnamed.FolderListener;
import unnamed.FolderReorderListener;
import unnamed.FolderTask;
import unnamed.LauncherIconCache;
import unnamed.ItemContainer;
import unnamed.ItemInfo;
import unnamed.LauncherAnimatorListener;
import unnamed.LauncherAppState;
import unnamed.LauncherInterface;
import unnamed.LauncherItemView;
import unnamed.LauncherModel;
import unnamed.LauncherState;
import unnamed.LauncherTask3;
import unnamed.LauncherUtilities;
import unnamed.ListenerDispatcher;
import unnamed.DropDownMenuItem;
import unnamed.ModelState;
import unnamed.ObjectWrapper2;
import unnamed.OpenAnimatorListener;
import unnamed.PageInterpolator;
import unnamed.ScrollViewAutoScroller;
import unnamed.SelectionModeCallback;
import unnamed.SortComparator;
import unnamed.SpinnerAdapter;
import unnamed.StatusBarState;
import unnamed.StringBuilderUtils;
import unnamed.ThemePrefs;
import unnamed.VariantHandler;
import unnamed.ViewCallback;

/**
 * Listens to its own item views (click, long click), its name field (editor action, focus) and the
 * bound FolderInfo; as a drop target it answers acceptDrop and the drag callbacks, and as a drag
 * source it receives onDropCompleted.
 */
public class Folder extends RevealBackgroundView implements ViewCallback, View.OnClickListener,
        View.OnLongClickListener, LauncherItemView, FolderListener, TextView.OnEditorActionListener,
        View.OnFocusChangeListener {

    /**
     * Loaded from resources by the first constructor and then shared; bind shows an empty name
     * field when the title equals it, so the hint appears instead.
     */
    public static String folderDefaultName;
    /**
     * Put back as the name field's hint by commitRename after onFocusChange blanked it for
     * editing.
     */
    public static String folderHintText;
    /**
     * Style string compared with fixed strings by inflateFolder and onFinishInflate; any other
     * value, null included, gives the default layout.
     */
    public static String folderStyle;
    /**
     * Static, so it reflects the most recent inflateFolder call for every Folder; it is set before
     * inflating so onFinishInflate builds the matching content view.
     */
    public static boolean iosStyle = false;
    /**
     * Set by animateOpen when the folder holds exactly one app; handleSingleItemFolder only places
     * the replacement shortcut while it is true, and clears it when it places one with z true.
     */
    public static boolean pendingSingleItem = false;
    /**
     * Target rank in paged mode, from computeDropIndex while hovering; handlePageEdgeScroll resets
     * it to dragRank so a pending page turn does not reorder.
     */
    public int dropIndex;
    /**
     * Last rank that armed hoverTimer; onDragEnter sets -1 so the first onDragOver always arms it.
     */
    public int lastDropIndex;
    /**
     * Rank of the item picked up in onLongClick; onDrop puts the view back at this rank and
     * compares its page with the page being shown.
     */
    public int dragRank;
    /**
     * When set, setupContentSize hands it each new reading order, cast to OSAppLibraryOuterFolder.
     */
    public AppLibraryUpdateListener appLibraryListener;
    public FolderEditText folderName;
    /**
     * This and the size fields below are read from resources by updateDimensions; headerHeight and
     * footerHeight are measured there with unspecified specs.
     */
    public int borderMargin;
    public float pivotXForIcon;
    public int minContentHeight;
    public float pivotYForIcon;
    public int contentMargin;
    public int headerHeight;
    public int footerHeight;
    /**
     * Set once animateCloseToIcon has started collapsing the folder; bind clears it.
     */
    public boolean pendingClose;
    public int contentTopMargin;
    public ScrollViewAutoScroller autoScroller;
    /**
     * Arguments of an onDropCompleted call saved while deferDrop is true; while it is non-null a
     * later completion counts as successful only if allowDirectDrop is set.
     */
    public DeferredDropCompletion deferredDrop;
    /**
     * When true, onDropCompleted only records its arguments in deferredDrop and returns without
     * resetting any drag state.
     */
    public boolean deferDrop;
    public boolean allowDirectDrop;
    public ViewGroup actionBar;
    public SimpleSpinner menuButton;
    /**
     * Natural height of the action bar from onFinishInflate; grid mode adds it to the folder
     * height.
     */
    public int actionBarHeight;
    public DragController dragController;
    /**
     * End-of-open work; animateOpen clears it and then picks a task for each transition, while the
     * power-save path returns before touching it.
     */
    public Runnable pendingAction;
    public FolderInfo info;
    public int cellWidth;
    /**
     * Set only when iosStyle was true at inflation; its presence selects paged behaviour
     * throughout the class.
     */
    public FolderPagedView pagedView;
    /**
     * Placeholder add-app view built by bind in paged mode; onDragEnter and onFolderClosed take it
     * out and restoreAddButton puts it back after the last item.
     */
    public BubbleTextView addBtn;
    /**
     * Set only in grid mode, from the same view id that paged mode uses for pagedView.
     */
    public CellLayout cellLayout;
    public View headerView;
    public ScrollView scrollView;
    public View contentContainer;
    public View folderView;
    public View footerView;
    public boolean footerAlwaysVisible;
    /**
     * CellLayout currently under the drag, managed by setCurrentDropLayout.
     */
    public CellLayout dropLayout;
    public PageIndicator pageIndicator;
    public FolderIcon folderIcon;
    /**
     * This and the other initial and final scale and translation fields, with zoomSourceView, hold
     * the zoom geometry animateOpen computes for the paged open animation.
     */
    public float initialTransX;
    public float initialTransY;
    public Drawable dragDrawable;
    public float finalScaleX;
    public float finalScaleY;
    public AppInfo draggedInfo;
    public ImageView zoomSourceView;
    public View draggedView;
    public float finalTransX;
    public float finalTransY;
    public float initialScaleX;
    public float initialScaleY;
    public PageInterpolator openInterpolator;
    public PageInterpolator closeInterpolator;
    /**
     * -1 until animateOpen sets 0; onRemove postpones relayout through needsContentRelayout while
     * it equals 1.
     */
    public int animMode = -1;
    /**
     * Relayout postponed by onRemove or resetAfterDrop; onFolderClosed performs it and clears the
     * flag.
     */
    public boolean needsContentRelayout;
    /**
     * Reading-order cache returned by getItemsInReadingOrder; the same list object comes back
     * until itemsDirty forces a rebuild.
     */
    public final ArrayList<View> itemsCache;
    /**
     * Set by every method that adds, removes or rearranges views, so the next
     * getItemsInReadingOrder call rescans the grid.
     */
    public boolean itemsDirty;
    /**
     * True after onDrop has put the dragged item back, so onAdd does not build a second view for
     * it.
     */
    public boolean draggedPlaced;
    /**
     * Grid-mode cell under the drag; findNearestArea writes into it.
     */
    public int[] hoverCell;
    /**
     * Last cell that armed hoverTimer; onDragEnter resets it to -1, -1.
     */
    public final int[] lastHoverCell;
    /**
     * Cell the dragged item came from in grid mode; onDrop puts the view back there.
     */
    public final int[] dragOriginCell;
    /**
     * Fires alarmTask 250 ms after the hovered cell or rank last changed.
     */
    public final Alarm hoverTimer;
    /**
     * Armed for 400 ms by onDragExit with reorderCallback; onDragEnter cancels it if the drag
     * returns, and onDropCompleted cancels it and resets.
     */
    public final Alarm reorderTimer;
    /**
     * Runs the page turn 500 ms after the drag reaches a page edge in paged mode.
     */
    public final Alarm edgeTimer;
    /**
     * While it is pending, paged-mode onDragOver ignores the drag; exit, drop and a finished drop
     * cancel it.
     */
    public final Alarm settleTimer;
    /**
     * Scratch rectangle reused for the folder icon bounds in updateLayoutParams and animateOpen.
     */
    public final Rect dragRect;
    public boolean dragStarted;
    public boolean closeAfterDrop;
    public boolean refreshAfterDrop;
    public boolean dropHandled;
    public boolean renaming;
    /**
     * Value dragState takes once the item has been dragged out of the grid; onDragOver repeats the
     * drag-out steps only while dragState differs from it.
     */
    public final int stateOut;
    public int dragState;
    /**
     * Set by onFinishInflate when folderStyle equals the native style string; picks grid sizing
     * and positioning variants.
     */
    public boolean nativeStyle;
    public boolean isPreview;
    public boolean readOnly;
    /**
     * Set by bind from the info's container; such folders skip position saving and collapsing.
     */
    public boolean inLibrary;
    /**
     * Content area inside the folder, in folder coordinates, set by updateLayoutParams in paged
     * mode.
     */
    public final Rect zoomFromRect;
    /**
     * Folder bounds in drag-layer coordinates, set alongside zoomFromRect.
     */
    public final Rect zoomToRect;
    /**
     * updateTextColors does nothing until onFinishInflate sets this.
     */
    public boolean autoColorEnabled;
    public final SelectionModeCallback selectionCallback;
    /**
     * hoverTimer's listener; onDrop also calls its onAlarm directly when the drop lands on another
     * page.
     */
    public final ObjectWrapper2 alarmTask;
    /**
     * onDragExit's reorder callback; bind builds a separate instance as the menu's drop-down
     * listener.
     */
    public final FolderReorderListener reorderCallback;
    /**
     * Direction of the edge nudge already applied (0 previous, 1 next), or -1 when the pager sits
     * on its page.
     */
    public int edgeScrollPage;
    /**
     * Direction edgeTimer is armed for; a change of direction re-arms it.
     */
    public int edgeScrollTarget;
    public final LayoutInflater inflater;
    public final LauncherIconCache iconCache;
    /**
     * Folder column count from the display profile, raised to at least 4 on large screens.
     */
    public int gridColumns;
    /**
     * Rows needed to hold maxItems at gridColumns per row, rounded up.
     */
    public final int maxRows;
    /**
     * Cap on items; acceptDrop refuses drops once the folder holds this many.
     */
    public final int maxItems;
    public final InputMethodManager inputManager;
    public final int folderAnimDuration;
    public final int expandDuration;
    public final LauncherInterface host;

    /**
     * Sets up drag and grid state, reads sizes and durations from resources and the shared display
     * profile, and fills the static name strings on first use.
     */
    public Folder(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.needsContentRelayout = false;
        this.itemsCache = new ArrayList<>();
        this.itemsDirty = false;
        this.draggedPlaced = false;
        this.hoverCell = new int[2];
        this.lastHoverCell = new int[2];
        this.dragOriginCell = new int[2];
        this.hoverTimer = new Alarm();
        this.reorderTimer = new Alarm();
        this.edgeTimer = new Alarm();
        this.settleTimer = new Alarm();
        this.dragRect = new Rect();
        this.dragStarted = false;
        this.closeAfterDrop = false;
        this.refreshAfterDrop = false;
        this.dropHandled = false;
        this.renaming = false;
        this.stateOut = 2;
        this.dragState = 0;
        this.nativeStyle = false;
        this.isPreview = false;
        this.readOnly = false;
        this.inLibrary = false;
        this.zoomFromRect = new Rect();
        this.zoomToRect = new Rect();
        this.autoColorEnabled = false;
        this.selectionCallback = new SelectionModeCallback();
        this.alarmTask = new ObjectWrapper2(17, this);
        this.reorderCallback = new FolderReorderListener(this);
        this.edgeScrollPage = -1;
        this.edgeScrollTarget = -1;
        LauncherAppState appState = LauncherAppState.getInstance(context);
        DisplaySettings g = (DisplaySettings) appState.profileHolder.profile;
        setAlwaysDrawnWithCacheEnabled(false);
        this.inflater = LayoutInflater.from(context);
        this.iconCache = appState.iconCache;
        Resources resources = getResources();
        this.gridColumns = g.numFolderColumns;

        if (AppCategorizer.isLargeScreen(context)) {
            this.gridColumns = Math.max(4, this.gridColumns);
        }
        // Integer division rounds down, so a leftover fraction adds a row: 4 columns give exactly
        // 75 rows, while 7 columns give 42.86 and so 43.
        float intValue = 300.0f / this.gridColumns;
        int i = 300 / this.gridColumns;
        if (intValue - i > 0.0f) {
            this.maxRows = i + 1;
        } else {
            this.maxRows = i;
        }
        this.maxItems = 300;
        this.inputManager = (InputMethodManager) getContext().getSystemService("input_method");
        this.folderAnimDuration = resources.getInteger(R.integer.config_folderAnimDuration);
        this.expandDuration = resources.getInteger(R.integer.config_materialFolderExpandDuration);
        resources.getInteger(R.integer.config_materialFolderExpandStagger);

        // Static strings load only once per process; later instances reuse them.
        if (folderDefaultName == null) {
            folderDefaultName = resources.getString(R.string.folder_name);
        }

        if (folderHintText == null) {
            folderHintText = resources.getString(R.string.folder_hint_text);
        }

        this.host = LauncherInterface.fromContext(context);
        // Lets commitRename's requestFocus take focus from the name field while in touch mode.
        this.setFocusableInTouchMode(true);
    }

    /**
     * Sets iosStyle before inflating because onFinishInflate reads it to choose grid or paged
     * wiring; the native style string has no layout of its own and falls through to the default
     * one.
     */
    public static Folder inflateFolder(LayoutInflater li) {
        if (TextUtils.equals(folderStyle, "New style")) {
            iosStyle = false;
            return (Folder) li.inflate(R.layout.s8_user_folder, null);
        } else if (TextUtils.equals(folderStyle, "iOS style")) {
            iosStyle = true;
            return (Folder) li.inflate(R.layout.ios_user_folder, null);
        }
        iosStyle = false;
        return (Folder) li.inflate(R.layout.user_folder, null);
    }

    /**
     * Sorts apps in place: folders whose id is in the sort set use SortComparator with a locale
     * Collator, all others ColorSortComparator given the largest cellX plus one, so cellX values
     * 0, 3 and 1 pass 4 and an empty list passes 1.
     */
    public static void sortFolderItems(Context context, long id, ArrayList<AppInfo> apps) {
        if (ThemePrefs.getSortFolderSet(context).contains(Long.toString(id))) {
            Collator collator = Collator.getInstance();
            Collections.sort(apps, new SortComparator(2, collator));
            return;
        } else {
            int mRank = 0;
            for (AppInfo localAppInfo : apps) {
                mRank = Math.max(mRank, localAppInfo.cellX);
            }

            Collections.sort(apps, new ColorSortComparator(mRank + 1, 0));
        }
    }

    /**
     * Static cleanup after a folder closes: shows the icon again, removes the add button, resets
     * the page, stops receiving drops and may collapse a folder left with at most one item.
     */
    public static void onFolderClosed(Folder folder) {
        if (!folder.isPreview) {
            View icon = folder.folderIcon;
            if (icon != null) {
                icon.setVisibility(View.VISIBLE);
            }
        }
        if (iosStyle && folder.pagedView != null && !folder.readOnly) {
            folder.pagedView.removeItem(folder.addBtn);
        }

        PagedView pagerAdapter = folder.pagedView;
        if (pagerAdapter != null)
            pagerAdapter.setCurrentPage(0);

        DragLayer dragLayer = (DragLayer) folder.getParent();
        if (dragLayer != null) {
            // Posted rather than run now, so the task runs on a later pass of the UI thread.
            dragLayer.post(new ContextTask(12, folder, dragLayer));
        }
        // From here on the closed folder no longer receives drag-and-drop callbacks.
        folder.dragController.removeDropTarget(folder);

        folder.clearFocus();

        // Without a Launcher host, the background, focus and collapse handling below is skipped.
        if (!(folder.host instanceof Launcher))
            return;

        Launcher launcher = (Launcher) folder.host;

        if (folder.isPreview) {
            if (launcher.previewBackground != null) {
                launcher.previewBackground.setAlpha(1.0f);
            }
        }

        if (folder.inLibrary && launcher.libraryView != null) {
            launcher.libraryView.setAlpha(1.0f);
        }

        // Returns focus to the folder's icon.
        if (!folder.isPreview) {
            folder.folderIcon.requestFocus();
        }

        // -200 is the app library container
        if (!folder.inLibrary) {
            // Collapse candidates: not in the library, no pending drags and at most one item left.
            if ((folder.info == null || folder.info.container != -200L)
                    && folder.dragController.pendingDrags.size() == 0 && folder.getItemCount() <= 1) {
                if (!folder.info.isLocked && !folder.info.isGrid) {
                    // Collapse now when no drag is under way; if this folder started a drag,
                    // onDropCompleted collapses it through closeAfterDrop instead.
                    // refreshAfterDrop, set by a failed drop elsewhere, stops the immediate
                    // collapse.
                    if (!folder.dragStarted && !folder.refreshAfterDrop) {
                        folder.animateCloseToIcon(false);
                    } else if (folder.dragStarted) {
                        folder.closeAfterDrop = true;
                    }
                }
            }
        }

        // Applies the relayout that onRemove or resetAfterDrop postponed.
        if (folder.needsContentRelayout) {
            folder.setupContentForNumItems(folder.getItemCount());
            folder.needsContentRelayout = false;
        }

        // Cleared so the next close can collapse again.
        folder.refreshAfterDrop = false;
    }

    /**
     * Single value animator from 1 to 0 over 300 ms with linear timing; its update and end
     * listeners drive the visual close. closeInterpolator is created on first use and kept.
     */
    private Animator getCloseAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
        if (closeInterpolator == null) {
            closeInterpolator = new PageInterpolator(
                    new PointF(0.0f, 0.0f),
                    new PointF(0.78f, 0.12f));
        }
        ofFloat.addUpdateListener(new AnimUpdateListener(2, this));
        ofFloat.addListener(new ListenerDispatcher(10, this));
        ofFloat.setDuration(300);
        ofFloat.setInterpolator(new LinearInterpolator());
        animatorSet.play(ofFloat);
        return animatorSet;
    }

    /**
     * Paged mode adds the pager's desired height, contentMargin above, the larger of contentMargin
     * and footerHeight below, and container padding, never under minContentHeight: height 300,
     * margin 16, footer 40 and padding 8 plus 8 give 372. Grid mode takes the smaller of two
     * desired grid heights plus contentMargin.
     */
    private int getContentAreaHeight() {
        if (iosStyle) {
            int i;
            int i2 = minContentHeight;
            int desiredHeight = pagedView.getDesiredHeight();
            i = contentMargin;
            int max = Math.max(i, footerHeight) + (desiredHeight + i)
                    + contentContainer.getPaddingTop() + contentContainer.getPaddingBottom();

            return Math.max(i2, max);
        } else {
            return Math.min(
                    cellLayout.getDesiredHeightOther() + contentMargin,
                    cellLayout.getDesiredHeight() + contentMargin);
        }
    }

    /**
     * Never below 5 px, so an empty folder still has a width.
     */
    private int getContentAreaWidth() {
        FolderPagedView folderPagedView = this.pagedView;

        if (folderPagedView != null)
            return Math.max(folderPagedView.getDesiredWidth(), 5);

        return Math.max(this.cellLayout.getDesiredWidth(), 5);
    }

    /**
     * Grid mode always drops into cellLayout; paged mode uses the page being scrolled to, which
     * may differ from the one shown mid-scroll.
     */
    private CellLayout getCurrentDropLayout() {

        if (this.cellLayout != null) {
            return this.cellLayout;
        }
        return (CellLayout) this.pagedView.getChildAt(this.pagedView.getNextPage());
    }

    /**
     * Before the drag layer is measured its width is 0, so the display width is used instead.
     */
    private int getExpandedWindowWidth() {
        LauncherInterface lIface = this.host;
        View dragLayer = lIface == null ? null : lIface.getDragLayer();

        if (dragLayer != null && dragLayer.getMeasuredWidth() > 0)
            return dragLayer.getMeasuredWidth();

        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Grid mode sums folderView padding, content height and action bar; paged mode prefers the
     * measured height and only estimates before the first measure.
     */
    private int getFolderHeight() {
        if (!iosStyle) {
            return folderView.getPaddingTop() + folderView.getPaddingBottom() + getContentAreaHeight() + actionBarHeight;
        }
        int measuredHeight = getMeasuredHeight();
        if (measuredHeight != 0) {
            return measuredHeight;
        }
        return Math.max(minContentHeight, 0 + pagedView.getDesiredHeight());
    }

    /**
     * Same shape as getCloseAnimator but from 0 to 1; openInterpolator is created on first use.
     */
    private Animator getOpenAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        if (openInterpolator == null) {
            openInterpolator = new PageInterpolator(
                    new PointF(0.15f, 0.97f),
                    new PointF(0.52f, 0.97f));
        }
        ofFloat.addUpdateListener(new CircleUpdateListener(2, this));
        ofFloat.addListener(new OpenAnimatorListener());
        ofFloat.setDuration(300);
        ofFloat.setInterpolator(new LinearInterpolator());
        animatorSet.play(ofFloat);
        return animatorSet;
    }

    /**
     * Ends drag feedback on the previous layout and marks the new one as target after stopping its
     * drop animation; null only clears.
     */
    private void setCurrentDropLayout(CellLayout cellLayout) {

        if (this.dropLayout != null) {
            this.dropLayout.onDragExit();
        }
        this.dropLayout = cellLayout;
        if (this.dropLayout != null) {
            this.dropLayout.dropAnimator.cancel();
            this.dropLayout.isDragTarget = true;
        }
    }

    private void setupContentDimensions(int i) {
        setupContentSize(i, true);
    }

    /**
     * Resizes the content, gives the view custom-positioned DragLayer params on first use and then
     * positions it; updateLayoutParams casts and writes those params, so they must exist first.
     */
    private void setupContentForNumItems(int i) {
        setupContentDimensions(i);
        DragLayer.LayoutParams layoutParams = (DragLayer.LayoutParams) getLayoutParams();
        if (layoutParams == null) {
            DragLayer.LayoutParams layoutParams2 = new DragLayer.LayoutParams(0, 0);
            layoutParams2.customPosition = true;
            setLayoutParams(layoutParams2);
        }
        updateLayoutParams();
    }

    /**
     * Builds and adds a grid-mode item view; returns false only when the stored cell is unusable
     * and no vacant cell is left, which bind treats as overflow.
     */
    public final boolean bindItemView(AppInfo item) {
        BubbleTextView textView = (BubbleTextView) inflater.inflate(R.layout.application, this, false);
        FastBitmapDrawable icon = LauncherUtilities.createScaledFastDrawable(getContext(), item.getIcon(this.iconCache), 4);
        textView.setCompoundDrawables(null, icon, null, null);
        // A badge is applied only for apps with a component the badge manager reports.
        if (this.iconCache.badgeManager != null) {
            Intent intent = item.intent;
            if (intent != null && intent.getComponent() != null
                    && this.iconCache.badgeManager.hasBadge(item.intent.getComponent())) {
                textView.applyBadgeState(item, true);
            }
        }
        // A missing title is filled from the icon cache entry for the component and user; a cache
        // miss leaves it null.
        CharSequence title = item.title;
        if (TextUtils.isEmpty(title)) {
            Intent intent = item.intent;
            if (intent != null && intent.getComponent() != null && item.user != null) {
                IconCacheKey key = new IconCacheKey(item.intent.getComponent(), item.user);
                BitmapHolder entry = (BitmapHolder) this.iconCache.iconCache.get(key);
                item.title = entry != null ? entry.title : null;
            }
        }
        textView.setText(item.title);
        textView.setTag(item);
        textView.applyFromApp(item);
        textView.setIcon(-1, icon);
        DisplaySettings g = (DisplaySettings) LauncherAppState.getInstance(getContext()).profileHolder.profile;
        // At icon scale 1.3 or more labels are hidden; below that they take the folder label
        // colour, size and typeface.
        if (ThemePrefs.getFolderIconScale(getContext()) >= 1.3f) {
            textView.setTextVisibility(false);
        } else {
            textView.setTextColor(ThemePrefs.getFolderIconLabelColor(getContext()));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, g.folderTextSize);
            Typeface typeface = g.typeface;
            if (typeface != null) {
                textView.setTypeface(typeface, g.typefaceStyle);
            }
        }
        textView.setShadowsEnabled(false);
        // Clicks and long presses come back to onClick and onLongClick.
        textView.setOnClickListener(this);
        textView.setOnLongClickListener(this);
        // An occupied or out-of-range stored cell means the saved order cannot be used, so the
        // item takes the first free cell instead.
        if (cellLayout.childGrid.getViewAt(item.cellX, item.cellY) != null || item.cellX < 0 || item.cellY < 0
                || item.cellX >= cellLayout.getCountX() || item.cellY >= cellLayout.getCountY()) {
            Log.e("Launcher.Folder", "Folder order not properly persisted during bind");
            if (!reserveCell(item)) {
                return false;
            }
        }
        CellLayout.LayoutParams layoutParams = new CellLayout.LayoutParams(item.cellX, item.cellY, item.spanX, item.spanY);
        textView.setOnKeyListener(new FolderKeyListener(0));
        // The item id, cast to int, becomes the child view id; updateFocusIds links the name field
        // to these ids.
        cellLayout.addViewToCellLayout(textView, -1, (int) item.id, layoutParams, true);
        return true;
    }

    /**
     * Closes the soft keyboard for this window, then saves the edited name.
     */
    public final void hideKeyboardAndCommit() {
        IBinder windowToken = getWindowToken();
        this.inputManager.hideSoftInputFromWindow(windowToken, 0);
        commitRename();
    }

    /**
     * Saves the name field as the folder title, tells every listener on the info, writes the
     * record, then takes focus back and ends rename mode.
     */
    public final void commitRename() {
        this.folderName.setHint(folderHintText);
        String obj = this.folderName.getText().toString();
        FolderInfo folderInfo = this.info;
        // The listeners include this view once bound, whose onTitleChanged does nothing.
        ArrayList arrayList = folderInfo.listeners;
        folderInfo.title = obj;
        for (int i = 0; i < arrayList.size(); i++) {
            ((FolderListener) arrayList.get(i)).onTitleChanged(obj);
        }

        LauncherModel.updateItemInDatabase(getContext(), this.info);

        String.format(getContext().getString(R.string.folder_renamed), obj);

        // Takes focus off the name field; the constructor's focusable-in-touch-mode flag makes
        // this work in touch mode.
        requestFocus();
        // Collapses the selection to the start; any exception is swallowed so renaming always
        // finishes.
        try {
            Selection.setSelection(this.folderName.getText(), 0, 0);
        } catch (Exception e) {
        }
        this.renaming = false;

        // Preview folders broadcast a refresh limited to this app's package.
        if (isPreview) {
            Intent intent = new Intent("action_refresh_library");
            intent.setPackage(getContext().getPackageName());
            getContext().sendBroadcast(intent);
        }
    }

    /**
     * Writes the first cell with room for the item's span into cellX and cellY; leaves them
     * untouched and returns false when the grid is full.
     */
    public final boolean reserveCell(final AppInfo appInfo) {
        int[] iArr = new int[2];
        if (cellLayout.findCellForSpan(appInfo.spanX, iArr, appInfo.spanY)) {
            appInfo.cellX = iArr[0];
            appInfo.cellY = iArr[1];
            return true;
        }
        return false;
    }

    /**
     * Turns the drag position into a paged-mode rank: drag-region centre in content coordinates,
     * snapped to the nearest cell of the target page, mirrored for right-to-left, then page *
     * maxItemsPerPage + row * gridCountX + column. With 9 per page and 3 columns, cell (2, 1) on
     * page 1 gives 9 + 3 + 2 = 14, capped at allocatedContentSize - 1. fArr receives the
     * coordinates for the caller.
     */
    public final int computeDropIndex(ItemContainer itemContainer, float[] fArr) {
        if (fArr == null) {
            fArr = new float[2];
        }
        // Top-left of the dragged view relative to this folder.
        int i = itemContainer.x - itemContainer.xOffset;
        int i2 = itemContainer.y - itemContainer.yOffset;
        fArr[0] = (itemContainer.dragView.getDragRegion().width() / 2) + i;
        // headerHeight is removed so y counts from the top of the content.
        fArr[1] = ((itemContainer.dragView.getDragRegion().height() / 2) + i2) - headerHeight;
        View view = contentContainer;
        // When the container sits in a LinearLayout its top margin and x offset are removed as
        // well.
        if (view instanceof LinearLayout) {
            int i3 = ((LinearLayout.LayoutParams) view.getLayoutParams()).topMargin;
            int x = (int) contentContainer.getX();
            fArr[1] = fArr[1] - i3;
            fArr[0] = fArr[0] - x;
        }
        FolderPagedView folderPagedView = pagedView;
        int i4 = ((int) fArr[0]) - getPaddingLeft();
        int i5 = ((int) fArr[1]) - getPaddingTop();
        int nextPage = folderPagedView.getNextPage();
        CellLayout page = (CellLayout) folderPagedView.getChildAt(nextPage);
        // No page at the target index gives rank 0.
        if (page == null) {
            return 0;
        }
        int[] iArr = FolderPagedView.tempCell;
        page.findNearestArea(i4, i5, 1, 1, null, false, iArr);
        // Direction 1 is right-to-left, so columns count from the right.
        if (folderPagedView.folder.getLayoutDirection() == 1) {
            iArr[0] = (page.getCountX() - iArr[0]) - 1;
        }
        int i6 = folderPagedView.allocatedContentSize - 1;
        int i7 = nextPage * folderPagedView.maxItemsPerPage;
        int i8 = (iArr[1] * folderPagedView.gridCountX) + i7 + iArr[0];
        return Math.min(i6, i8);
    }

    /**
     * Finds the view whose tag is this exact object, scanning every page in paged mode or the
     * single grid; null when none matches.
     */
    public final View findItemView(final AppInfo tag) {
        if (pagedView != null) {
            for (int k = 0; k < pagedView.getChildCount(); k++) {
                CellLayout page = (CellLayout) pagedView.getChildAt(k);
                for (int i = 0; i < page.getCountY(); i++) {
                    for (int j = 0; j < page.getCountX(); j++) {
                        View child = page.childGrid.getViewAt(j, i);
                        if (child != null && (ItemInfo) child.getTag() == tag) {
                            return child;
                        }
                    }
                }
            }
            return null;
        }
        for (int k = 0; k < cellLayout.getCountY(); k++) {
            for (int i = 0; i < cellLayout.getCountX(); i++) {
                View child = cellLayout.childGrid.getViewAt(i, k);
                if (child != null && child.getTag() == tag) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Sorts the apps like sortFolderItems, then positions them: paged mode rebuilds all views in
     * that order, grid mode writes row-major cells.
     */
    public final void assignPositions(ArrayList<AppInfo> warrayList) {
        int size = warrayList.size();
        if (ThemePrefs.getSortFolderSet(getContext()).contains("" + info.id)) {
            Collator collator = Collator.getInstance();
            Collections.sort(warrayList, new SortComparator(2, collator));
        } else {
            int mRank = 0;
            for (int i = 0; i < size; i++) {
                int i2 = warrayList.get(i).cellX;
                if (i2 > mRank) {
                    mRank = i2;
                }
            }

            Collections.sort(warrayList, new ColorSortComparator(mRank + 1, 0));
        }
        int i3;
        // Paged mode leaves cellX and cellY alone; arrangeChildren places the new views.
        if (pagedView != null) {
            FolderPagedView folderPagedView = pagedView;
            ArrayList<View> itemViews = new ArrayList<>();
            for (AppInfo appInfo : warrayList) {
                itemViews.add(folderPagedView.createNewView(appInfo));
            }

            folderPagedView.arrangeChildren(itemViews, itemViews.size(), true, true);
            itemsDirty = true;
            return;
        }
        // At least two columns; with three, index 7 gets cellX 1 and cellY 2.
        if (cellLayout != null) {
            i3 = Math.max(2, this.cellLayout.getCountX());
        } else {
            i3 = 2;
        }
        for (int i5 = 0; i5 < size; i5++) {
            int i6 = i5 % i3;
            int i7 = i5 / i3;
            AppInfo folderAppInfo = warrayList.get(i5);
            folderAppInfo.cellX = i6;
            folderAppInfo.cellY = i7;
        }
    }

    /**
     * Collapses the folder into its icon, except for library folders. An empty folder runs the
     * finish task at once; otherwise, unless isDebugOverlay or a preview applies, z true hands off
     * to handleSingleItemFolder directly while z false first plays the icon's 200 ms close
     * animation using the first item's drawable.
     */
    public final void animateCloseToIcon(boolean z) {
        if (!inLibrary && (this.info == null || this.info.container != -200L)) {
            FolderTask runnable = new FolderTask(this, 0);
            // First item view, whose icon is the source image of the icon animation.
            View p0 = pagedView != null ? pagedView.getFirstItem() : cellLayout != null ? cellLayout.getShortcutsAndWidgets().getChildAt(0) : null;
            if (p0 != null) {
                if (!LauncherUtilities.isDebugOverlay && !isPreview) {
                    if (z) {
                        handleSingleItemFolder(z);
                    } else {
                        // Prefers the top drawable, where item views carry their icon, and falls
                        // back to the left one.
                        Drawable[] compoundDrawables = ((TextView) p0).getCompoundDrawables();
                        Drawable drawable = compoundDrawables[1] == null ? compoundDrawables[0] : compoundDrawables[1];
                        folderIcon.getFolderPreview().prepareAnimation(drawable.getIntrinsicWidth(), p0.getMeasuredWidth());
                        folderIcon.getFolderPreview().playCloseAnimation(drawable, 200, new ListenerDispatcher(11, runnable));
                    }
                    // With isDebugOverlay or a preview and items present nothing runs and
                    // pendingClose stays unchanged.
                    pendingClose = true;
                }
            } else {
                runnable.run();
                pendingClose = true;
            }
        }
    }

    /**
     * Grid mode grows or shrinks countX by countY one step at a time until a step changes nothing,
     * applies that size adjusted by style, then reflows the views. Paged mode lets the pager
     * rearrange the current views, with z passed through.
     */
    public final void setupContentSize(int i, boolean z) {
        if (pagedView == null) {
            ArrayList<View> itemsInReadingOrder = getItemsInReadingOrder();
            int countX = cellLayout.getCountX();
            int countY = cellLayout.getCountY();
            boolean done = false;
            int i2;
            // Trace for 5 items from 0 by 0 with 4 columns: 1x1, 2x1, 2x2, 3x2; then 3 * 2 = 6 is
            // enough and neither a row nor a column can go, so 3x2 is kept.
            while (true) {
                i2 = gridColumns;
                if (done) {
                    break;
                }
                int newX;
                int newY;
                // Too few cells: add a row when wider than tall and below maxRows, or already at
                // gridColumns; otherwise add a column. A row count of 0 becomes 1.
                if (countX * countY < i) {
                    int i3 = maxRows;
                    if (countX > countY && countY != i3 || countX >= i2) {
                        newX = countX;
                        newY = countY < i3 ? countY + 1 : countY;
                    } else {
                        newX = countX + 1;
                        newY = countY;
                    }
                    if (newY == 0) {
                        newY++;
                    }
                } else if ((countY - 1) * countX >= i && countY >= countX) {
                    // Enough cells: drop a row if the rest still hold i and the grid is at least
                    // as tall as wide.
                    newX = countX;
                    newY = Math.max(0, countY - 1);
                } else {
                    // Otherwise drop a column if the rest still hold i.
                    newX = (countX - 1) * countY >= i ? Math.max(0, countX - 1) : countX;
                    newY = countY;
                }
                // The loop ends on the first step that leaves both counts unchanged.
                done = newX == countX && newY == countY;
                countX = newX;
                countY = newY;
            }
            // Grid-type folders use gridColumns and ceil(i / gridColumns) rows; other non-native
            // folders get at least gridColumns columns, native ones at least two.
            if (info.isGrid) {
                cellLayout.setGridSize(i2, ((i + i2) - 1) / i2);
            } else if (!nativeStyle) {
                cellLayout.setGridSize(Math.max(countX, i2), countY);
            } else {
                cellLayout.setGridSize(Math.max(2, countX), countY);
            }
            // Views are re-placed in their old reading order so the reshaped grid has no gaps.
            if (itemsInReadingOrder != null && !itemsInReadingOrder.isEmpty()) {
                placeItems(itemsInReadingOrder);
            }
        } else {
            ArrayList<View> itemsInReadingOrder2 = getItemsInReadingOrder();

            pagedView.arrangeChildren(itemsInReadingOrder2, Math.max(-1, itemsInReadingOrder2.size()), true, z);
            itemsDirty = true;
            // The library listener gets the same reading-order list object.
            if (appLibraryListener != null)
                ((OSAppLibraryOuterFolder) appLibraryListener).updateItems(itemsInReadingOrder2);
        }
    }

    /**
     * Reads margins, derives cellWidth so icons spread evenly across the usable width, and
     * measures header and footer heights.
     */
    public final void updateDimensions() {
        this.borderMargin = getResources().getDimensionPixelSize(R.dimen.open_folder_border_margin);
        this.minContentHeight = getResources().getDimensionPixelSize(R.dimen.open_folder_content_min_height);
        this.contentMargin = getResources().getDimensionPixelSize(R.dimen.open_folder_content_min_margin);
        this.contentTopMargin = getResources().getDimensionPixelSize(R.dimen.open_folder_content_top_margin);
        DisplaySettings g = (DisplaySettings) LauncherAppState.getInstance(getContext()).profileHolder.profile;
        int width = g.availableWidthPx;
        int width2 = g.iconSizePx;
        int minSide = Math.min(width, g.availableHeightPx);
        // Shorter screen side minus a border margin on each side is the widest the folder may be.
        int intValue = minSide - (this.borderMargin * 2);
        int columns = g.numFolderColumns;
        if (iosStyle) {
            columns = 3;
        }
        int widthx;
        // Tablets split the allowed width evenly over the columns.
        if (g.isTablet) {
            widthx = (int) Math.min(intValue, width * (g.isLandscape ? 0.6f : 0.8f));
            this.cellWidth = widthx / columns;
        } else if (g.isLandscape) {
            widthx = (int) Math.min(intValue, width * 0.7f);
            this.cellWidth = ((widthx - (width2 * 5)) / 6) + width2;
        } else {
            this.cellWidth = (int) (g.cellWidthPx * 1.1f);
            // Portrait fits the columns with one more gap than icons: short side 1080, border 32,
            // icon 144 and 4 columns give width 950 and cellWidth (950 - 576) / 5 + 144 = 218.
            widthx = (int) Math.min(intValue, minSide * 0.88f);
            this.cellWidth = ((widthx - (width2 * columns)) / (columns + 1)) + width2;
        }
        // On wide landscape screens in paged mode the folder is half the window, and cells shrink
        // if needed so gridCountX columns fit inside contentMargin on each side.
        boolean isLargeIosLayout = isLargeIosLayout();
        if (isLargeIosLayout) {
            int intValue1 = this.contentMargin * 2;
            folderView.setPadding(intValue1, this.folderView.getPaddingTop(), intValue1, this.folderView.getPaddingBottom());
            widthx = getContentWidthFor(getFolderWidth());
            this.cellWidth = Math.min(this.cellWidth, Math.max(1, (widthx - (this.contentMargin * 2)) / pagedView.gridCountX));
        }
        if (this.headerView != null) {
            this.headerView.setMinimumWidth(widthx);
            // Header side padding lines the title up with the icons inside their cells; the zero
            // floor only applies in the wide layout.
            int max2 = this.cellWidth - width2;
            if (isLargeIosLayout) {
                max2 = Math.max(0, max2);
            }
            this.headerView.setPadding(max2, 0, max2, 0);
            // measure(0, 0) uses unspecified specs, giving the natural height.
            this.headerView.measure(0, 0);
            this.headerHeight = this.headerView.getMeasuredHeight();
        }
        if (this.footerView != null) {
            this.footerView.measure(0, 0);
            this.footerHeight = this.footerView.getMeasuredHeight();
        }
    }

    /**
     * Direction 0 is the previous page, 1 the next. The first call for a direction nudges the
     * pager 7% of its width toward that edge over 500 ms; edgeTimer then runs the turn after 500
     * ms.
     */
    public final void handlePageEdgeScroll(int i, ItemContainer itemContainer) {
        if (this.edgeScrollPage != i) {
            FolderPagedView folderPagedView = this.pagedView;
            // XOR flips the sign for right-to-left; in left-to-right, previous moves by -7%. Width
            // 1000 with the page scroll and scrollX both 2000 and direction 1 gives a 70 px nudge.
            int w = (int) (folderPagedView.getWidth() * (i == 0 ^ folderPagedView.isRtl ? -0.07f : 0.07f));
            int paramInt2 = w + folderPagedView.getScrollForPage(folderPagedView.getNextPage()) - folderPagedView.getScrollX();

            if (paramInt2 != 0) {
                folderPagedView.scroller.startScroll(folderPagedView.getScrollX(), 0, paramInt2, 0, 500);
                folderPagedView.invalidate();
            }

            this.edgeScrollPage = i;
        }
        // Re-arms only when no turn is pending or the direction changed, so holding at one edge
        // does not restart the wait.
        if (!this.edgeTimer.alarmPending || this.edgeScrollTarget != i) {
            this.edgeScrollTarget = i;
            this.edgeTimer.cancelAlarm();
            this.edgeTimer.onAlarmListener = new VariantHandler(11, this, itemContainer);
            this.edgeTimer.setAlarm(500);
            // Stops any hover reorder and returns the target rank to the item's own rank while the
            // turn is pending.
            this.hoverTimer.cancelAlarm();
            this.dropIndex = this.dragRank;
        }
    }

    /**
     * Colours the name field and menu button for dark or light text; the light path reads the user
     * colour preference, which Color.parseColor must be able to parse.
     */
    public final void updateTextColors() {
        if (!this.autoColorEnabled)
            return;
        if (ThemePrefs.useDarkText(getContext())) {
            folderName.setTextColor(getResources().getColor(R.color.wallpaper_change_dark));
            if (menuButton != null && !LauncherUtilities.isDebugOverlay)
                menuButton.setColorFilter(getResources().getColor(R.color.wallpaper_change_dark));
        } else {
            int colorInt = Color.parseColor(PreferenceManager.getDefaultSharedPreferences(getContext())
                    .getString("pref_folder_auto_color", "#FFFFFF"));
            // Outside paged mode the name uses a fixed grey; paged mode uses the preference
            // colour.
            if (!iosStyle) {
                folderName.setTextColor(Color.parseColor("#7d7d7d"));
            } else {
                folderName.setTextColor(colorInt);
            }
            // With isDebugOverlay the menu and name use the preference colour; otherwise the menu
            // gets a fixed tint.
            if (menuButton != null) {
                if (LauncherUtilities.isDebugOverlay) {
                    folderName.setTextColor(colorInt);
                    menuButton.setColorFilter(colorInt);
                } else {
                    menuButton.setColorFilter(-8553091);
                }
            }
        }
        // The page indicator follows the preference colour for dark and light text alike.
        if (iosStyle && pageIndicator != null) {
            pageIndicator.setDrawerLightStyleColor(Color.parseColor(PreferenceManager.getDefaultSharedPreferences(getContext())
                    .getString("pref_folder_auto_color", "#FFFFFF")));
        }
    }

    /**
     * Writes folder, cell and screen 0 for every view in reading order that belongs to this
     * folder, in one batch; library folders and empty lists write nothing.
     */
    public final void updateItemLocationsInDatabase() {
        if (!inLibrary && (info == null || info.container != -200L)) {
            ArrayList<View> itemsInReadingOrder = getItemsInReadingOrder();
            ArrayList<ItemInfo> items = new ArrayList<>();
            for (int i = 0; i < itemsInReadingOrder.size(); i++) {
                ItemInfo tag = (ItemInfo) itemsInReadingOrder.get(i).getTag();
                if (tag != null && info != null && tag.container == info.id) {
                    items.add(tag);
                }
            }
            if (info != null && !items.isEmpty()) {
                Context context = getContext();
                long folderId = info.id;
                ArrayList<ContentValues> valuesList = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    ItemInfo item = items.get(i);
                    // screenId is forced to 0 for folder contents before the row is built.
                    item.container = folderId;
                    item.screenId = 0L;
                    ContentValues values = new ContentValues();
                    values.put("container", Long.valueOf(item.container));
                    values.put("cellX", Integer.valueOf(item.cellX));
                    values.put("cellY", Integer.valueOf(item.cellY));
                    values.put("screen", Long.valueOf(item.screenId));
                    valuesList.add(values);
                }
                LauncherModel.updateItemsInDatabase(context, valuesList, items, false);
            }
        }
    }

    /**
     * Points all four focus directions from the name field at the last item, or the first when
     * there is only one; when no view is found nothing changes.
     */
    public final void updateFocusIds() {
        int lastIndex = getItemCount() - 1;
        View target;
        if (pagedView != null) {
            target = lastIndex == 0 ? pagedView.getFirstItem() : pagedView.getLastItem();
        } else if (cellLayout != null) {
            target = cellLayout.getShortcutsAndWidgets().getChildAt(lastIndex);
        } else {
            target = null;
        }
        if (target != null) {
            folderName.setNextFocusDownId(target.getId());
            folderName.setNextFocusRightId(target.getId());
            folderName.setNextFocusLeftId(target.getId());
            folderName.setNextFocusUpId(target.getId());
        }
    }

    /**
     * Paged style on a landscape screen at least 600 dp wide on its smallest side.
     */
    public final boolean isLargeIosLayout() {
        return iosStyle
                && getResources().getConfiguration().smallestScreenWidthDp >= 600
                && AppCategorizer.isLandscape(getContext());
    }

    /**
     * With isDebugOverlay the hit area starts below the name field and content top margin, so
     * drops over the header do not count.
     */
    @Override
    public final void getHitRectRelativeToDragLayer(Rect rect) {
        getHitRect(rect);
        if (LauncherUtilities.isDebugOverlay && contentContainer != null) {
            int i = ((LinearLayout.LayoutParams) contentContainer.getLayoutParams()).topMargin;
            rect.set(rect.left, rect.top + folderName.getHeight() + i, rect.right, rect.bottom);
        }
    }

    /**
     * Runs on this folder as drag source after any drop. A failed drop puts the item back, a drop
     * on this folder clears its sorted flag, a drop elsewhere may finish a pending reorder, and
     * drag state is cleared before positions are saved.
     */
    @Override
    public final void onDropCompleted(View mInfo, ItemContainer itemContainer, boolean z0, boolean z1) {
        // Deferred: the arguments are kept and no drag state is reset here.
        if (deferDrop) {
            deferredDrop = new DeferredDropCompletion(this, mInfo, itemContainer, z0, z1);
            return;
        }
        boolean hasDeferredDrop = deferredDrop != null;
        // z1 says whether the drop was accepted; with a deferred drop recorded it counts only if
        // allowDirectDrop is set.
        boolean successfulDrop = z1 && (!hasDeferredDrop || this.allowDirectDrop);
        if (successfulDrop) {
            // A close that onFolderClosed asked for during the drag happens now, unless the drop
            // already dealt with it.
            if (this.closeAfterDrop && !this.dropHandled) {
                this.animateCloseToIcon(false);
            }
        } else if (pagedView != null) {
            // Failed in paged mode: the item returns at its saved rank, reusing draggedView when
            // its tag still matches, or at the end if the rank is past the list.
            AppInfo itemInfo2 = (AppInfo) itemContainer.dragInfo;
            View h0 = draggedView != null && draggedView.getTag() == itemInfo2 ? draggedView : pagedView.createNewView(itemInfo2);
            final ArrayList<View> itemsInReadingOrder = getItemsInReadingOrder();
            if (!LauncherUtilities.isDebugOverlay) {
                try {
                    itemsInReadingOrder.add(itemInfo2.rank, h0);
                } catch (IndexOutOfBoundsException e) {
                    itemsInReadingOrder.add(h0);
                }
            }
            pagedView.arrangeChildren(itemsInReadingOrder, itemsInReadingOrder.size(), true, true);
            itemsDirty = true;
            // The icon preview only updates when the drop target was not this folder.
            if (folderIcon != null && mInfo != this) {
                folderIcon.performDrop(itemContainer);
            }
        } else {
            // Failed in grid mode: the grid is resized for the current count and the icon updated.
            this.setupContentForNumItems(getItemCount());
            if (folderIcon != null) {
                this.folderIcon.performDrop(itemContainer);
            }
        }
        // Dropped on another target while onDragExit's reorder still waits: the wait is cancelled,
        // and a failed drop also sets refreshAfterDrop so onFolderClosed will not collapse at
        // once.
        if (mInfo != this) {
            if (reorderTimer.alarmPending) {
                reorderTimer.cancelAlarm();
                if (!successfulDrop) {
                    refreshAfterDrop = true;
                }
                settleTimer.cancelAlarm();
                resetAfterDrop();
            }
        } else {
            // Dropped back on this folder: its id leaves the sort set, so sortFolderItems stops
            // applying the collator order on the next bind.
            Set<String> localSet = ThemePrefs.getSortFolderSet(getContext());
            if (localSet.contains("" + info.id) && localSet.remove("" + info.id)) {
                ThemePrefs.setSortFolderSet(getContext(), localSet);
            }
        }

        // Drag fields are cleared on every path except a deferral, before the add button returns
        // and positions are saved.
        closeAfterDrop = false;
        dragStarted = false;
        dropHandled = false;
        draggedInfo = null;
        draggedView = null;
        draggedPlaced = false;
        restoreAddButton();
        updateItemLocationsInDatabase();
        // Only with isDebugOverlay and z0 false is the launcher told how the drop ended.
        if (LauncherUtilities.isDebugOverlay && !z0)
            ((Launcher) host).onFolderDropCompleted(successfulDrop, true);
    }

    /**
     * Empty: commitRename updates this folder's name field itself.
     */
    @Override
    public final void onTitleChanged(String str) {
    }

    /**
     * Drops the item's view unless it is the one being dragged, whose view onLongClick already
     * removed, then resizes and may collapse a folder left with one item.
     */
    @Override
    public final void onRemove(AppInfo itemInfo, boolean z) {
        itemsDirty = true;
        if (itemInfo != draggedInfo) {
            View findItemView = findItemView(itemInfo);
            FolderPagedView pagerAdapter = pagedView;
            if (pagerAdapter != null) {
                pagerAdapter.removeItem(findItemView);
            } else {
                cellLayout.removeView(findItemView);
            }
            // While animMode is 1 the relayout waits for onFolderClosed.
            if (animMode == 1) {
                needsContentRelayout = true;
            } else {
                setupContentForNumItems(getItemCount());
            }
            // At most one item and no pending drag collapses the folder, passing z on.
            if (getItemCount() <= 1 && !info.isLocked && !info.isGrid) {
                if (dragController == null || dragController.pendingDrags.size() == 0) {
                    animateCloseToIcon(z);
                }
            }
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * Returns true without adding child text, so the folder's contents are not announced with this
     * event.
     */
    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return true;
    }

    /**
     * Adds a view for a new item unless onDrop already placed it, then saves its position unless
     * read-only.
     */
    @Override
    public final void onAdd(AppInfo itemInfo) {
        itemsDirty = true;
        if (!draggedPlaced) {
            FolderPagedView pagerAdapter = pagedView;
            int i = 0;
            if (pagerAdapter != null) {
                int oldNumItems = pagerAdapter.getItemCount();
                // A copy, so the cached reading order is not changed; the null at the old count
                // reserves a slot for the new item, and an out-of-range index is only logged.
                ArrayList<View> arrayList = new ArrayList<>(pagerAdapter.folder.getItemsInReadingOrder());
                try {
                    arrayList.add(oldNumItems, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pagerAdapter.arrangeChildren(arrayList, arrayList.size(), false, true);
                // Shows the page holding the new rank: 13 items with 9 per page opens page 1.
                pagerAdapter.setCurrentPage(oldNumItems / pagerAdapter.maxItemsPerPage);
                pagerAdapter.addViewForRank(pagerAdapter.createNewView(itemInfo), itemInfo, oldNumItems);
                itemsDirty = true;
            } else {
                // Grid full: grow it for one more item and retry.
                if (!reserveCell(itemInfo)) {
                    setupContentForNumItems(getItemCount() + 1);
                    reserveCell(itemInfo);
                }
                bindItemView(itemInfo);
            }

            if (!readOnly) {
                int mCellY = itemInfo.cellY;
                if (pagedView != null) {
                    int rank = itemInfo.rank;
                    // Paged mode stores cellY across pages: in a 3 by 3 grid rank 10 is on page 1,
                    // so cellY grows by 3.
                    i = (rank / (pagedView.gridCountX * pagedView.gridCountY)) * pagedView.gridCountY;
                }
                LauncherModel.addOrMoveItemInDatabase(getContext(), itemInfo, info.id, 0L, itemInfo.cellX, mCellY + i);
            }
        }
    }

    @Override
    public final void onItemsChanged() {
        updateFocusIds();
    }

    public Drawable getDragDrawable() {
        return this.dragDrawable;
    }

    public View getEditTextRegion() {
        return this.folderName;
    }

    public View getFolderName() {
        return this.folderName;
    }

    public View getHeader() {
        return this.headerView;
    }

    public FolderInfo getInfo() {
        return this.info;
    }

    /**
     * Grid mode counts the layout's children directly.
     */
    public int getItemCount() {
        if (pagedView != null) {
            return pagedView.getItemCount();
        }
        return cellLayout.getShortcutsAndWidgets().getChildCount();
    }

    /**
     * Rebuilds the cache row by row, page by page, only when itemsDirty; empty cells are skipped.
     */
    public ArrayList<View> getItemsInReadingOrder() {
        int k;
        if (itemsDirty) {
            itemsCache.clear();
            if (pagedView != null) {
                for (int i = 0; i < pagedView.getChildCount(); i++) {
                    final CellLayout mCurrentPage = (CellLayout) pagedView.getChildAt(i);
                    for (k = 0; k < mCurrentPage.getCountY(); k++) {
                        for (int j = 0; j < mCurrentPage.getCountX(); j++) {
                            final View v = mCurrentPage.childGrid.getViewAt(j, k);
                            if (v != null) {
                                itemsCache.add(v);
                            }
                        }
                    }
                }
            } else {
                for (k = 0; k < cellLayout.getCountY(); k++) {
                    for (int j = 0; j < cellLayout.getCountX(); j++) {
                        final View v = cellLayout.childGrid.getViewAt(j, k);
                        if (v != null) {
                            itemsCache.add(v);
                        }
                    }
                }
            }
            this.itemsDirty = false;
        }
        return itemsCache;
    }

    public float getPivotXForIconAnimation() {
        return this.pivotXForIcon;
    }

    public float getPivotYForIconAnimation() {
        return this.pivotYForIcon;
    }

    /**
     * Unlike getItemsInReadingOrder, empty cells appear as null entries; grid mode returns null.
     */
    public ArrayList<View> getViewsInFolder() {
        if (pagedView != null) {
            ArrayList<View> viewsInFolder = new ArrayList<View>();
            for (int i = 0; i < pagedView.getChildCount(); i++) {
                final CellLayout mCurrentPage = (CellLayout) pagedView.getChildAt(i);
                for (int k = 0; k < mCurrentPage.getCountY(); k++) {
                    for (int j = 0; j < mCurrentPage.getCountX(); j++) {
                        viewsInFolder.add(mCurrentPage.childGrid.getViewAt(j, k));
                    }
                }
            }
            return viewsInFolder;
        }
        return null;
    }

    public PageIndicator getmPageIndicator() {
        return this.pageIndicator;
    }

    /**
     * Accepts only item types 0 and 1, and only while the folder holds fewer than maxItems.
     */
    @Override
    public final boolean acceptDrop(ItemContainer itemContainer) {
        int i = ((ItemInfo) itemContainer.dragInfo).itemType;
        boolean z = i == 0 || i == 1;
        return z && getItemCount() < this.maxItems;
    }

    /**
     * Tracks the drag over the open folder. Paged mode computes a drop rank and handles page-edge
     * scrolling; grid mode auto-scrolls, detects dragging out of the grid and tracks the hovered
     * cell. Each path re-arms hoverTimer only when its target changes.
     */
    @Override
    public final void onDragOver(ItemContainer itemContainer) {
        LauncherInterface lIface = this.host;
        if (lIface instanceof Launcher) {
            Launcher launcher = (Launcher) lIface;
            if (iosStyle) {
                // Accessible drags clear the workspace's folder drag source.
                if (itemContainer.isAccessibleDrag) {
                    launcher.workspace.setFolderDragSource(null);
                }
                if (settleTimer.alarmPending) {
                    return;
                }
                ThemeImageHolder iconView = itemContainer.dragView;
                // Drag point's y from the drag view's translation and registration offset; points
                // above the header or below the folder are ignored.
                float translationY = iconView.getTranslationY() + iconView.getRegistrationY() - iconView.getOffsetY();

                if (translationY < ((float) getTop() + this.headerHeight))
                    return;

                if (translationY > ((float) getTop() + getHeight()))
                    return;

                float[] fArr = new float[2];
                dropIndex = computeDropIndex(itemContainer, fArr);
                // A new rank restarts the 250 ms hover wait.
                if (dropIndex != lastDropIndex) {
                    hoverTimer.cancelAlarm();
                    hoverTimer.onAlarmListener = alarmTask;
                    hoverTimer.setAlarm(250);
                    lastDropIndex = dropIndex;
                }
                // Scroll to the neighbouring page when the drag is held near an edge
                float f = fArr[0];
                int i = this.pagedView.getNextPage();
                float widthx = (float) this.pagedView.getCurrentCellLayout().getCellWidth();

                // Edge zones reach 45% of a cell either side of each edge: with cells 200 wide and
                // a container 900 wide, the left zone is -90 to 90, the right 810 to 990, and
                // beyond -90 or 990 counts as outside.
                float f2 = 0.45f * widthx;
                boolean z = f < f2 && -f2 < f;
                boolean z2 = f > ((float) this.contentContainer.getWidth()) - f2 && f < ((float) this.contentContainer.getWidth()) + f2;
                boolean z3 = (-f2) > f || f > ((float) this.contentContainer.getWidth()) + f2;
                // Previous page when not on the first and near the leading edge, which is the
                // right edge in right-to-left.
                if (i > 0 && (this.pagedView.isRtl ? z2 : z)) {
                    handlePageEdgeScroll(0, itemContainer);
                    return;
                }
                if (i < this.pagedView.getPageCount() - 1 && (this.pagedView.isRtl ? z : z2)) {
                    handlePageEdgeScroll(1, itemContainer);
                    return;
                }
                // Away from the edges: cancel any turn and snap back if an edge nudge moved the
                // pager.
                this.edgeTimer.cancelAlarm();
                if (this.edgeScrollPage != -1) {
                    if (this.pagedView.getScrollX() != this.pagedView.getScrollForPage(this.pagedView.getNextPage())) {
                        this.pagedView.snapToPage(this.pagedView.getNextPage());
                    }
                    this.edgeScrollPage = -1;
                }
                // Far outside the content is treated as leaving the folder.
                if (z3) {
                    onDragExit(itemContainer);
                }
            } else {
                // Action bar height is subtracted from y except in native style.
                int i2 = 0;
                if (!this.nativeStyle && this.actionBar != null) {
                    i2 = this.actionBar.getHeight();
                }
                ThemeImageHolder dragView = itemContainer.dragView;
                int scrollY = this.scrollView.getScrollY();
                int scrollX = itemContainer.x;
                int scrollY2 = itemContainer.y;
                int paddingLeft = itemContainer.xOffset;
                int paddingTop = itemContainer.yOffset;
                // Centre of the drag region, then shifted into folderView's content by its
                // padding.
                float[] fArr = {(scrollX - paddingLeft) + (dragView.getDragRegion().width() / 2), (scrollY2 - paddingTop) + (dragView.getDragRegion().height() / 2)};
                fArr[0] = fArr[0] - folderView.getPaddingLeft();
                fArr[1] = fArr[1] - (i2 + folderView.getPaddingTop());

                // A synthetic move event lets the scroll view's auto scroller react to the drag;
                // it is recycled right after.
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_MOVE, itemContainer.x, itemContainer.y, 0);
                AutoScrollTouchListener scroller = this.autoScroller;
                if (!scroller.enabled) {
                    scroller.setEnabled(true);
                }
                boolean onTouch = this.autoScroller.onTouch(this, obtain);
                obtain.recycle();
                Rect rect = new Rect();
                this.cellLayout.getHitRect(rect);
                // Drag-out handling is off in the spring-loaded apps state.
                if (launcher.state != LauncherState.APPS_CUSTOMIZE_SPRING_LOADED) {
                    // Outside the grid, once per drag and only when the launcher allows it.
                    if (this.dragState != this.stateOut && launcher.canDragOutOfFolder()
                            && !rect.contains((int) fArr[0], (int) fArr[1])) {
                        Object itemInfo = null;
                        if (this.draggedView != null) {
                            itemInfo = this.draggedView.getTag();
                        }
                        if (itemInfo != null) {
                            if (itemInfo instanceof AppInfo) {
                                AppInfo itemInfo2 = (AppInfo) itemInfo;
                                AppInfo pendingAddItemInfo = null;
                                // Swaps the drag info for the all-apps entry with the same
                                // component; the last match wins.
                                for (AppInfo localAppInfo : (ArrayList<AppInfo>) launcher.model.appsList.data) {
                                    if (localAppInfo.componentName.compareTo(itemInfo2.intent.getComponent()) == 0) {
                                        pendingAddItemInfo = localAppInfo;
                                    }
                                }

                                if (pendingAddItemInfo != null) {
                                    itemContainer.dragInfo = pendingAddItemInfo;
                                }
                            }
                            // Puts draggedInfo back into the FolderInfo and runs the launcher task
                            // after 150 ms.
                            this.info.addApp(this.draggedInfo);
                            launcher.workspace.dragFromFolder = true;
                            postDelayed(new LauncherTask3(launcher, 0), 150);
                            dragState = this.stateOut;
                        }
                        // Outside the grid counts as handled even without a dragged view, so no
                        // hover cell is tracked.
                        onTouch = true;
                    }
                }
                // Auto scroll or drag-out: no reorder wait this time.
                if (onTouch) {
                    this.hoverTimer.cancelAlarm();
                    return;
                }
                // Adds the scroll offset so the point maps into the scrolled grid.
                this.hoverCell = this.cellLayout.findNearestArea((int) fArr[0], (int) fArr[1] + scrollY, 1, 1, (int[]) null, false, this.hoverCell);
                if (getLayoutDirection() == 1) {
                    this.hoverCell[0] = (this.cellLayout.getCountX() - this.hoverCell[0]) - 1;
                }
                if (!(this.hoverCell[0] == this.lastHoverCell[0] && this.hoverCell[1] == this.lastHoverCell[1])) {
                    this.hoverTimer.cancelAlarm();
                    this.hoverTimer.onAlarmListener = this.alarmTask;
                    this.hoverTimer.setAlarm(250);
                    int[] iArr = this.lastHoverCell;
                    int[] miArr = this.hoverCell;
                    iArr[0] = miArr[0];
                    iArr[1] = miArr[1];
                }
            }
        }
    }

    /**
     * Leaving mid-drag arms the 400 ms reorder callback; then the hover, edge and settle timers
     * stop, any edge nudge is undone and drag-out state resets.
     */
    @Override
    public final void onDragExit(ItemContainer itemContainer) {
        if (this.autoScroller != null) {
            this.autoScroller.setEnabled(false);
        }
        if (!itemContainer.dragComplete) {
            this.reorderTimer.onAlarmListener = this.reorderCallback;
            this.reorderTimer.setAlarm(400);
        }

        this.hoverTimer.cancelAlarm();
        this.edgeTimer.cancelAlarm();
        this.settleTimer.cancelAlarm();

        if (!(this.pagedView == null || this.edgeScrollPage == -1)) {
            if (this.pagedView.getScrollX() != this.pagedView.getScrollForPage(this.pagedView.getNextPage())) {
                this.pagedView.snapToPage(this.pagedView.getNextPage());
            }
            this.edgeScrollPage = -1;
        }
        dragState = 0;
        setCurrentDropLayout(null);
    }

    /**
     * Puts the add button back as the last item in paged mode, only while a folder is open, the
     * workspace is not in overview and the folder is editable.
     */
    public final void restoreAddButton() {
        if (iosStyle && this.pagedView != null && this.addBtn != null) {
            LauncherInterface lIface = this.host;
            if (lIface != null && lIface.getWorkspace() != null && lIface.getWorkspace().state != WorkspaceState.OVERVIEW
                    && lIface.getWorkspace().getOpenFolder() != null && !readOnly) {
                FolderPagedView pagerAdapter = this.pagedView;
                View addButton = this.addBtn;
                AppInfo tag = (AppInfo) addButton.getTag();
                int itemCount = pagerAdapter.getItemCount();
                ArrayList<View> arrayList = new ArrayList<>(pagerAdapter.folder.getItemsInReadingOrder());
                try {
                    // Caps the slot index at the list size so the insert stays in range.
                    if (itemCount > arrayList.size()) {
                        itemCount = arrayList.size();
                    }
                    arrayList.add(itemCount, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pagerAdapter.arrangeChildren(arrayList, arrayList.size(), false, true);
                pagerAdapter.setCurrentPage(pagerAdapter.getCurrentPage());
                // The button goes in at the slot the null entry reserved.
                pagerAdapter.addViewForRank(addButton, tag, itemCount);
            }
        }
    }

    /**
     * Only runs while attached to the DragLayer. Paged, non-preview folders with the Zoom setting
     * and no power saving use getCloseAnimator; all others fade to 0 and shrink to 90% over
     * folderAnimDuration.
     */
    public final void animateClosed() {
        if (!(getParent() instanceof DragLayer)) {
            return;
        }
        String animation = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getString("pref_folder_transition_animation", "Zoom");
        PowerManager powerManager;
        boolean powerSave;
        if (LauncherUtilities.supportsPowerSave
                && (powerManager = (PowerManager) getContext().getSystemService("power")) != null
                && powerManager.isPowerSaveMode()) {
            powerSave = true;
        } else {
            powerSave = false;
        }
        int duration = this.folderAnimDuration;
        Animator closeAnimator;
        if (!isPreview && iosStyle && !powerSave && TextUtils.equals(animation, "Zoom")) {
            closeAnimator = getCloseAnimator();
        } else {
            closeAnimator = AnimatorHelper.createHolderAnimator(this, PropertyValuesHolder.ofFloat("alpha", 0.0F),
                    PropertyValuesHolder.ofFloat("scaleX", 0.9F), PropertyValuesHolder.ofFloat("scaleY", 0.9F));
            closeAnimator.setDuration(duration);
        }
        // Library and live-wallpaper preview backgrounds fade back in alongside.
        if (inLibrary) {
            View libraryView = ((Launcher) host).libraryView;
            if (libraryView != null) {
                libraryView.animate().alpha(1.0F).setDuration(200L).start();
            }
        }
        if (isPreview) {
            Launcher launcher = (Launcher) host;
            if (launcher.previewBackground != null) {
                WallpaperManager wallpaperManager = (WallpaperManager) getContext().getSystemService("wallpaper");
                if (wallpaperManager != null && wallpaperManager.getWallpaperInfo() != null) {
                    launcher.previewBackground.animate().alpha(1.0F).setDuration(duration).start();
                }
            }
        }
        // The listener handles the end of the animation; a hardware layer is used while it runs.
        closeAnimator.addListener(new FolderAnimatorListener(this, 0));
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        closeAnimator.start();
    }

    /**
     * Runs the open transition for a Launcher host attached to the DragLayer. Power save shows the
     * final state at once; the Circle setting reveals the panel from its centre; any other setting
     * zooms up from 80%, in paged mode starting from the icon's position.
     */
    public final void animateOpen() {
        LauncherInterface lIface = this.host;
        if (!(lIface instanceof Launcher)) {
            return;
        }
        Launcher launcher = (Launcher) lIface;
        // Set before the DragLayer check, so it is recorded even when no animation runs.
        if (info.apps.size() == 1) {
            pendingSingleItem = true;
        }
        if (!(getParent() instanceof DragLayer)) {
            return;
        }
        int duration = this.folderAnimDuration;
        // A live-wallpaper preview background fades out while the folder opens.
        if (isPreview && launcher.previewBackground != null) {
            WallpaperManager wallpaperManager = (WallpaperManager) getContext().getSystemService("wallpaper");
            if (wallpaperManager != null && wallpaperManager.getWallpaperInfo() != null) {
                launcher.previewBackground.animate().alpha(0.0F).setDuration(duration).start();
            }
        }
        if (inLibrary) {
            View libraryView = launcher.libraryView;
            if (libraryView != null) {
                libraryView.animate().alpha(0.0F).setDuration(200L).start();
            }
        }
        if (LauncherUtilities.supportsPowerSave) {
            PowerManager powerManager = (PowerManager) launcher.getSystemService("power");
            if (powerManager != null && powerManager.isPowerSaveMode()) {
                // No animation in power save mode, show the final state right away
                setToFinishedFrame();
                updateLayoutParams();
                setAlpha(1.0F);
                this.folderView.setAlpha(1.0F);
                setScaleX(1.0F);
                setScaleY(1.0F);
                setTranslationX(0.0F);
                setTranslationY(0.0F);
                setAlpha(1.0F);
                // Grid-type folders refresh the visible page when the apps grid is showing.
                if (info.isGrid && launcher.isAppsGridVisible()) {
                    if (pagedView != null) {
                        CellLayout currentCellLayout = pagedView.getCurrentCellLayout();
                        if (currentCellLayout != null) {
                            currentCellLayout.refreshLayout();
                        }
                        return;
                    }
                    if (cellLayout != null) {
                        cellLayout.refreshLayout();
                    }
                }
                return;
            }
        }
        // Cleared before a new end task is chosen.
        pendingAction = null;
        String animation = PreferenceManager.getDefaultSharedPreferences(launcher)
                .getString("pref_folder_transition_animation", "Zoom");
        boolean circle = TextUtils.equals(animation, "Circle");
        Animator openAnimator;
        if (!circle) {
            setToFinishedFrame();
            // Start at 80% size for the zoom and fade variants.
            setScaleX(0.8F);
            setScaleY(0.8F);
            animMode = 0;
            updateLayoutParams();
            // Paged zoom: work out where the folder icon is and how to scale the content onto it.
            if (!isPreview && iosStyle) {
                DragLayer dragLayer = launcher.dragLayer;
                if (dragLayer != null) {
                    Rect fromRect = this.zoomFromRect;
                    int width = fromRect.width();
                    int height = fromRect.height();
                    Rect toRect = this.zoomToRect;
                    int toWidth = toRect.width();
                    toRect.height();
                    Rect rect = dragRect;
                    int topOffset;
                    int sideInset;
                    if (folderIcon != null) {
                        folderIcon.zoomWidthPercent = 120;
                        folderIcon.zoomHeightPercent = 120;
                        folderIcon.zoomAlphaPercent = 100;
                        // Icon bounds in drag-layer coordinates, then trimmed to just the icon
                        // image.
                        dragLayer.getDescendantRectRelativeToSelf(rect, folderIcon);
                        DisplaySettings profile = launcher.getDeviceProfile();
                        topOffset = folderIcon.iconView.getPaddingTop() + FolderIcon.previewTopPadding;
                        float iconSize = profile.iconSizePx;
                        int scaledIconSize = (int) (ThemePrefs.getFolderIconScale(getContext()) * iconSize);
                        // For a 1x1 icon the rect becomes the scaled icon square: cell 200 by 240,
                        // top offset 20 and icon 144 give bottom trim 240 - 20 - 144 = 76 and side
                        // trim (200 - 144) / 2 = 28, leaving 144 by 144.
                        int bottomInset = rect.height() / folderIcon.getFolderInfo().spanY - topOffset - scaledIconSize;
                        rect.top += topOffset;
                        rect.bottom -= bottomInset;
                        sideInset = (rect.width() / folderIcon.getFolderInfo().spanX - scaledIconSize) / 2;
                        rect.left += sideInset;
                        rect.right -= sideInset;
                        // Icon centre moved into content-area coordinates and clamped to that
                        // area, then turned into a point on the icon for pivotXForIcon and
                        // pivotYForIcon.
                        int pivotX = rect.centerX() + fromRect.width() / 2 - fromRect.centerX();
                        int pivotY = rect.centerY() + fromRect.height() / 2 - fromRect.centerY();
                        if (pivotX > fromRect.width()) {
                            pivotX = fromRect.width();
                        } else if (pivotX < 0) {
                            pivotX = 0;
                        }
                        if (pivotY > fromRect.height()) {
                            pivotY = fromRect.height();
                        } else if (pivotY < 0) {
                            pivotY = 0;
                        }
                        setPivotX(0.0F);
                        setPivotY(0.0F);
                        float iconWidth = folderIcon.getMeasuredWidth();
                        pivotXForIcon = (int) (pivotX * 1.0F / fromRect.width() * iconWidth);
                        float iconHeight = folderIcon.getMeasuredHeight();
                        pivotYForIcon = (int) (pivotY * 1.0F / fromRect.height() * iconHeight);
                    } else {
                        sideInset = 0;
                        topOffset = 0;
                    }
                    float inset = rect.width() * 0.3F / 2.0F;
                    // Content shrinks to 70% of the icon image, and finalScaleY is lowered to
                    // finalScaleX when that is smaller; inset is half the remaining 30%, so a 144
                    // wide icon gives 21.6.
                    finalScaleX = rect.width() * 0.7F / width;
                    finalScaleY = rect.height() * 0.7F / height;
                    finalScaleY = Math.min(finalScaleX, finalScaleY);
                    float scaledLeft = fromRect.left * finalScaleX;
                    float scaledTop = fromRect.top * finalScaleY;
                    // Start offsets that put the scaled content's corner at the icon rect plus
                    // inset, relative to the folder's target position.
                    initialTransX = rect.left + inset - toRect.left - scaledLeft;
                    initialTransY = rect.top + inset - toRect.top - scaledTop;
                    // The snapshot is taken with the label hidden, then the label's previous
                    // visibility is restored.
                    boolean textVisible = folderIcon.getTextVisible();
                    folderIcon.setTextVisible(false);
                    zoomSourceView = launcher.createFolderIconSnapshot(folderIcon);
                    folderIcon.setTextVisible(textVisible);
                    zoomSourceView.setPivotX(0.0F);
                    zoomSourceView.setPivotY(0.0F);
                    DragLayer.LayoutParams layoutParams = (DragLayer.LayoutParams) zoomSourceView.getLayoutParams();
                    // The snapshot starts scaled so the icon image matches the folder width, and
                    // its end offsets place it over the folder.
                    float scale = toWidth * 1.0F / rect.width();
                    initialScaleX = scale;
                    initialScaleY = scale;
                    finalTransX = toRect.left - layoutParams.x - sideInset * scale;
                    finalTransY = toRect.top - layoutParams.y - topOffset * scale + fromRect.top;
                }
                openAnimator = getOpenAnimator();
            } else {
                PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1.0F);
                PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0F);
                PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0F);
                ObjectAnimator animator;
                // Which animator factory is used depends only on Build.BRAND; both animate the
                // same three properties to 1.
                if (TextUtils.equals(Build.BRAND, "google")) {
                    animator = ObjectAnimator.ofPropertyValuesHolder(this, alpha, scaleX, scaleY);
                } else {
                    animator = AnimatorHelper.createHolderAnimator(this, alpha, scaleX, scaleY);
                }
                openAnimator = animator;
                openAnimator.addListener(new FolderAnimatorListener(this, 1));
                animator.setDuration(duration);
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // End task shared by both zoom variants.
            pendingAction = new FolderFinishTask(20, this);
        } else if (circle) {
            // Circle reveal: full size and opacity at once, while the shape expands from the
            // centre.
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
            setScaleX(1.0F);
            setScaleY(1.0F);
            setAlpha(1.0F);
            animMode = 0;
            updateLayoutParams();
            int horizontalPadding = this.folderView.getPaddingLeft() + this.folderView.getPaddingRight();
            int desiredWidth;
            if (pagedView != null) {
                desiredWidth = pagedView.getDesiredWidth();
            } else {
                desiredWidth = cellLayout.getDesiredWidth() + horizontalPadding;
            }
            int[] center = new int[2];
            int folderHeight = getFolderHeight();
            int halfWidth = desiredWidth / 2;
            center[0] = halfWidth;
            // The start offset is 7.5% of the distance from centre to pivot, toward the pivot:
            // width 800 with pivot x 600 starts 15 px to the right and settles at 0.
            float transX = (halfWidth - getPivotX()) * -0.075F;
            int halfHeight = folderHeight / 2;
            center[1] = halfHeight;
            float transY = (halfHeight - getPivotY()) * -0.075F;
            setTranslationX(transX);
            setTranslationY(transY);
            PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX", transX, 0.0F);
            PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", transY, 0.0F);
            AnimatorSet set = AnimatorHelper.createAnimatorSet();
            int expandDuration = this.expandDuration;
            // Reveal length is expandDuration, which the fade and slide below share.
            setDuration(expandDuration);
            setToFinishedFrame();
            // Native style uses startFromLocationWithWH, the others its 2 variant.
            if (!nativeStyle) {
                set.playTogether(startFromLocationWithWH2(center, -100, desiredWidth, folderHeight));
            } else {
                set.playTogether(startFromLocationWithWH(center, -100, desiredWidth, folderHeight));
            }
            this.folderView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // Content starts invisible and fades in with acceleration while the panel slides into
            // place on a damped curve.
            this.folderView.setAlpha(0.0F);
            Animator alphaAnimator;
            if (TextUtils.equals(Build.BRAND, "google")) {
                alphaAnimator = ObjectAnimator.ofFloat(this.folderView, "alpha", new float[]{0.0F, 1.0F});
            } else {
                alphaAnimator = AnimatorHelper.createPropertyAnimator(this.folderView, "alpha", 0.0F, 1.0F);
            }
            long animDuration = expandDuration;
            alphaAnimator.setDuration(animDuration);
            alphaAnimator.setInterpolator(new AccelerateInterpolator(1.5F));
            set.play(alphaAnimator);
            Animator translateAnimator = AnimatorHelper.createHolderAnimator(this, translationX, translationY);
            translateAnimator.setDuration(animDuration);
            translateAnimator.setInterpolator(new DampedInterpolator(60));
            set.play(translateAnimator);
            // Each content mode gets its own hardware layer and end task.
            if (pagedView != null) {
                pagedView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                pendingAction = new AnimationEndAction(13, this);
            } else {
                cellLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                pendingAction = new FolderTask(this, 1);
            }
            openAnimator = set;
        } else {
            openAnimator = null;
        }
        // Both paths share this listener for the end of opening.
        openAnimator.addListener(new LauncherAnimatorListener(1, this, launcher, false));
        openAnimator.start();
        // Adds the add button back once opening starts.
        restoreAddButton();
        // A drag already in progress is refreshed so it can pick the folder up as a target.
        if (dragController != null && dragController.isDragging()) {
            dragController.refreshDrag();
        }
    }

    /**
     * Clears the grid and re-adds the views in list order, each in the next vacant cell; tags
     * whose cell changed are saved, except placeholders, library folders and items of another
     * container.
     */
    public final void placeItems(ArrayList<View> list) {
        int[] cell = new int[2];
        cellLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = list.get(i);
            cellLayout.findVacantCell(1, cell, 1);
            CellLayout.LayoutParams layoutParams = (CellLayout.LayoutParams) view.getLayoutParams();
            layoutParams.cellX = cell[0];
            layoutParams.cellY = cell[1];
            ItemInfo tag = (ItemInfo) view.getTag();
            if (tag != null) {
                if (tag.cellX != cell[0] || tag.cellY != cell[1]) {
                    tag.cellX = cell[0];
                    tag.cellY = cell[1];
                    if (!tag.isPlaceholder && !inLibrary) {
                        ItemInfo folder = this.info;
                        if ((folder == null || folder.container != -200L) && folder != null && tag.container == folder.id) {
                            LauncherModel.addOrMoveItemInDatabase(getContext(), tag, this.info.id, 0L, tag.cellX, tag.cellY);
                        }
                    }
                }
            }
            cellLayout.addViewToCellLayout(view, -1, tag != null ? (int) tag.id : 0, layoutParams, true);
        }
        itemsDirty = true;
    }

    @Override
    public final void onFlingToDelete(ItemContainer itemContainer, PointF pointF) {
    }

    /**
     * The add button opens the add-apps screen unless the activity is going away or the locked
     * desktop shows its hint; item views go to the launcher.
     */
    @Override
    public final void onClick(View view) {
        Launcher launcher;
        if (view == addBtn) {
            if (!ActivityUtils.isDestroyedOrFinishing((Activity) host)) {
                if (ThemePrefs.isDesktopLockDesktop(getContext()) && StatusBarState.isActive()) {
                    StatusBarState.showLockedHint(getContext(), ((Launcher) host).rootView);
                    return;
                }
                launcher = (Launcher) host;
                launcher.showAddAppsToFolder(info);
            }
        } else if (view.getTag() instanceof AppInfo) {
            ((Launcher) host).onClick(view);
        }
    }

    /**
     * Only the Done action saves the name and hides the keyboard; others fall through to default
     * handling.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        hideKeyboardAndCommit();
        return true;
    }

    /**
     * Finds child views and sets them up for the mode iosStyle selects: grid mode sizes cells from
     * the display profile, paged mode wires pager, header, footer and page indicator; colours and
     * background follow.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        folderView = findViewById(R.id.folder_view);
        // Layouts name the outer view by one of two ids.
        if (folderView == null) {
            folderView = findViewById(R.id.folder_container);
        }
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        nativeStyle = TextUtils.equals("Native style", folderStyle);
        if (!iosStyle) {
            DisplaySettings g = (DisplaySettings) LauncherAppState.getInstance(getContext()).profileHolder.profile;
            cellLayout = (CellLayout) findViewById(R.id.folder_content);
            updateDimensions();
            cellLayout.cellPaddingLeft = g.cellPadding;
            cellLayout.cellPaddingRight = cellLayout.cellPaddingLeft;
            cellLayout.cellPaddingTop = cellLayout.cellPaddingLeft;
            cellLayout.cellPaddingBottom = cellLayout.cellPaddingLeft;
            // Cells are cellWidth wide and 10% taller than workspace cells, unless native style
            // switches to workspace cell size below.
            cellLayout.setCellDimensions(this.cellWidth, (int) (g.cellHeightPx * 1.1f));
            cellLayout.setGridSize(0, 0);
            cellLayout.getShortcutsAndWidgets().setMotionEventSplittingEnabled(false);
            cellLayout.setInvertIfRtl(true);
            if (nativeStyle) {
                cellLayout.setCellDimensions(g.cellWidthPx, g.cellHeightPx);
            } else {
                cellLayout.cellPaddingLeft = 0;
                cellLayout.cellPaddingRight = 0;
                cellLayout.cellPaddingTop = 0;
                cellLayout.cellPaddingBottom = 0;
                // Side padding centres icons in their cells: cellWidth 218 and icon 144 give 37 on
                // each side; the bottom adds a resource padding.
                int floor = (this.cellWidth - g.iconSizePx) / 2;
                folderView.setPadding(floor, 0, floor, floor + ((int) getResources().getDimension(R.dimen.s8_folder_padding_start_end)));
            }
        }

        RippleView buttonlayout = (RippleView) findViewById(R.id.overflow_container);
        if (buttonlayout != null) {
            buttonlayout.setOnRippleCompleteListener(new CallbackDispatcher(0, this));
        }
        if (cellLayout != null) {
            cellLayout.setGridSize(0, 0);
            cellLayout.getShortcutsAndWidgets().setMotionEventSplittingEnabled(false);
            cellLayout.setInvertIfRtl(true);
        }
        this.pageIndicator = (PageIndicator) findViewById(R.id.folder_page_indicator);
        folderName = (FolderEditText) findViewById(R.id.folder_name);
        // readOnly takes effect here only if it is already set at inflation.
        if (readOnly) {
            folderName.setEnabled(false);
        }
        folderName.setFolder(this);
        folderName.setOnFocusChangeListener(this);
        actionBar = (ViewGroup) findViewById(R.id.action_bar);

        // Measured unspecified for its natural height; the menu button is looked up inside it, or
        // anywhere when there is no action bar and isDebugOverlay is set.
        if (actionBar != null) {
            actionBar.measure(0, 0);
            actionBarHeight = actionBar.getMeasuredHeight();
            menuButton = (SimpleSpinner) actionBar.findViewById(R.id.menu_button);
        } else if (LauncherUtilities.isDebugOverlay) {
            menuButton = (SimpleSpinner) findViewById(R.id.menu_button);
        }

        folderName.setCustomSelectionActionModeCallback(this.selectionCallback);

        folderName.setOnEditorActionListener(this);
        folderName.setSelectAllOnFocus(true);
        FolderEditText editText = folderName;

        // Names capitalise each word and skip suggestions.
        editText.setInputType(editText.getInputType()
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        if (scrollView != null) {
            autoScroller = new ScrollViewAutoScroller(scrollView);
        }

        if (iosStyle) {
            pagedView = (FolderPagedView) findViewById(R.id.folder_content);
            pagedView.setFolder(this);
            contentContainer = findViewById(R.id.folder_content_container);
            headerView = findViewById(R.id.folder_header);
            footerView = findViewById(R.id.folder_footer);
            updateDimensions();

            pageIndicator.setPageIndicatorPlace(1);
            pageIndicator.setPagedView(pagedView);
            pageIndicator.setDrawerLightStyleColor(Color.parseColor(PreferenceManager
                    .getDefaultSharedPreferences(getContext())
                    .getString("pref_folder_auto_color", "#FFFFFF")));
            // Top padding of five content margins above the pages.
            pagedView.setPadding(0, this.contentMargin * 5, 0, 0);
        }
        // Colour handling is enabled before the first updateTextColors call, which would otherwise
        // do nothing.
        autoColorEnabled = true;
        updateTextColors();
        if (!autoColorEnabled)
            return;
        setFolderBackgroud(ThemePrefs.getFolderBackgroundColor(getContext()));
    }

    /**
     * Entering the name field clears the hint, marks renaming and opens the keyboard.
     */
    @Override
    public final void onFocusChange(View view, boolean z) {
        if (view == this.folderName && z) {
            this.folderName.setHint("");
            renaming = true;
            this.inputManager.showSoftInput(this.folderName, 0);
        }
    }

    /**
     * Starts dragging an app out of the folder. While the model loads the press is consumed
     * without a drag; a locked desktop or a non-touch press returns false. Other selected items
     * are detached and dragged along, then the pressed item's view is removed and its info taken
     * out of the folder.
     */
    @Override
    public final boolean onLongClick(View view) {
        LauncherInterface lIface = this.host;
        Launcher launcher = (Launcher) lIface;
        LauncherModel model = launcher.model;
        boolean loading;
        // The loading flag is read under the model lock.
        synchronized (model.lock) {
            ModelState modelState = model.modelState;
            if (modelState != null) {
                loading = modelState.isLoading;
            } else {
                loading = false;
            }
        }
        if (!loading) {
            if (ThemePrefs.isDesktopLockDesktop(getContext()) && StatusBarState.isActive()) {
                StatusBarState.showLockedHint(getContext(), launcher.rootView);
                return false;
            }
            Object tag = view.getTag();
            if (tag instanceof AppInfo) {
                AppInfo itemInfo = (AppInfo) tag;
                if (!view.isInTouchMode()) {
                    return false;
                }
                launcher.dismissFolderCling(null);

                if (lIface.getWorkspace() != null) {
                    final Workspace workspace = lIface.getWorkspace();
                    // Outline of the pressed view for the workspace drag feedback.
                    workspace.dragOutline = workspace.createDragOutline(view, new Canvas());
                    final Workspace workspace2 = lIface.getWorkspace();

                    // Detach the other selected items so they are dragged together
                    final ArrayList selectedViews = workspace2.selection.selectedViews;
                    final ArrayList multiDragCells = workspace2.multiDragCells;
                    multiDragCells.clear();
                    for (int n = 0; n < selectedViews.size(); n++) {
                        final BubbleTextView bubbleTextView = (BubbleTextView) selectedViews.get(n);
                        bubbleTextView.setSelected(false);
                        if (view != bubbleTextView) {
                            ItemInfo selectedInfo = (AppInfo) bubbleTextView.getTag();
                            // Items in container -100 stay in their layout but are hidden, their
                            // cells freed and recorded for the multi-drag.
                            if (selectedInfo != null && selectedInfo.container == -100L) {
                                final CellLayout.LayoutParams layoutParams = (CellLayout.LayoutParams) bubbleTextView.getLayoutParams();
                                CellInfo cellInfo = new CellInfo();
                                cellInfo.screenId = ((ItemInfo) bubbleTextView.getTag()).screenId;
                                cellInfo.cell = bubbleTextView;
                                cellInfo.cellX = layoutParams.cellX;
                                cellInfo.cellY = layoutParams.cellY;
                                cellInfo.spanX = layoutParams.cellHSpan;
                                cellInfo.spanY = layoutParams.cellVSpan;
                                bubbleTextView.setVisibility(INVISIBLE);
                                if (bubbleTextView.getParent() != null && bubbleTextView.getParent().getParent() != null) {
                                    ((CellLayout) bubbleTextView.getParent().getParent()).markCellsAsUnoccupiedForView(bubbleTextView);
                                }
                                bubbleTextView.clearFocus();
                                bubbleTextView.setPressed(false);
                                multiDragCells.add(cellInfo);
                            } else if (selectedInfo != null) {
                                // Items from other folders record a null entry and are removed
                                // from that folder's views and info.
                                multiDragCells.add(null);
                                final Folder b = workspace2.getFolderEntry((int) selectedInfo.container).folder;
                                if (b != null) {
                                    final AppInfo folderItem = (AppInfo) bubbleTextView.getTag();
                                    FolderPagedView pagerAdapter = b.pagedView;
                                    if (pagerAdapter != null) {
                                        pagerAdapter.removeItem(bubbleTextView);
                                    } else {
                                        b.cellLayout.removeView(bubbleTextView);
                                    }
                                    b.info.removeApp(folderItem, false);
                                }
                            }
                        }
                    }

                    // The pressed view is not part of the extra selection.
                    selectedViews.remove(view);
                    workspace2.startDrag(view, this, null);
                }
                // Top drawable, the one item views show as their icon.
                dragDrawable = ((TextView) view).getCompoundDrawables()[1];
                draggedInfo = itemInfo;
                int[] iArr = dragOriginCell;
                iArr[0] = itemInfo.cellX;
                iArr[1] = itemInfo.cellY;
                draggedView = view;
                dragRank = itemInfo.rank;

                // View and info are removed now; onDrop or a failed onDropCompleted puts them
                // back.
                FolderPagedView pagerAdapter = pagedView;
                if (pagerAdapter != null) {
                    pagerAdapter.removeItem(view);
                } else {
                    cellLayout.removeView(view);
                }

                info.removeApp(draggedInfo, false);
                // Marks a drag from this folder, which onFolderClosed and onDropCompleted check.
                dragStarted = true;
                dropHandled = false;
            }
        }
        return true;
    }

    /**
     * Measures every child with exact specs computed from the content. Paged mode sizes header,
     * body, content, pages and footer from getFolderWidth; grid mode sizes from the grid's desired
     * width and getFolderHeight.
     */
    @Override
    public final void onMeasure(int widthm, int heightm) {
        if (iosStyle) {
            getContentAreaWidth();
            int contentHeight = getContentAreaHeight();
            int desiredHeight = pagedView.getDesiredHeight();
            int targetW = getFolderWidth();
            int contentWidth = getContentWidthFor(targetW);
            // Folder height adds padding, content, header, footer and top margin.
            int folderHeight = getPaddingTop() + getPaddingBottom() + contentHeight + this.headerHeight + this.footerHeight + this.contentTopMargin;
            int contentHeightSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);
            int pagedHeightSpec = MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY);
            int contentWidthSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY);
            int folderWidthSpec = MeasureSpec.makeMeasureSpec(targetW, MeasureSpec.EXACTLY);
            int folderHeightSpec = MeasureSpec.makeMeasureSpec(folderHeight, MeasureSpec.EXACTLY);
            this.headerView.measure(contentWidthSpec, MeasureSpec.makeMeasureSpec(this.headerHeight, MeasureSpec.EXACTLY));
            this.folderView.measure(folderWidthSpec, folderHeightSpec);
            this.contentContainer.measure(contentWidthSpec, contentHeightSpec);

            FolderPagedView pagerAdapter = this.pagedView;
            int pageWidth = contentWidth - (pagerAdapter.getPaddingLeft() + pagerAdapter.getPaddingRight());
            int pageHeight = desiredHeight - (pagerAdapter.getPaddingTop() + pagerAdapter.getPaddingBottom());

            // Each page gets a fixed size equal to the content box minus the pager's own padding.
            for (int i6 = pagerAdapter.getChildCount() - 1; i6 >= 0; i6--) {
                CellLayout page = (CellLayout) pagerAdapter.getChildAt(i6);
                page.fixedWidth = pageWidth;
                page.fixedHeight = pageHeight;
            }

            this.pagedView.measure(contentWidthSpec, pagedHeightSpec);
            this.footerView.measure(contentWidthSpec, MeasureSpec.makeMeasureSpec(this.footerHeight, MeasureSpec.EXACTLY));
            setMeasuredDimension(targetW, folderHeight);
            return;
        }
        int widthLine = this.folderView.getPaddingLeft();
        int heightLine = this.folderView.getPaddingRight();
        int widthLine2 = widthLine + heightLine + this.cellLayout.getDesiredWidth();
        // Grid height is the folder height plus the scroll view's top padding.
        int heightLine2 = getFolderHeight() + this.scrollView.getPaddingTop();
        int i5 = MeasureSpec.makeMeasureSpec(this.cellLayout.getDesiredWidth(), MeasureSpec.EXACTLY);
        int defaultPadding = MeasureSpec.makeMeasureSpec(getContentAreaHeight(), MeasureSpec.EXACTLY);
        this.folderView.measure(MeasureSpec.makeMeasureSpec(widthLine2, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(heightLine2, MeasureSpec.EXACTLY));
        this.cellLayout.fixedWidth = this.cellLayout.getDesiredWidth();
        this.cellLayout.fixedHeight = this.cellLayout.getDesiredHeight();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Adding pixels to an EXACTLY spec raises only its size, so the scroll view gets exactly
        // grid width + 8 dp and content height + its top padding - 6 dp.
        if (this.scrollView != null) {
            this.scrollView.measure(LauncherUtilities.dpToPx(8.0f, dm) + i5,
                    (defaultPadding + this.scrollView.getPaddingTop()) - LauncherUtilities.dpToPx(6.0f, dm));
        }
        // The action bar is measured only when a menu button exists.
        if (menuButton != null) {
            actionBar.measure(i5, MeasureSpec.makeMeasureSpec(actionBarHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(widthLine2, heightLine2);
    }

    /**
     * Consumes every touch so it never reaches views beneath the open folder.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    /**
     * Attaches a FolderInfo: leaves the previous info's listeners, builds item views (or uses
     * supplied ones in paged mode), deletes items that do not fit, registers as listener, fills
     * the name and sets up the menu.
     */
    public final void bind(FolderInfo mInfo, ArrayList<View> feature) {
        if (info != null && info != mInfo) {
            final ArrayList arrayList2 = info.listeners;
            if (arrayList2.contains(this)) {
                arrayList2.remove(this);
            }
        }

        this.info = mInfo;
        // Library membership is decided here from the container.
        this.inLibrary = mInfo.container == -200L;
        pendingClose = false;
        itemsDirty = true;
        itemsCache.clear();

        if (cellLayout != null) {
            cellLayout.removeAllViews();
            cellLayout.removeAllViewsInLayout();
        }
        ArrayList<AppInfo> mContents = mInfo.apps;
        ArrayList<AppInfo> overflow = new ArrayList<>();
        if (pagedView != null) {
            sortFolderItems(getContext(), mInfo.id, mContents);

            // feature, when given, is used as the pages' views directly instead of views built
            // from the apps.
            if (feature == null) {
                final ArrayList<View> itemViews = new ArrayList<View>();
                for (AppInfo appInfo : mContents) {
                    itemViews.add(pagedView.createNewView(appInfo));
                }
                pagedView.arrangeChildren(itemViews, itemViews.size(), false, true);
            } else {
                pagedView.arrangeChildren(feature, feature.size(), false, true);
            }
            // updateLayoutParams needs DragLayer params, so custom-positioned ones are created on
            // first bind.
            if ((DragLayer.LayoutParams) getLayoutParams() == null) {
                DragLayer.LayoutParams params = new DragLayer.LayoutParams(0, 0);
                params.customPosition = true;
                setLayoutParams(params);
            }
            updateLayoutParams();

            // Built like an item view but tagged with placeholder info.
            BubbleTextView bubbleTextView = (BubbleTextView) LayoutInflater.from(getContext()).inflate(R.layout.application, null, false);
            AppInfo workspaceItemInfo = new AppInfo();
            workspaceItemInfo.isPlaceholder = true;
            Bitmap add_icon = LauncherUtilities.drawableToBitmap(getResources().getDrawable(R.drawable.folder_apps_add), getContext());
            bubbleTextView.setCompoundDrawables(null, LauncherUtilities.createScaledFastDrawable(getContext(), add_icon, 4), null, null);

            workspaceItemInfo.title = getResources().getString(R.string.folder_add_app);
            // The intent's component pairs this app's package with the fixed class name
            // add_item_button.
            workspaceItemInfo.intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER")
                    .setComponent(new android.content.ComponentName(getContext().getPackageName(), "add_item_button"));
            bubbleTextView.setText(workspaceItemInfo.title);
            bubbleTextView.setTag(workspaceItemInfo);
            DisplaySettings g = (DisplaySettings) LauncherAppState.getInstance(getContext()).profileHolder.profile;

            if (ThemePrefs.getFolderIconScale(getContext()) >= 1.3f) {
                bubbleTextView.setTextVisibility(false);
            } else {
                bubbleTextView.setTextColor(ThemePrefs.getFolderIconLabelColor(getContext()));
                bubbleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, g.folderTextSize);
                Typeface typeface = g.typeface;
                if (typeface != null) {
                    bubbleTextView.setTypeface(typeface, g.typefaceStyle);
                }
            }
            bubbleTextView.setShadowsEnabled(false);
            bubbleTextView.setHapticFeedbackEnabled(false);
            // Only a click listener, no long-click one, so it cannot be dragged.
            bubbleTextView.setOnClickListener(this);

            bubbleTextView.setLayoutParams(new CellLayout.LayoutParams(1, 1, 1, 1));

            addBtn = bubbleTextView;

        } else {
            // Grid mode: size for all items, assign row-major cells, bind each, then shrink to the
            // items that fitted.
            setupContentForNumItems(mContents.size());
            assignPositions(mContents);
            int totalItems = 0;
            for (int i = 0; i < mContents.size(); i++) {
                AppInfo itemInfo = mContents.get(i);
                // Items without a free cell go to overflow.
                boolean succeed = bindItemView(itemInfo);
                if (!succeed) {
                    overflow.add(itemInfo);
                } else {
                    totalItems++;
                }
            }
            setupContentForNumItems(totalItems);
        }

        // Items that could not be placed are dropped from the folder
        if (this.info.container != -200L) {
            // Overflow is only ever filled in grid mode.
            for (AppInfo itemInfo : overflow) {
                info.removeApp(itemInfo, false);
                LauncherModel.deleteItemFromDatabase(getContext(), itemInfo);
            }
        }
        itemsDirty = true;

        updateFocusIds();

        // Registers on the new info, as the first lines undo for the old one.
        this.info.addListener(this);

        // An empty or default title leaves the field empty so the hint shows.
        if (TextUtils.isEmpty(this.info.title)
                || folderDefaultName.contentEquals(this.info.title)) {
            folderName.setText("");
        } else {
            folderName.setText(this.info.title);
        }

        // Saves the cell of every item now in the grid; library folders are not written.
        if (!inLibrary) {
            if (info == null || info.container != -200L) {
                final ArrayList<View> list = this.getItemsInReadingOrder();
                for (int n = 0; n < list.size(); ++n) {
                    final ItemInfo itemInfo2 = (ItemInfo) list.get(n).getTag();
                    if (itemInfo2 != null) {
                        if (this.info != null && itemInfo2.container == this.info.id) {
                            LauncherModel.moveItemInDatabase(this.getContext(), itemInfo2, this.info.id, 0L, itemInfo2.cellX, itemInfo2.cellY);
                        }
                    }
                }
            }
        }

        if (menuButton != null) {
            Resources resources = getResources();
            // The spinner is looked up again and replaces the menu button found earlier.
            SimpleSpinner mSpinner = (SimpleSpinner) findViewById(R.id.menu_button);
            ArrayList<DropDownMenuItem> items = new ArrayList<>();
            // Add entry only for unlocked folders, colour entry only without isDebugOverlay, sort
            // entry always.
            if (info == null || !info.isLocked) {
                items.add(new DropDownMenuItem(0, 0, resources.getString(R.string.folder_inside_menu_add)));
            }

            if (!LauncherUtilities.isDebugOverlay) {
                items.add(new DropDownMenuItem(2, 0, resources.getString(R.string.folder_inside_change_bg_color)));
            }

            items.add(new DropDownMenuItem(1, 0, resources.getString(R.string.folder_inside_menu_sort)));
            mSpinner.setSpinnerAdapter(new SpinnerAdapter(getContext(), items));
            mSpinner.setOnDropDownListener(new FolderReorderListener(this));
            menuButton = mSpinner;
            // Paged mode hides the menu for locked folders; when a menu exists, read-only folders
            // hide it and disable renaming in either mode.
            if (iosStyle)
                mSpinner.setVisibility(info.isLocked ? GONE : VISIBLE);
            if (readOnly) {
                menuButton.setVisibility(GONE);
                folderName.setEnabled(false);
            }
        }

        if (info.isLocked) {
            View mView = findViewById(R.id.folder_add_button_container);
            if (mView != null)
                mView.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean isDropEnabled() {
        return true;
    }

    /**
     * Wide paged layout: folder width minus side padding, at least 1; otherwise the content width
     * plus a margin each side, widened to the header if that measured wider.
     */
    public final int getContentWidthFor(int width) {
        if (isLargeIosLayout()) {
            return Math.max(1, width - folderView.getPaddingLeft() - folderView.getPaddingRight());
        }
        if (headerView != null) {
            return Math.max(headerView.getMeasuredWidth(), contentMargin * 2 + getContentAreaWidth());
        }
        return contentMargin * 2 + getContentAreaWidth();
    }

    @Override
    public final boolean supportsFlingToDelete() {
        return true;
    }

    public void setDragController(DragController dragController) {
        this.dragController = dragController;
    }

    /**
     * Paged style ignores the colour: the panel fill is transparent and the container gets a dark
     * or light background drawable. Other styles fill with i, where -1 selects a fixed default
     * colour.
     */
    public void setFolderBackgroud(int i) {
        if (iosStyle) {
            setFillPaintColor(Color.TRANSPARENT);
            if (contentContainer != null) {
                if (ThemePrefs.useDarkText(getContext())) {
                    contentContainer.setBackgroundDrawable(getContext().getResources()
                            .getDrawable(R.drawable.folder_ios_background_dark));
                    return;
                }
                contentContainer.setBackgroundDrawable(getContext().getResources()
                        .getDrawable(R.drawable.folder_ios_background));
            }
            return;
        }
        setFillPaintColor(i == -1 ? -460552 : i);
    }

    public void setFolderIcon(FolderIcon folderIcon) {
        this.folderIcon = folderIcon;
    }

    public void setupdateAppLibraryFolderListener(AppLibraryUpdateListener listener) {
        appLibraryListener = listener;
    }

    /**
     * Starts tracking a drag: resets hover and rank so the first onDragOver arms hoverTimer,
     * cancels a reorder left by a recent exit and picks the drop layout.
     */
    @Override
    public final void onDragEnter(ItemContainer itemContainer) {
        lastDropIndex = -1;
        lastHoverCell[0] = -1;
        lastHoverCell[1] = -1;
        reorderTimer.cancelAlarm();
        itemContainer.dragView.getDragRegionWidth();
        setCurrentDropLayout(getCurrentDropLayout());
        // The add button leaves the pages during the drag, and allocatedContentSize shrinks to the
        // item count so computeDropIndex cannot target its slot.
        if (iosStyle && pagedView != null) {
            if (!readOnly) {
                pagedView.removeItem(addBtn);
            }
            pagedView.allocatedContentSize = pagedView.getItemCount();
        }
    }

    /**
     * Half the window in the wide paged layout, at least 1; otherwise the screen width for the
     * current orientation.
     */
    public final int getFolderWidth() {
        if (isLargeIosLayout()) {
            return Math.max(1, getExpandedWindowWidth() / 2);
        }
        Point point = new Point();
        LauncherUtilities.setOrientedSize(getContext(), point);
        return point.x;
    }

    /**
     * Places and sizes the panel in the DragLayer, doing nothing until the workspace has a page.
     * Paged mode centres the panel on screen and records the zoom rects; grid mode centres on the
     * folder icon, keeps the panel inside the current page and sets the pivot on the icon.
     */
    public final void updateLayoutParams() {
        LauncherInterface lIface = this.host;
        if (lIface == null || lIface.getWorkspace() == null || lIface.getWorkspace().getChildCount() < 1) {
            return;
        }
        if (iosStyle) {
            Point point = new Point();
            LauncherUtilities.setOrientedSize(getContext(), point);
            DragLayer.LayoutParams layoutParams = (DragLayer.LayoutParams) getLayoutParams();
            int windowWidth = isLargeIosLayout() ? getExpandedWindowWidth() : point.x;
            int folderWidth = getFolderWidth();
            int contentAreaHeight = getContentAreaHeight();
            int heightWithoutFooter = getPaddingTop() + getPaddingBottom() + contentAreaHeight + headerHeight;
            int folderHeight = heightWithoutFooter + footerHeight + contentTopMargin;
            // Centred horizontally; vertically the content area is centred with header and top
            // margin above it: screen 2000, content 800, header 100 and margin 40 give top 460.
            int left = (windowWidth - folderWidth) / 2;
            int screenHeight = point.y;
            int top = (screenHeight - (folderHeight - footerHeight)) / 2;
            if (iosStyle) {
                top = (screenHeight - getContentAreaHeight()) / 2 - headerHeight - contentTopMargin;
            }
            int contentHeight = getContentAreaHeight();
            int contentWidth = getContentWidthFor(folderWidth);
            layoutParams.width = folderWidth;
            layoutParams.height = folderHeight;
            layoutParams.x = left;
            layoutParams.y = top;
            // Content box centred horizontally inside the folder, below header and top margin.
            Rect fromRect = this.zoomFromRect;
            fromRect.left = (folderWidth - contentWidth) / 2;
            fromRect.right = (contentWidth + folderWidth) / 2;
            fromRect.top = headerHeight + contentTopMargin;
            fromRect.bottom = fromRect.top + contentHeight;
            Rect toRect = this.zoomToRect;
            toRect.left = left;
            toRect.right = left + folderWidth;
            toRect.top = top;
            toRect.bottom = top + folderHeight;
            // Non-preview panels scale from their top-left corner, and the icon pivot is its
            // centre.
            if (!isPreview && iosStyle) {
                setPivotX(0.0F);
                setPivotY(0.0F);
            }
            if (!isPreview) {
                pivotXForIcon = (int) (this.folderIcon.getMeasuredWidth() * 0.5F);
                pivotYForIcon = (int) (this.folderIcon.getMeasuredHeight() * 0.5F);
            }
            return;
        }
        DragLayer.LayoutParams layoutParams = (DragLayer.LayoutParams) getLayoutParams();
        DragLayer dragLayer = lIface.getDragLayer();
        int horizontalPadding = folderView.getPaddingLeft() + folderView.getPaddingRight();
        int width = cellLayout.getDesiredWidth() + horizontalPadding;
        int height = scrollView.getPaddingTop() + getFolderHeight();
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        if (!nativeStyle) {
            // Outside native style, unless icon scale is exactly 1.2, every item gets no gap
            // between icon and label, since density * 0 + 0.5 truncates to 0.
            if (ThemePrefs.getFolderIconScale(getContext()) - 1.2F != 0.0F) {
                for (int i = 0; i < cellLayout.getShortcutsAndWidgets().getChildCount(); i++) {
                    TextView child = (BubbleTextView) cellLayout.getShortcutsAndWidgets().getChildAt(i);
                    float density = getContext().getResources().getDisplayMetrics().density;
                    child.setCompoundDrawablePadding((int) (density * 0.0F + 0.5F));
                }
            }
        }
        Rect rect = dragRect;
        float scale;
        // The drag layer returns the icon's scale along with its bounds; without an icon the scale
        // is 1.
        if (this.folderIcon != null) {
            scale = dragLayer.getDescendantRectRelativeToSelf(rect, this.folderIcon);
        } else {
            scale = 1.0F;
        }
        DisplaySettings profile = (DisplaySettings) LauncherAppState.getInstance(getContext()).profileHolder.profile;
        float iconLeft = ThemePrefs.getSearchBarBackground(getContext()) == 3 || ThemePrefs.getSearchBarBackground(getContext()) == 4
                ? rect.left + getResources().getDimensionPixelOffset(R.dimen.search_data_margin_right)
                : rect.left;
        // Centre of the icon from its bounds and scale, shifted by a side margin for search bar
        // backgrounds 3 and 4; the panel is centred on it.
        int centerX = (int) CalendarMath.scaledCenter(rect.width(), scale, 2.0F, iconLeft);
        int centerY = (int) CalendarMath.scaledCenter(rect.height(), scale, 2.0F, rect.top);
        int halfWidth = width / 2;
        int centeredLeft = centerX - halfWidth;
        int halfHeight = height / 2;
        int centeredTop = centerY - halfHeight;
        // Bounds of the current workspace page, after its final scroll is settled, limit where the
        // panel goes.
        int nextPage = lIface.getWorkspace().getNextPage();
        lIface.getWorkspace().setFinalScrollForPageChange(nextPage);
        CellLayout currentPage = (CellLayout) lIface.getWorkspace().getChildAt(nextPage);
        if (currentPage == null) {
            return;
        }
        ShortcutAndWidgetContainer shortcutsAndWidgets = currentPage.getShortcutsAndWidgets();
        Rect bounds = new Rect();
        dragLayer.getDescendantRectRelativeToSelf(bounds, shortcutsAndWidgets != null ? shortcutsAndWidgets : currentPage);
        Workspace workspace = lIface.getWorkspace();
        // The page's saved scroll, translation and rotation are put back.
        if (nextPage >= 0) {
            View page = (CellLayout) workspace.getChildAt(nextPage);
            workspace.setScrollX(workspace.savedScrollX);
            page.setTranslationX(workspace.savedTranslationX);
            page.setRotationY(workspace.savedRotationY);
        }
        int boundsLeft = bounds.left;
        int boundsWidth = bounds.width();
        if (ThemePrefs.getSearchBarBackground(getContext()) == 3 || ThemePrefs.getSearchBarBackground(getContext()) == 4) {
            boundsLeft = getResources().getDimensionPixelOffset(R.dimen.search_data_margin_right);
            boundsWidth -= boundsLeft * 2;
        }
        // Clamped inside the page: bounds 0 to 1080, width 900 and centred left 400 give
        // min(max(0, 400), 180) = 180.
        int x = Math.min(Math.max(boundsLeft, centeredLeft), boundsLeft + boundsWidth - width);
        int y = Math.min(Math.max(bounds.top, centeredTop), bounds.top + bounds.height() - height);
        boolean isPhone = !profile.isTablet && !profile.isLargeTablet;
        int iconSize = profile.iconSizePx;
        int spareWidth;
        // On phones with less than an icon of spare width the panel is centred on screen, so width
        // 1000 on 1080 gives x 40; a panel at least as wide as the page is placed by
        // StringBuilderUtils.computeOffset.
        if (isPhone && (spareWidth = profile.widthPx - width) < iconSize) {
            x = spareWidth / 2;
        } else if (width >= boundsWidth) {
            x = StringBuilderUtils.computeOffset(boundsWidth, width, 2, boundsLeft);
        }
        // A panel as tall as the page or taller is centred vertically over it.
        if (height >= bounds.height()) {
            y = (bounds.height() - height) / 2 + bounds.top;
        }
        // Pivot is the icon centre relative to the clamped position, so scaling grows from the
        // icon; it is also stored as a point on the icon for the icon's own animation.
        int pivotY = centeredTop - y + halfHeight;
        float pivotX = centeredLeft - x + halfWidth;
        setPivotX(pivotX);
        float pivotYF = pivotY;
        setPivotY(pivotYF);
        if (!isPreview) {
            pivotXForIcon = (int) (pivotX * 1.0F / width * this.folderIcon.getMeasuredWidth());
            pivotYForIcon = (int) (pivotYF * 1.0F / height * this.folderIcon.getMeasuredHeight());
        }
        if (!nativeStyle && this.folderIcon != null) {
            // Place the folder just below its icon, centered horizontally
            x = displayMetrics.widthPixels / 2 - halfWidth;
            Rect iconRect = new Rect();
            dragLayer.getDescendantRectRelativeToSelf(iconRect, this.folderIcon);
            float iconTop = this.folderIcon.getPaddingTop() + iconRect.top;
            // y starts 80% of an icon size below the icon's padded top; if the panel would reach
            // the page bottom it ends at that point instead, and if that crosses the page top it
            // is centred on screen.
            float offset = iconSize * 0.8F;
            y = (int) (iconTop + offset);
            int belowIcon = (int) (offset + (this.folderIcon.getPaddingTop() + iconRect.top));
            if (y + height >= bounds.bottom) {
                y = belowIcon - height;
                if (y <= bounds.top) {
                    y = displayMetrics.heightPixels / 2 - halfHeight;
                }
            }
        }
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.x = x;
        layoutParams.y = y;
        folderView.setLayoutParams(layoutParams);
    }

    /**
     * After a drag ends elsewhere: resets launcher drag state, shows the library again if needed,
     * clears drag fields and defers relayout to onFolderClosed; previews are left untouched.
     */
    public final void resetAfterDrop() {
        LauncherInterface lIface = this.host;
        if (lIface instanceof Launcher) {
            Launcher launcher = (Launcher) lIface;
            if (!isPreview) {
                launcher.resetDragState();
                if (inLibrary) {
                    launcher.setLibraryVisible(true);
                }
                draggedInfo = null;
                draggedView = null;
                draggedPlaced = false;
                needsContentRelayout = true;
            }
        }
    }

    /**
     * Accepts a drop into the folder. Items from elsewhere are copied as 1x1; the folder's own
     * dragged item has its view put back at its old rank or origin cell; then the item is added to
     * the info.
     */
    @Override
    public final void onDrop(final ItemContainer itemContainer) {
        FolderPagedView folderPagedView = this.pagedView;
        if (folderPagedView != null) {
            // The dragged item's page differs from the target page, so the rank is recomputed and
            // the hover reorder runs now: with 9 per page, rank 4 is page 0, so a drop while page
            // 1 shows runs it.
            if (dragRank / folderPagedView.maxItemsPerPage != folderPagedView.getNextPage()) {
                this.dropIndex = this.computeDropIndex(itemContainer, null);
                this.alarmTask.onAlarm();
                this.edgeTimer.cancelAlarm();
                this.settleTimer.cancelAlarm();
            }
            // Any page scroll in progress is finished first.
            this.pagedView.completePendingPageChanges();
        }
        Object o = itemContainer.dragInfo;
        final AppInfo cellInfo;
        if (o instanceof AppInfo && o != this.draggedInfo) {
            AppInfo appInfo2 = (AppInfo) o;
            cellInfo = new AppInfo(appInfo2);
            cellInfo.spanX = 1;
            cellInfo.spanY = 1;
        } else {
            cellInfo = (AppInfo) o;
        }

        if (cellInfo == this.draggedInfo) {
            FolderPagedView pagerAdapter = pagedView;
            final View draggedView = this.draggedView;
            if (pagerAdapter != null) {
                pagerAdapter.addViewForRank(draggedView, cellInfo, this.dragRank);
            } else {
                ItemInfo info2 = (AppInfo) draggedView.getTag();
                CellLayout.LayoutParams layoutParams = (CellLayout.LayoutParams) this.draggedView.getLayoutParams();
                info2.cellX = layoutParams.cellX = this.dragOriginCell[0];
                info2.cellY = layoutParams.cellY = this.dragOriginCell[1];
                this.cellLayout.addViewToCellLayout(this.draggedView, -1, (int) cellInfo.id, layoutParams, true);
            }
            // Animates the drag view into place only if it has been drawn; otherwise the view
            // shows at once and deferred cleanup is turned off.
            if (itemContainer.dragView.hasDrawn) {
                this.host.getDragLayer().animateViewIntoPosition(itemContainer.dragView, this.draggedView, -1, null, null);
            } else {
                itemContainer.deferCleanup = false;
                this.draggedView.setVisibility(VISIBLE);
            }

            this.itemsDirty = true;
            // z false goes to the pager; draggedPlaced makes onAdd skip this item.
            this.setupContentSize(this.getItemCount(), false);
            this.draggedPlaced = true;
        }

        // Every accepted drop, the folder's own item included, goes into the info.
        this.info.addApp(cellInfo);
    }

    @Override
    public final void onFlingToDeleteCompleted() {
    }

    /**
     * Turns a folder left with one item back into a plain shortcut. With exactly one item it
     * creates a shortcut and moves the app's record to the folder's place; with at most one it
     * deletes the folder record, icon and drop target. The shortcut only reaches the workspace
     * while pendingSingleItem is set.
     */
    public final void handleSingleItemFolder(boolean z) {
        LauncherInterface lIface = host;
        if (!(lIface instanceof Launcher)) {
            return;
        }
        Launcher launcher = (Launcher) lIface;
        CellLayout layout = launcher.getCellLayout(this.info.container, this.info.screenId);
        if (this.info.container == -200L) {
            return;
        }
        BubbleTextView shortcut = null;
        // Same conditions as the delete step below, plus exactly one item and a non-empty app
        // list.
        if (getItemCount() == 1 && !this.info.isLocked && !this.info.isGrid
                && (this.dragController == null || this.dragController.pendingDrags.size() == 0)) {
            if (this.info.apps.isEmpty()) {
                return;
            }
            AppInfo child = this.info.apps.get(0);
            shortcut = launcher.createShortcut(layout, child);
            long container = this.info.container;
            // Containers -100 and -101 follow the icon shadow setting.
            if (container == -100L || container == -101L) {
                shortcut.setShadowsEnabled(ThemePrefs.isIconShadowEnabled(getContext()));
            }
            // The app takes over the folder's container, screen and cell.
            LauncherModel.addOrMoveItemInDatabase(getContext(), child, this.info.container, this.info.screenId, this.info.cellX, this.info.cellY);
        }
        if (getItemCount() <= 1 && !this.info.isLocked && !this.info.isGrid
                && (this.dragController == null || this.dragController.pendingDrags.size() == 0)) {
            LauncherModel.deleteItemFromDatabase(getContext(), this.info);
            if (layout != null) {
                layout.removeView(this.folderIcon);
            }
            FolderIcon folderIcon = this.folderIcon;
            if (folderIcon instanceof LauncherItemView && this.dragController != null) {
                this.dragController.removeDropTarget((LauncherItemView) folderIcon);
            }
            // Forgets the folder in the launcher's static folder map.
            Launcher.folders.remove(this.info.id);
        }
        if (shortcut != null && pendingSingleItem) {
            // z true consumes the pending flag.
            if (z)
                pendingSingleItem = false;
            boolean isLandscape = launcher.getDeviceProfile().isLandscape;
            Workspace workspace = launcher.workspace;
            ItemInfo itemInfo = this.info;
            // Landscape adds the shortcut directly; portrait animates it in.
            if (isLandscape) {
                workspace.addInScreen(shortcut, itemInfo.container, itemInfo.screenId, itemInfo.cellX, itemInfo.cellY, 1, 1);
                return;
            }
            workspace.addInScreenWithAnimation(shortcut, itemInfo.container, itemInfo.screenId, itemInfo.cellX, itemInfo.cellY, 1, 1, false, true);
        }
    }
}
