/*
 * Manages the home screen pages, each a CellLayout that is both mapped by screen id in screens and
 * listed in page order in emptyPlaceholderScreenIds, so insertNewWorkspaceScreen,
 * commitExtraEmptyScreen and removeEmptyPlaceholderScreens must change the map, the id list and
 * the child views together. Items go in through addInScreen, which picks the page for container
 * -100 or a hotseat layout for container -101, then attaches the view and routes its long press
 * back to onLongClick. A long press starts a drag; during the drag acceptDrop resolves the layout
 * and cell under the finger into dragTargetLayout and targetCell, and onDrop reads them to place
 * the item, add it to a folder icon or make a new folder. o1 switches between normal and overview
 * states, adding a blank trailing page in edit mode and keeping or dropping it on the way out.
 */
package com.jallevia.launcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.model.x.launcher.R;
import com.jallevia.launcher.widget.CustomWidgetRegistry;
import com.jallevia.launcher.widget.HotseatCellLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import unnamed.PreferenceHelper;
import unnamed.Alarm;
import unnamed.AnimationMode;
import unnamed.AppInfo;
import unnamed.AppWidgetItem;
import unnamed.CellMetrics;
import unnamed.DragController;
import unnamed.FolderInfo;
import unnamed.GestureCallback;
import unnamed.GestureDetectorHelper;
import unnamed.ItemContainer;
import unnamed.ItemInfo;
import unnamed.LabelPrefs;
import unnamed.LauncherAppState;
import unnamed.LauncherHelper;
import unnamed.LauncherItemView;
import unnamed.LauncherModel;
import unnamed.LauncherWidgetHostView;
import unnamed.MultiTypeHolder;
import unnamed.QuickActionPopup;
import unnamed.ViewCallback;
import unnamed.WallpaperScroller;
import unnamed.WidgetItemInfo;
import unnamed.WorkspaceCompletionTask;
import unnamed.WorkspaceController;
import unnamed.WorkspaceState;

/**
 * The home screen pages. Each page is a CellLayout registered under its screen id; screenOrder
 * keeps the ids in page order. Items of container -100 go to a page, items of container -101 to
 * the hotseat. As a drop target it also covers the hotseat, so an item dropped over the dock lands
 * in the dock's cell under the finger.
 */
public class Workspace extends SmoothPagedView implements View.OnLongClickListener, GestureCallback, LauncherItemView, ViewCallback {
    /**
     * Id of the blank page appended in edit mode; once something is dropped there,
     * commitExtraEmptyScreen gives the page a real id.
     */
    public static final long EXTRA_EMPTY_SCREEN_ID = -201L;
    /**
     * Scratch rectangle shared by all instances; isPointOverHotseat and
     * getHitRectRelativeToDragLayer overwrite it and read it back at once.
     */
    public static final Rect TEMP_RECT = new Rect();
    public static boolean sPinchGestureEnabled, sTwoFingerUpEnabled, sTwoFingerDownEnabled;
    public static boolean pinchGesture, swipeVerticalGesture, doubleTapGesture, twoFingersVerticalGesture, twoFingersRotateGesture, twoFingersUpSet, gestureSettingChanged;

    public Launcher launcher, mLauncher;
    public final Context context;
    public DragController dragController;
    public final HashMap<Long, CellLayout> scrollingIndicators = new HashMap<>();
    /**
     * The same map object as scrollingIndicators, keyed by screen id.
     */
    public final HashMap<Long, CellLayout> screens = scrollingIndicators;
    /**
     * Holds the screen id of every page in child order, not only of empty pages, so index i
     * matches getChildAt(i) as long as inserts and removals keep both in step.
     */
    public final ArrayList<Long> emptyPlaceholderScreenIds = new ArrayList<>();
    /**
     * Every LauncherItemView that addInScreen attaches is added here; removeItemView takes it out.
     */
    public final HashSet<LauncherItemView> itemTracker = new HashSet<>();
    public WorkspaceController workspaceController;
    /**
     * o1 always assigns both fields the same value.
     */
    public AnimationMode workspaceState = AnimationMode.NORMAL, animationMode = AnimationMode.NORMAL;
    public WorkspaceState state = WorkspaceState.NORMAL;
    public boolean inEditMode, sideMenuSuppressed, circularScroll, layoutEnabled = true, forceRedraw, verticalHotseat;
    public boolean dragFromFolder, uninstallPending, uninstallSuccessful, transitioning, switchingState;
    public WorkspaceCompletionTask uninstallCompleteTask;
    public int defaultPage;
    public int currentPageIndex;
    public long lastFoundScreenId = -1L;
    public int dragMode;
    public CellLayout dragTargetLayout;
    public HotseatCellLayout hotseatLayout;
    public final float[] dragViewVisualCenter = new float[2];
    public int[] targetCell = new int[2];
    /**
     * Same array as targetCell: acceptDrop fills it and onDrop reads it, so onDrop relies on
     * acceptDrop having run for the same drop position.
     */
    public final int[] mTargetCell = targetCell;
    public int lastReorderX = -1, lastReorderY = -1;
    public Bitmap dragOutline;
    public WidgetItemInfo mPendingWidgetInfo;
    /**
     * selection refers to the same MultiSelect instance.
     */
    public MultiSelect multiSelect = new MultiSelect(), selection = multiSelect;
    public final ArrayList multiDragCells = new ArrayList();
    public int savedScrollX;
    public float savedTranslationX, savedRotationY;
    public final View.OnLongClickListener onWorkspaceLongPressListener = this;
    public final WallpaperManager wallpaperManager;
    public final WallpaperScroller wallpaperScroller;
    public IBinder windowToken;
    public boolean wallpaperScrollEnabled = true;
    public Folder openFolder;
    public View folderDragSource, dragItemView;
    public QuickActionPopup quickMenu;
    public int dragStartX, dragStartY;
    /**
     * Throttles page flips at the screen edge during a drag; while an alarm is pending, onDragOver
     * does not flip.
     */
    public final Alarm edgeTimer = new Alarm();
    public float slideOffset;
    public final GestureDetectorHelper gestureHelper = new GestureDetectorHelper();
    /**
     * A double tap passes gesture code 7 to LauncherHelper.performGestureAction.
     */
    public final GestureDetector doubleTapDetector;

    public Workspace(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Workspace(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        wallpaperManager = WallpaperManager.getInstance(context);
        wallpaperScroller = new WallpaperScroller(this);
        setHapticFeedbackEnabled(false);
        // Lets separate fingers reach different child views, which multi-finger gestures need.
        setMotionEventSplittingEnabled(true);
        ready = false;
        // The home page that the edit mode stores; LauncherProvider fills screen 1 first, the page shown by default.
        defaultPage = PreferenceHelper.getInstance(context).getSharedPreferences(PreferenceHelper.getPrefsName(context)).getInt("pref_default_home_screen_page", 1);
        // With any other context, launcher stays null, and methods that check for null skip their
        // launcher work.
        if (context instanceof Launcher) {
            launcher = mLauncher = (Launcher) context;
            workspaceController = launcher;
        }
        // Gestures the helper recognizes come back through onGesture.
        gestureHelper.callbacks = this;
        doubleTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                LauncherHelper.performGestureAction(7, launcher, 0, null, null);
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Gesture and double-tap detection are fed only outside edit mode and while no drag is
        // running; super always gets the event.
        if (launcher != null && !inEditMode && (dragController == null || !dragController.isDragging())) {
            // Sets the inherited longPressed flag when an ACTION_UP arrives while the helper
            // reports a swipe; the |= keeps an earlier true.
            longPressed |= gestureHelper.swiping && ev.getActionMasked() == MotionEvent.ACTION_UP;
            gestureHelper.onTouchEvent(ev);
            doubleTapDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onGesture(int gesture) {
        LauncherHelper.performGestureAction(gesture, launcher, 0, null, null);
    }

    /**
     * Must run before any drag: startDrag skips the drag while dragController is null, and drops
     * reach this view only after it is added as a drop target.
     */
    public void setup(DragController dragController) {
        this.dragController = dragController;
        dragController.addDropTarget(this);
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        onPageViewAdded(child);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The token is held only while attached and cleared on detach.
        windowToken = getWindowToken();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        windowToken = null;
    }

    @Override
    public void refreshPages() {
        // Casts every child to CellLayout; pages are the only children added here.
        for (int i = 0; i < getChildCount(); i++) {
            ((CellLayout) getChildAt(i)).refreshLayout();
        }
    }

    @Override
    public void animatePageVisibility(int pageIndex, boolean animate) {
        // Makes the page visible and, when animate is set, fades it from 0 to 1 over 200 ms; an
        // index with no child is ignored.
        View page = getChildAt(pageIndex);
        if (page != null) {
            page.setVisibility(VISIBLE);
            if (animate) {
                page.setAlpha(0.0F);
                page.animate().alpha(1.0F).setDuration(200L).start();
            }
        }
    }

    public CellLayout insertNewWorkspaceScreen(long screenId) {
        // Inserts before the blank trailing page when one exists so it stays last: with 4
        // children, the last being the blank page, the new page goes to index 3.
        return insertNewWorkspaceScreen(screenId, getChildCount() - (hasExtraEmptyScreen() ? 1 : 0));
    }

    public CellLayout insertNewWorkspaceScreen(long screenId, int insertIndex) {
        // Returns the existing page for a known id, so an id is never registered twice.
        CellLayout existing = screens.get(screenId);
        if (existing != null) {
            return existing;
        }
        CellLayout layout = (CellLayout) LayoutInflater.from(context).inflate(R.layout.workspace_screen, this, false);
        layout.screenId = layout.cellInfo.screenId = screenId;
        layout.setOnLongClickListener(onWorkspaceLongPressListener);
        if (launcher != null) {
            layout.setOnClickListener(launcher);
        }
        layout.setSoundEffectsEnabled(false);
        CellMetrics metrics = launcher != null ? launcher.getDeviceProfile() : null;
        if (metrics != null) {
            // Grid size comes from the device profile; without a launcher the inflated defaults
            // stay.
            layout.setGridSize((int) metrics.numColumns, (int) metrics.numRows);
            // Vertical padding is edgeMarginPx times the integer preference: 16 px with "2" gives
            // 32 px top and bottom; a value that is not an integer makes parseInt throw
            // NumberFormatException.
            int verticalMargin = metrics.edgeMarginPx * Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_desktop_vertical_margin", "1"));
            layout.setPadding(metrics.workspaceMarginPx, verticalMargin, metrics.workspaceMarginPx, verticalMargin);
        }
        // Map, page-order list and view children are all updated at insertIndex so page index and
        // id index agree.
        screens.put(screenId, layout);
        emptyPlaceholderScreenIds.add(insertIndex, screenId);
        addView(layout, insertIndex);
        return layout;
    }

    public void addExtraEmptyScreen() {
        // Adds the blank page at the very end, at most once.
        if (!screens.containsKey(EXTRA_EMPTY_SCREEN_ID)) {
            insertNewWorkspaceScreen(EXTRA_EMPTY_SCREEN_ID, getChildCount());
        }
    }

    public boolean hasExtraEmptyScreen() {
        // The blank page counts only when at least one other page exists.
        return screens.containsKey(EXTRA_EMPTY_SCREEN_ID) && getChildCount() > 1;
    }

    /**
     * Turns the blank page into a real page: it gets the next free id, keeps its slot, and the new
     * order is saved. Returns -1 when there is no blank page.
     */
    public long commitExtraEmptyScreen() {
        CellLayout layout = screens.remove(EXTRA_EMPTY_SCREEN_ID);
        emptyPlaceholderScreenIds.remove(EXTRA_EMPTY_SCREEN_ID);
        if (layout == null) {
            return -1L;
        }
        long newId = 0L;
        // New id is one above the largest id, never below 0: ids [0, 1, 3] give 4, and negative
        // ids are ignored.
        for (long id : emptyPlaceholderScreenIds) {
            newId = Math.max(newId, id + 1);
        }
        layout.screenId = layout.cellInfo.screenId = newId;
        screens.put(newId, layout);
        // The layout is still a child, so indexOfChild gives back its page slot.
        emptyPlaceholderScreenIds.add(indexOfChild(layout), newId);
        LauncherModel.updateWorkspaceScreenOrder(context, emptyPlaceholderScreenIds);
        return newId;
    }

    public void removeEmptyPlaceholderScreens() {
        CellLayout layout = screens.get(EXTRA_EMPTY_SCREEN_ID);
        if (layout == null) {
            return;
        }
        // A blank page that received items is kept as a real page instead of being deleted.
        if (layout.getShortcutsAndWidgets().getChildCount() > 0) {
            commitExtraEmptyScreen();
            return;
        }
        screens.remove(EXTRA_EMPTY_SCREEN_ID);
        emptyPlaceholderScreenIds.remove(EXTRA_EMPTY_SCREEN_ID);
        removeView(layout);
    }

    public CellLayout getScreenWithId(long screenId) {
        return screens.get(screenId);
    }

    public long getIdForScreen(CellLayout layout) {
        // Reverse lookup by identity over the map; returns -1 for a layout that is not registered.
        for (Long id : screens.keySet()) {
            if (screens.get(id) == layout) {
                return id;
            }
        }
        return -1L;
    }

    public long getScreenId(CellLayout layout) {
        return getIdForScreen(layout);
    }

    public long getScreenIdForPageIndex(int index) {
        // Returns -1 for an index outside the page list.
        return index >= 0 && index < emptyPlaceholderScreenIds.size() ? emptyPlaceholderScreenIds.get(index) : -1L;
    }

    public long getScreenIdAt(int index) {
        return getScreenIdForPageIndex(index);
    }

    public long getScreenIdForPage(int index) {
        return getScreenIdForPageIndex(index);
    }

    public long screenIdForIndex(int index) {
        return getScreenIdForPageIndex(index);
    }

    public int getPreviousScreenId(long screenId) {
        // Returns a page index, not an id: the position of screenId minus one, floored at 0, so
        // the first page and an unknown id (indexOf -1) both give 0.
        return Math.max(emptyPlaceholderScreenIds.indexOf(screenId) - 1, 0);
    }

    /**
     * Pages come first in page order, then each child of the hotseat; every child is cast to
     * CellLayout.
     */
    public ArrayList<CellLayout> getWorkspaceAndHotseatCellLayouts() {
        ArrayList<CellLayout> layouts = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            layouts.add((CellLayout) getChildAt(i));
        }
        Hotseat hotseat = launcher != null ? launcher.hotseat : null;
        if (hotseat != null) {
            for (int i = 0; i < hotseat.getChildCount(); i++) {
                layouts.add((CellLayout) hotseat.getChildAt(i));
            }
        }
        return layouts;
    }

    /**
     * One container per layout, in the same order as getWorkspaceAndHotseatCellLayouts.
     */
    public ArrayList<PreviewIconContainer> getAllShortcutAndWidgetContainers() {
        ArrayList<PreviewIconContainer> containers = new ArrayList<>();
        for (CellLayout layout : getWorkspaceAndHotseatCellLayouts()) {
            containers.add(layout.getShortcutsAndWidgets());
        }
        return containers;
    }

    public CellLayout getParentCellLayout(View child) {
        // Items sit inside the layout's ShortcutAndWidgetContainer, so the CellLayout is the
        // grandparent; null for a null or detached view, or one not inside a cell layout.
        ViewGroup parent = child != null && child.getParent() instanceof ViewGroup ? (ViewGroup) child.getParent() : null;
        return parent != null && parent.getParent() instanceof CellLayout ? (CellLayout) parent.getParent() : null;
    }

    /**
     * Finds the layout by searching every page and hotseat container for the view, instead of
     * walking up the parents.
     */
    public CellLayout getParentCellLayoutForView(View child) {
        for (CellLayout layout : getWorkspaceAndHotseatCellLayouts()) {
            if (layout.getShortcutsAndWidgets().indexOfChild(child) > -1) {
                return layout;
            }
        }
        return null;
    }

    /**
     * Same result as getParentCellLayout.
     */
    public CellLayout t1(View child) {
        return getParentCellLayout(child);
    }

    public void addInScreen(View child, long container, long screenId, int x, int y, int spanX, int spanY, boolean locked, boolean insert) {
        CellLayout layout;
        // Hotseat path: the layout is chosen by the tag's hotseatPage, falling back to
        // hotseat.getLayout().
        if (container == -101L) {
            Hotseat hotseat = launcher.hotseat;
            if (hotseat == null) {
                return;
            }
            ItemInfo tag = (ItemInfo) child.getTag();
            layout = tag != null ? hotseat.findLayoutById(tag.hotseatPage) : null;
            if (layout == null) {
                layout = hotseat.getLayout();
            }
            if (child instanceof FolderIcon) {
                ((FolderIcon) child).setTextVisible(launcher.getCellMetrics().showHotseatLabel);
            }
            if (child instanceof BubbleTextView) {
                ((BubbleTextView) child).setIsHotseat(true);
                ((BubbleTextView) child).setTextVisibility(launcher.getCellMetrics().showHotseatLabel);
            }
            // For hotseat items screenId carries the slot index and the passed x, y and spans are
            // replaced. Transposed: column 0, row countY − index − 1, so slot 1 of 5 rows lands in
            // row 3; otherwise column index, row 0. Spans become 1×1.
            int index = (int) screenId;
            x = Hotseat.isTransposedLayout() ? 0 : index;
            y = Hotseat.isTransposedLayout() ? layout.getCountY() - index - 1 : 0;
            spanX = spanY = 1;
        } else {
            // A page missing for this id is created on demand, placed before the blank page.
            layout = getScreenWithId(screenId);
            if (layout == null) {
                layout = insertNewWorkspaceScreen(screenId);
            }
            if (child instanceof FolderIcon) {
                ((FolderIcon) child).setTextVisible(true);
            }
            // A label leaving the hotseat is reset, and its text shows unless the label mode is
            // LABEL_HIDDEN.
            if (child instanceof BubbleTextView && ((BubbleTextView) child).isHotseat) {
                ((BubbleTextView) child).setIsHotseat(false);
                ((BubbleTextView) child).setTextVisibility(launcher.getCellMetrics().iconLabelMode != LabelPrefs.LABEL_HIDDEN);
            }
        }
        ViewGroup.LayoutParams genericLp = child.getLayoutParams();
        CellLayout.LayoutParams lp;
        // Existing cell params are reused in place so their other fields are kept.
        if (genericLp instanceof CellLayout.LayoutParams) {
            lp = (CellLayout.LayoutParams) genericLp;
            lp.cellX = x;
            lp.cellY = y;
            lp.cellHSpan = spanX;
            lp.cellVSpan = spanY;
        } else {
            lp = new CellLayout.LayoutParams(x, y, spanX, spanY);
        }
        // A view can have only one parent, so it is detached before addViewToCellLayout.
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        ItemInfo info = (ItemInfo) child.getTag();
        // The item's database id (cast to int) is passed on; -1 when the view has no tag.
        int childId = info != null ? (int) info.id : -1;
        // insert puts the view at index 0; otherwise -1 appends it.
        layout.addViewToCellLayout(child, insert ? 0 : -1, childId, lp, true);
        // Folders keep their own long-press handling; other views send long presses to
        // onLongClick.
        if (!(child instanceof Folder)) {
            child.setHapticFeedbackEnabled(false);
            child.setOnLongClickListener(this);
        }
        if (child instanceof LauncherItemView) {
            // Items are tracked so removeItemView can drop them later.
            itemTracker.add((LauncherItemView) child);
        }
    }

    public void addInScreen(View child, long container, long screenId, int x, int y, int spanX, int spanY) {
        addInScreen(child, container, screenId, x, y, spanX, spanY, false, false);
    }

    public void addInScreenWithAnimation(View child, long container, long screenId, int x, int y, int spanX, int spanY, boolean locked, boolean insert) {
        addInScreen(child, container, screenId, x, y, spanX, spanY, locked, insert);
        // The item pops in from scale 0 to full size over 250 ms.
        child.setScaleX(0.0F);
        child.setScaleY(0.0F);
        child.animate().scaleX(1.0F).scaleY(1.0F).setDuration(250L).start();
    }

    public void placeItem(View child, long container, long screenId, int x, int y, int spanX, int spanY) {
        addInScreen(child, container, screenId, x, y, spanX, spanY, false, false);
    }

    public void addItemToCell(AppInfo info, CellLayout layout, long container, long screenId, boolean insert, int cellX, int cellY) {
        View view = launcher.createShortcut(layout, info);
        // The database row is written before the 1×1 view is attached.
        LauncherModel.addOrMoveItemInDatabase(launcher, info, container, screenId, cellX, cellY);
        addInScreen(view, container, screenId, cellX, cellY, 1, 1, false, insert);
    }

    public void addApplicationShortcut(AppInfo info, CellLayout layout, long container, long screenId, boolean insert, int cellX, int cellY) {
        addItemToCell(info, layout, container, screenId, insert, cellX, cellY);
    }

    public static boolean addPendingWidget(Workspace workspace, View widgetView, WidgetItemInfo info, int[] cell) {
        int[] target = cell;
        // With no cell given, pages are searched from the next page on, which also sets
        // lastFoundScreenId; with no room, the out-of-space message is shown and false returned.
        if (target == null) {
            target = new int[2];
            if (workspace.findDropCell(info.spanX, info.spanY, target) == null) {
                workspace.launcher.showOutOfSpaceMessage(false);
                return false;
            }
        }
        ItemInfo stored = info;
        // For widget type 5 a new AppWidgetItem with a pending id is built and stored instead of
        // info; a registered custom provider supplies its own view instead.
        if (widgetView == null && info.widgetItem != null && info.widgetItem.itemType == 5) {
            AppWidgetItem item = new AppWidgetItem(info.widgetItem.appWidgetId, 5);
            item.id = LauncherAppState.INSTANCE.getPendingWidgetId();
            item.spanX = info.spanX;
            item.spanY = info.spanY;
            widgetView = workspace.launcher.widgetFactory.createWidgetView(workspace.launcher, item.appWidgetId, item, (int) item.id);
            stored = item;
        } else if (widgetView == null && info.widgetItem != null && CustomWidgetRegistry.getInstance().getWidget(info.widgetItem.provider) != null) {
            widgetView = CustomWidgetRegistry.getInstance().getWidget(info.widgetItem.provider).createView(workspace.launcher);
            info.widgetView = widgetView;
        }
        // lastFoundScreenId keeps the screen of the latest successful search and this method does
        // not reset it; the next page's id is used only while it is negative.
        long screenId = workspace.lastFoundScreenId >= 0 ? workspace.lastFoundScreenId : workspace.getScreenIdForPageIndex(workspace.getNextPage());
        // Dropping on the blank page commits it and appends a fresh blank page, so edit mode keeps
        // one.
        if (screenId == EXTRA_EMPTY_SCREEN_ID) {
            screenId = workspace.commitExtraEmptyScreen();
            workspace.addExtraEmptyScreen();
        }
        // The tag is whichever item was written to the database: the new AppWidgetItem for type 5,
        // else info.
        widgetView.setTag(stored);
        LauncherModel.addItemToDatabase(workspace.launcher, stored, -100L, screenId, target[0], target[1]);
        workspace.addInScreen(widgetView, -100L, screenId, target[0], target[1], info.spanX, info.spanY, false, false);
        return true;
    }

    /**
     * Writes the widget to lastFoundScreenId at cell, which must not be null, then bindAppWidget
     * creates its view.
     */
    public static void addCustomWidget(Workspace workspace, AppWidgetItem item, WidgetItemInfo info, int[] cell) {
        item.spanX = info.spanX;
        item.spanY = info.spanY;
        LauncherModel.addItemToDatabase(workspace.launcher, item, -100L, workspace.lastFoundScreenId, cell[0], cell[1]);
        workspace.launcher.bindAppWidget(item);
    }

    public int[] findDropCell(int spanX, int spanY, int[] cell) {
        // Pages are tried wrapping around from the next page: with 4 pages and next page 2 the
        // order is 2, 3, 0, 1.
        for (int i = 0; i < getChildCount(); i++) {
            int page = (getNextPage() + i) % getChildCount();
            CellLayout layout = (CellLayout) getChildAt(page);
            if (layout.findCellForSpan(spanX, cell, spanY)) {
                // Records the page so callers such as addPendingWidget place the item there.
                lastFoundScreenId = getIdForScreen(layout);
                return cell;
            }
        }
        return null;
    }

    public static boolean findDropCell(Workspace workspace, int spanX, int spanY, int minSpanX, int minSpanY) {
        int[] cell = workspace.targetCell;
        // Tries the full span first, then the minimum span; the cell found is left in targetCell.
        return workspace.findDropCell(spanX, spanY, cell) != null || workspace.findDropCell(minSpanX, minSpanY, cell) != null;
    }

    public void removeItemView(View view) {
        // Searches pages and hotseat, so it works without knowing the screen id.
        CellLayout layout = getParentCellLayoutForView(view);
        if (layout != null) {
            layout.removeView(view);
        }
        if (view instanceof LauncherItemView) {
            itemTracker.remove(view);
        }
    }

    public void removeFromScreen(View view, long screenId) {
        CellLayout layout = getScreenWithId(screenId);
        if (layout != null) {
            layout.removeView(view);
        } else {
            // An id that maps to no page falls back to the full search.
            removeItemView(view);
        }
    }

    public void onItemRemoved(View view, long screenId) {
        // The view is detached before its row is deleted; only ItemInfo tags are deleted.
        removeFromScreen(view, screenId);
        if (view.getTag() instanceof ItemInfo) {
            LauncherModel.deleteItemFromDatabase(context, (ItemInfo) view.getTag());
        }
    }

    public View getViewForItem(ItemInfo item) {
        for (CellLayout layout : getWorkspaceAndHotseatCellLayouts()) {
            ShortcutAndWidgetContainer container = layout.getShortcutsAndWidgets();
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                // Compares tags by identity, so only the same ItemInfo object matches.
                if (child.getTag() == item) {
                    return child;
                }
            }
        }
        return null;
    }

    public View findViewForItem(ItemInfo item) {
        return getViewForItem(item);
    }

    public View A1(ItemInfo item) {
        return getViewForItem(item);
    }

    public View getCellView(int id) {
        for (CellLayout layout : getWorkspaceAndHotseatCellLayouts()) {
            ShortcutAndWidgetContainer container = layout.getShortcutsAndWidgets();
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                // Matches the item's long id against the int argument.
                if (child.getTag() instanceof ItemInfo && ((ItemInfo) child.getTag()).id == id) {
                    return child;
                }
            }
        }
        return null;
    }

    public BubbleTextView findBubbleTextView(int id) {
        View view = getCellView(id);
        return view instanceof BubbleTextView ? (BubbleTextView) view : null;
    }

    public FolderIcon getFolderIcon(int id) {
        View view = getCellView(id);
        return view instanceof FolderIcon ? (FolderIcon) view : null;
    }

    public FolderIcon getFolderIconById(int id) {
        return getFolderIcon(id);
    }

    public FolderIcon getFolderEntry(int id) {
        return getFolderIcon(id);
    }

    public ArrayList<View> findViewsForIntent(Intent intent) {
        ArrayList<View> views = new ArrayList<>();
        for (CellLayout layout : getWorkspaceAndHotseatCellLayouts()) {
            ShortcutAndWidgetContainer container = layout.getShortcutsAndWidgets();
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                // Matches on component only; tags without an intent or component are skipped, and
                // a null intent gives an empty list.
                if (child.getTag() instanceof AppInfo && intent != null && intent.getComponent() != null
                        && ((AppInfo) child.getTag()).getIntent() != null
                        && intent.getComponent().equals(((AppInfo) child.getTag()).getIntent().getComponent())) {
                    views.add(child);
                }
            }
        }
        return views;
    }

    public Folder getOpenFolder() {
        return openFolder;
    }

    public void setOpenFolder(Folder folder) {
        openFolder = folder;
    }

    public void setFolderDragSource(View source) {
        folderDragSource = source;
    }

    public void startDrag(View child, View source, Rect dragRegion) {
        folderDragSource = source;
        dragItemView = child;
        // The item is hidden in place while its drag view moves; onDropCompleted shows it again.
        child.setVisibility(INVISIBLE);
        if (dragController != null) {
            // The drag owner is source when it is a ViewCallback, else the workspace.
            dragController.startDrag(child, child.getTag(), source instanceof ViewCallback ? (ViewCallback) source : this);
            // The start point lets onDragOver dismiss the quick menu once the finger moves beyond
            // touch slop.
            dragStartX = dragController.dragObject.x;
            dragStartY = dragController.dragObject.y;
        }
    }

    public void showQuickMenu(View v) {
        ItemInfo info = (ItemInfo) v.getTag();
        Rect rect = new Rect();
        v.getGlobalVisibleRect(rect);
        quickMenu = new QuickActionPopup(launcher, null, rect, v, new MultiTypeHolder(26, this, info));
        quickMenu.applyBackground(false);
        // Info and uninstall need a launchable component; edit is offered for apps and folders; an
        // empty menu is not shown.
        if (info instanceof AppInfo && info.getIntent() != null && info.getIntent().getComponent() != null) {
            quickMenu.addActionItem(101, R.drawable.quick_item_ic_appinfo, R.string.quickmenu_info);
            quickMenu.addActionItem(103, R.drawable.quick_item_ic_uninstall, R.string.quickmenu_uninstall);
        }
        if (info instanceof AppInfo || info instanceof FolderInfo) {
            quickMenu.addActionItem(104, R.drawable.menu_draweredit, R.string.apps_menu_edit);
        }
        if (!quickMenu.empty) {
            quickMenu.show();
        }
    }

    public int[] getDragLayerPoint(ItemContainer d) {
        int[] xy = new int[2];
        // Converts the drag point to drag-layer coordinates: workspace origin plus the scaled
        // point. Origin (0, 100), scale 1 and point (50, 60) give (50, 160).
        float scale = launcher.dragLayer.getDescendantCoordRelativeToSelf(this, xy);
        xy[0] += d.x * scale;
        xy[1] += d.y * scale;
        return xy;
    }

    public boolean isPointOverHotseat(int[] xy) {
        if (launcher.hotseat == null || !launcher.hotseat.isShown()) {
            return false;
        }
        launcher.dragLayer.getDescendantRectRelativeToSelf(TEMP_RECT, launcher.hotseat);
        return TEMP_RECT.contains(xy[0], xy[1]);
    }

    public CellLayout findDropCell(ItemContainer d, int[] cell) {
        int[] at = getDragLayerPoint(d);
        // The hotseat wins when the point is over it; otherwise the page being scrolled to is
        // used.
        CellLayout layout = isPointOverHotseat(at) ? launcher.hotseat.getLayout() : (CellLayout) getChildAt(getNextPage());
        ItemInfo info = (ItemInfo) d.dragInfo;
        if (layout == null || info == null) {
            return null;
        }
        int[] xy = new int[2];
        float scale = launcher.dragLayer.getDescendantCoordRelativeToSelf(layout, xy);
        // The drag-layer origin follows the current scroll; adding the difference to the target
        // page's scroll places the origin where the page sits once scrolling settles.
        if (layout.getParent() == this) {
            xy[0] += (getScrollX() - getScrollForPage(getNextPage())) * scale;
        }
        // Point converted to layout pixels, spans floored at 1; a negative cell[0] from
        // findNearestArea means no area, so null is returned.
        layout.findNearestArea((int) ((at[0] - xy[0]) / scale), (int) ((at[1] - xy[1]) / scale), Math.max(1, info.spanX), Math.max(1, info.spanY), null, false, cell);
        return cell[0] < 0 ? null : layout;
    }

    public View getViewAtCell(CellLayout layout, int[] cell) {
        ShortcutAndWidgetContainer container = layout.getShortcutsAndWidgets();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            // The dragged view is skipped so it does not count as occupying its own cell.
            if (child != dragItemView && cell[0] >= lp.cellX && cell[0] < lp.cellX + lp.cellHSpan && cell[1] >= lp.cellY && cell[1] < lp.cellY + lp.cellVSpan) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean isDropEnabled() {
        return true;
    }

    @Override
    public boolean acceptDrop(ItemContainer d) {
        // Stores the layout and cell for onDrop.
        dragTargetLayout = findDropCell(d, targetCell);
        if (dragTargetLayout == null) {
            return false;
        }
        View occupant = getViewAtCell(dragTargetLayout, targetCell);
        // Accepts an empty cell, an app onto a folder icon, or an app onto another app on a page
        // (not in the hotseat), which makes a folder.
        return occupant == null || d.dragInfo instanceof AppInfo && (occupant instanceof FolderIcon || occupant.getTag() instanceof AppInfo && !launcher.isHotseatLayout(dragTargetLayout));
    }

    @Override
    public void onDrop(ItemContainer d) {
        ItemInfo info = (ItemInfo) d.dragInfo;
        // Items from the app drawer are copied with id and container -1 so a new record is made,
        // and no existing view is reused.
        if (d.owner instanceof AppsCustomizePagedView) {
            info = new AppInfo(info);
            info.id = info.container = -1L;
            dragItemView = null;
        }
        CellLayout layout = dragTargetLayout;
        long container = launcher.isHotseatLayout(layout) ? -101L : -100L;
        // Hotseat drops add the reversed cell index to the layout's screenId; page drops use the
        // page's id.
        long screenId = container == -101L ? layout.screenId + launcher.hotseat.getReversedCellY(targetCell[0], targetCell[1]) : getIdForScreen(layout);
        // A drop on the blank page commits it and appends a fresh blank page.
        if (screenId == EXTRA_EMPTY_SCREEN_ID) {
            screenId = commitExtraEmptyScreen();
            addExtraEmptyScreen();
        }
        View occupant = getViewAtCell(layout, targetCell);
        View view = dragItemView;
        if (occupant instanceof FolderIcon) {
            removeItemView(view);
            FolderInfo folder = ((FolderIcon) occupant).folderInfo;
            // The app joins the folder at the end, at position folder.apps.size().
            LauncherModel.addOrMoveItemInDatabase(launcher, info, folder.id, 0L, folder.apps.size(), 0);
            folder.addApp((AppInfo) info);
        } else if (occupant != null) {
            ItemInfo target = (ItemInfo) occupant.getTag();
            // App on app: a new folder takes the occupant's cell and holds the occupant at
            // position 0 and the dropped app at 1.
            FolderInfo folder = new FolderInfo();
            folder.title = getResources().getString(R.string.folder_name);
            LauncherModel.addItemToDatabase(launcher, folder, -100L, screenId, target.cellX, target.cellY);
            removeItemView(occupant);
            removeItemView(view);
            addInScreen(launcher.createFolder(layout, folder), -100L, screenId, target.cellX, target.cellY, 1, 1);
            LauncherModel.moveItemInDatabase(launcher, target, folder.id, 0L, 0, 0);
            LauncherModel.addOrMoveItemInDatabase(launcher, info, folder.id, 0L, 1, 0);
            folder.addApp((AppInfo) target);
            folder.addApp((AppInfo) info);
        } else {
            // The dragged view is reused only while it still sits in a cell layout; otherwise a
            // new shortcut is built for an AppInfo.
            if (view == null || view.getParent() == null || !(view.getParent().getParent() instanceof CellLayout)) {
                view = info instanceof AppInfo ? launcher.createShortcut(layout, (AppInfo) info) : view;
            }
            LauncherModel.addOrMoveItemInDatabase(launcher, info, container, screenId, targetCell[0], targetCell[1]);
            Hotseat.normalizeCellPosition(info);
            if (view instanceof BubbleTextView && info instanceof AppInfo) {
                ((BubbleTextView) view).applyFromAppItem((AppInfo) info, LauncherAppState.getInstance(launcher).iconCache);
            }
            // The old layout is read before addInScreen moves the view, so both layouts refresh
            // their cells.
            CellLayout from = getParentCellLayout(view);
            // Uses info.screenId, not the local screenId.
            addInScreen(view, container, info.screenId, targetCell[0], targetCell[1], Math.max(1, info.spanX), Math.max(1, info.spanY));
            if (from != null) {
                from.refreshCells();
            }
            layout.refreshCells();
            // A dropped widget gets a resize frame.
            if (view instanceof LauncherWidgetHostView) {
                launcher.dragLayer.addResizeFrame((LauncherWidgetHostView) view, layout);
            }
        }
    }

    @Override
    public void onDragEnter(ItemContainer d) {
        onDragOver(d);
    }

    @Override
    public void onDragOver(ItemContainer d) {
        int[] at = getDragLayerPoint(d);
        // The quick menu closes once the finger moves more than touchSlop from where the drag
        // began.
        if (quickMenu != null && quickMenu.popupWindow.isShowing() && Math.hypot(at[0] - dragStartX, at[1] - dragStartY) > touchSlop) {
            quickMenu.hidePopup();
        }
        int page = getNextPage();
        // No flip while a page scroll is still running or the edge alarm is pending.
        if (page != getCurrentPage() || edgeTimer.alarmPending) {
            return;
        }
        // The edge strips are one tenth of the width: on a 1080 px workspace, the outer 108 px on
        // each side flip to the neighbour page, then the 900 ms alarm blocks the next flip.
        if (at[0] < getLeft() + getWidth() / 10 && page > 0) {
            snapToPage(page - 1);
            edgeTimer.setAlarm(900);
        } else if (at[0] > getRight() - getWidth() / 10 && page < getChildCount() - 1) {
            snapToPage(page + 1);
            edgeTimer.setAlarm(900);
        }
    }

    @Override
    public void onDragExit(ItemContainer d) {
    }

    @Override
    public void onFlingToDelete(ItemContainer d, PointF velocity) {
    }

    @Override
    public void getHitRectRelativeToDragLayer(Rect outRect) {
        // The hit area takes in the hotseat so drops on the dock reach this target.
        outRect.set(getLeft(), getTop(), getRight(), getBottom());
        if (launcher.hotseat != null) {
            launcher.dragLayer.getDescendantRectRelativeToSelf(TEMP_RECT, launcher.hotseat);
            outRect.union(TEMP_RECT);
        }
    }

    @Override
    public void onDropCompleted(View target, ItemContainer d, boolean isFlingToDelete, boolean success) {
        // The hidden item is shown again whether or not the drop succeeded.
        if (dragItemView != null) {
            dragItemView.setVisibility(VISIBLE);
        }
        dragItemView = null;
    }

    @Override
    public boolean supportsFlingToDelete() {
        return true;
    }

    @Override
    public void onFlingToDeleteCompleted() {
    }

    public void onFolderAnimationEnd(FolderInfo info) {
        View view = getViewForItem(info);
        if (view != null) {
            view.setVisibility(VISIBLE);
        }
        transitioning = false;
    }

    public Bitmap createDragOutline(View view, Canvas canvas) {
        // Each side is at least 1 px, because Bitmap.createBitmap rejects zero sizes; the canvas
        // is detached after drawing.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        view.draw(canvas);
        canvas.setBitmap(null);
        return bitmap;
    }

    public void setDragMode(int mode) {
        dragMode = mode;
    }

    public void clearTemporary() {
        // Every page and hotseat layout drops its temporary reorder state.
        for (CellLayout layout : getWorkspaceAndHotseatCellLayouts()) {
            layout.revertTempState();
        }
        multiDragCells.clear();
    }

    public void refreshAfterMove(CellLayout layout) {
        layout.refreshCells();
        ShortcutAndWidgetContainer container = layout.getShortcutsAndWidgets();
        long screenId = getIdForScreen(layout);
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child.getTag() instanceof ItemInfo) {
                ItemInfo info = (ItemInfo) child.getTag();
                // Each item's current cell is written with this layout's screen id; its container
                // is kept.
                LauncherModel.moveItemInDatabase(context, info, info.container, screenId, info.cellX, info.cellY);
            }
        }
    }

    public void updateHotseat(HotseatCellLayout layout) {
        hotseatLayout = layout;
        layout.refreshCells();
    }

    public void refreshHotseat() {
        if (launcher.hotseat != null) {
            launcher.hotseat.requestLayout();
        }
    }

    public void toggleEditMode() {
        // Switches without animation.
        o1(inEditMode ? WorkspaceState.NORMAL : WorkspaceState.OVERVIEW, false, 0, -1, null);
    }

    public void enterOverviewMode(boolean animated) {
        AnimatorSet animation = o1(WorkspaceState.OVERVIEW, animated, 0, -1, null);
        if (animation != null) {
            animation.start();
        }
    }

    /**
     * Applies the target state at once; the returned AnimatorSet only animates the scale and must
     * be started by the caller. Returns null when not animated or when the scale does not change.
     */
    public AnimatorSet o1(WorkspaceState toState, boolean animated, int delay, int snapPage, ArrayList<View> layerViews) {
        state = toState;
        inEditMode = toState == WorkspaceState.OVERVIEW;
        workspaceState = animationMode = inEditMode ? AnimationMode.OVERVIEW : toState == WorkspaceState.SPRING_LOADED ? AnimationMode.SPRING_LOADED : AnimationMode.NORMAL;
        for (int i = 0; i < getChildCount(); i++) {
            ((CellLayout) getChildAt(i)).setBackgroundAlpha(toState.multiplePagesVisible ? 1.0F : 0.0F);
        }
        if (launcher != null) {
            launcher.showOverviewPanel(inEditMode);
            // Touch mode 1 only outside edit mode on the first page (index 1 with custom content);
            // otherwise 0.
            launcher.getSlidingMenu().setTouchModeAbove(!inEditMode && getCurrentPage() == (hasCustomContentPage() ? 1 : 0) ? 1 : 0);
        }
        // Edit mode gets a blank trailing page; leaving it keeps the blank page if it was filled,
        // else removes it.
        if (inEditMode) {
            addExtraEmptyScreen();
        } else {
            removeEmptyPlaceholderScreens();
        }
        if (launcher != null && launcher.defaultPageBar != null) {
            launcher.defaultPageBar.setVisibility(inEditMode ? VISIBLE : GONE);
            launcher.editModeTabHost.setVisibility(inEditMode ? VISIBLE : GONE);
            if (inEditMode) {
                // The edit panel gets a copy of all apps.
                launcher.editModeTabHost.pagedView.setApps(new ArrayList<AppInfo>(launcher.allApps));
                launcher.editModeTabHost.updateSections();
            }
            notifyPageChanged();
        }
        if (snapPage >= 0) {
            snapToPage(snapPage);
        }
        float fromScale = getScaleX();
        // 0.8 when several pages are visible, 1 otherwise; the scale is set immediately so it
        // holds even without animation.
        float scale = toState.multiplePagesVisible ? 0.8F : 1.0F;
        setScaleX(scale);
        setScaleY(scale);
        if (!animated || fromScale == scale) {
            return null;
        }
        AnimatorSet animation = new AnimatorSet();
        // The animators start from the old scale, so the jump made above is replaced by the
        // animation once it runs.
        animation.playTogether(ObjectAnimator.ofFloat(this, SCALE_X, fromScale, scale), ObjectAnimator.ofFloat(this, SCALE_Y, fromScale, scale));
        animation.setStartDelay(delay);
        if (layerViews != null) {
            layerViews.add(this);
        }
        return animation;
    }

    @Override
    public boolean onLongClick(View v) {
        // Ignored while the workspace is locked or switching state.
        if (launcher == null || launcher.isWorkspaceLocked() || isSwitchingState()) {
            return false;
        }
        // A press on an empty page or the workspace enters edit mode and stops the drag layer's
        // parent from intercepting the gesture.
        if (v instanceof CellLayout || v == this) {
            launcher.dragLayer.getParent().requestDisallowInterceptTouchEvent(true);
            if (!inEditMode) {
                toggleEditMode();
            }
            return true;
        }
        // An item shows its quick menu and starts a drag together.
        if (v.getTag() instanceof ItemInfo) {
            showQuickMenu(v);
            startDrag(v, this, null);
            return true;
        }
        return false;
    }

    @Override
    public void notifyPageChanged() {
        super.notifyPageChanged();
        currentPageIndex = getCurrentPage();
        // A pending edge alarm is restarted for 900 ms after each page change.
        if (edgeTimer.alarmPending) {
            edgeTimer.setAlarm(900);
        }
        if (launcher != null && launcher.defaultPageBar != null) {
            // The default-page button is selected only on the stored default page.
            launcher.defaultPageBar.findViewById(R.id.default_page_button).setSelected(currentPageIndex == defaultPage);
        }
    }

    public int getDefaultPage(boolean withCustomContent) {
        // hasCustomContent returns false in this class, so the offset is 0.
        return defaultPage + (withCustomContent && hasCustomContent() ? 1 : 0);
    }

    public boolean isDefaultPageChangeable() {
        // The blank trailing page cannot become the default page.
        return inEditMode && getScreenIdForPageIndex(currentPageIndex) != EXTRA_EMPTY_SCREEN_ID;
    }

    public boolean hasCustomContent() {
        return false;
    }

    public boolean hasCustomContentPage() {
        return hasCustomContent();
    }

    public boolean disablesMarkerClicks() {
        return inEditMode;
    }

    public boolean isInScrollMode() {
        // Any nonzero inherited touchState counts as scrolling.
        return touchState != 0;
    }

    public boolean isTouchEnabled() {
        return !switchingState && !transitioning;
    }

    public void setFinalScrollForPageChange(int pageIndex) {
        View page = getChildAt(pageIndex);
        if (page == null) {
            return;
        }
        // Stores scroll, translation and rotation, then jumps to the page's resting scroll with
        // its transforms cleared; this method does not restore them.
        savedScrollX = getScrollX();
        savedTranslationX = page.getTranslationX();
        savedRotationY = page.getRotationY();
        setScrollX(getScrollForPage(pageIndex));
        page.setTranslationX(0.0F);
        page.setRotationY(0.0F);
    }

    public boolean isSwitchingState() {
        return switchingState;
    }

    public boolean isTransitioning() {
        return transitioning || switchingState;
    }

    public boolean isInLayoutTransition() {
        return getLayoutTransition() != null && getLayoutTransition().isRunning();
    }

    public void onTransitionFinished() {
        switchingState = false;
        transitioning = false;
    }

    public void updateAfterTransition() {
        onTransitionFinished();
        requestLayout();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // The wallpaper offset follows every scroll frame.
        wallpaperScroller.updateTargetOffset();
    }

    public void onWorkspaceReady() {
        // Ensures at least one page, with id 0.
        if (getChildCount() == 0) {
            insertNewWorkspaceScreen(0L);
        }
        measured = true;
        requestLayout();
        // The default page is clamped to the last page: default 1 with a single page gives 0.
        setCurrentPage(Math.min(defaultPage, getChildCount() - 1));
        wallpaperScroller.updateTargetOffset();
    }

    public void refresh() {
        invalidate();
        requestLayout();
    }

    public void refreshView() {
        for (CellLayout layout : getWorkspaceAndHotseatCellLayouts()) {
            layout.getShortcutsAndWidgets().invalidate();
        }
        invalidate();
    }

    public void setChildrenLayersEnabled(boolean enabled) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayerType(enabled ? LAYER_TYPE_HARDWARE : LAYER_TYPE_NONE, null);
        }
    }

    public void setPageAlpha(float alpha, float interpolation) {
        // 1 + alpha × interpolation clamped to [0, 1]: alpha −1 at 0.25 gives 0.75, and alpha −2
        // at 1 gives 0.
        float value = Math.max(0.0F, Math.min(1.0F, 1.0F + alpha * interpolation));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(value);
        }
    }

    public void setSlideOffset(float offset, float interpolation) {
        // The slide distance scales linearly with interpolation.
        slideOffset = offset * interpolation;
        setTranslationY(slideOffset);
    }

    public void updateClocks() {
        // Redraws every item container, pages and hotseat alike.
        for (CellLayout layout : getWorkspaceAndHotseatCellLayouts()) {
            layout.getShortcutsAndWidgets().invalidate();
        }
    }

    public void updateBadges(String packageName) {
        for (CellLayout layout : getWorkspaceAndHotseatCellLayouts()) {
            ShortcutAndWidgetContainer container = layout.getShortcutsAndWidgets();
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                // A null package name updates nothing; matching is by the intent component's
                // package.
                if (child.getTag() instanceof AppInfo && packageName != null) {
                    Intent intent = ((AppInfo) child.getTag()).getIntent();
                    if (intent != null && intent.getComponent() != null && packageName.equals(intent.getComponent().getPackageName())) {
                        if (child instanceof BubbleTextView) {
                            ((BubbleTextView) child).applyBadgeState((ItemInfo) child.getTag(), true);
                        }
                        child.invalidate();
                    }
                }
            }
        }
    }

    public int getScrollForPage(int index) {
        return getPageScrollOffset(index);
    }

    public static float computeWallpaperXStep(Workspace workspace) {
        // Wallpaper step per page is 1 / (pages − 1): 5 pages give 0.25; one page or none give 1.
        int pages = workspace.wallpaperScroller.getPageCount();
        return pages > 1 ? 1.0F / (pages - 1) : 1.0F;
    }

    /** The views picked in multi-select mode, in the order they were picked. */
    public final class MultiSelect {
        /**
         * Kept in selection order; exit deselects all, empties the list and hides the bar.
         */
        public final ArrayList<View> selectedViews = new ArrayList<>();

        public void exit() {
            for (View view : selectedViews) {
                view.setSelected(false);
            }
            selectedViews.clear();
            if (launcher != null && launcher.multiSelectBar != null) {
                launcher.multiSelectBar.setVisibility(GONE);
            }
        }
    }

    public static Rect getCellLayoutMetrics(Launcher launcher, int orientation) {
        // Packs the first page's cell width, cell height, width gap and height gap into left, top,
        // right and bottom; an empty Rect when there are no pages.
        CellLayout layout = launcher.workspace != null && launcher.workspace.getChildCount() > 0 ? (CellLayout) launcher.workspace.getChildAt(0) : null;
        return layout == null ? new Rect() : new Rect(layout.getCellWidth(), layout.getCellHeight(), layout.getWidthGap(), layout.getHeightGap());
    }
}
