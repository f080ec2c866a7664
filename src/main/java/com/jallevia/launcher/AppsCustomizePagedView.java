/*
 * Launcher app drawer. It keeps the sorted app list, the recent-apps row and the drawer folders,
 * and turns them into page views. Every data change (setApps, addApps, updateApps, icon
 * replacement, recent refresh, grid resize) ends in invalidatePageData. That method rebuilds the
 * pages from getDrawerItems: either one style page for vertical drawer styles, or enough grid
 * pages for all items, filled by loadPage. pageFlags records which grid pages are filled. The view
 * also handles icon clicks, drags, key paging, and the letter ruler that jumps to the first
 * matching app.
 */
package com.jallevia.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import com.jallevia.launcher.list.PinnedHeaderListView;

import unnamed.AppInfo;
import unnamed.AppListFragment;
import unnamed.AppsFolderPage;
import unnamed.AppsGridView;
import unnamed.AppsListFragment;
import unnamed.PagedLayoutParams;
import unnamed.ItemContainer;
import unnamed.ViewCallback;
import unnamed.AppsDrawerPage;
import unnamed.ContentType;
import unnamed.CustomSortComparator;
import unnamed.DragController;
import unnamed.FadingToolbarScrollListener;
import unnamed.FavoriteAppManager;
import unnamed.FolderInfo;
import unnamed.ItemInfo;
import unnamed.MultiComparator;
import unnamed.LauncherIconCache;
import unnamed.IconLayoutHelper;
import unnamed.PressListener;
import unnamed.RulerChangeListener;
import unnamed.LauncherAppState;
import unnamed.LauncherModel;
import unnamed.SectionIndexHelper;
import unnamed.SortComparator2;
import unnamed.ShortcutIconInfo;
import unnamed.SpecialAppInfo;
import unnamed.ThemePrefs;
import unnamed.ThemeSet;
import unnamed.ToolbarAlphaScrollListener;

/**
 * The apps drawer: every launchable app, sorted in the stored order and laid out on pages of a fixed grid.
 * The recent apps go first when the drawer shows its recent-history row.
 */
public class AppsCustomizePagedView extends PagedViewWithDraggableItems implements View.OnClickListener, View.OnKeyListener, RulerChangeListener, PressListener, ViewCallback {
    public static Bitmap allAppsIcon, defaultBitmap, previewBitmap, sharedBitmap;

    public final Activity activity, launcherActivity;
    public final Context context;
    public final LayoutInflater layoutInflater;
    public LauncherIconCache iconCache;
    public DragController dragController;
    /**
     * apps, allApps and appList all point to the same list; setApps keeps them that way.
     */
    public ArrayList apps = new ArrayList();
    public ArrayList allApps = apps, appList = apps;
    /**
     * The recent-apps entries shown ahead of everything else, rebuilt by refreshRecentApps.
     */
    public final ArrayList extraApps = new ArrayList();
    public final ArrayList<PagedViewIcon> preloadedIcons = new ArrayList<>();
    /**
     * pendingItems points to the same list as preloadedIcons. loadPage takes icons from this list
     * before it inflates new ones.
     */
    public final ArrayList<PagedViewIcon> pendingItems = preloadedIcons;
    public Runnable iconInflateRunnable, pendingTask;
    public SectionIndexHelper sectionIndexHelper;
    public IconLayoutHelper layoutHelper;
    public ThemeSet themeSet;
    public ToolbarAlphaScrollListener elevationController;
    public int cellCountX, cellCountY;
    /**
     * Two-element cell coordinates; handleAlarm copies mTempCell into mCurrentCell.
     */
    public final int[] mTempCell = new int[2];
    public final int[] mCurrentCell = new int[2];
    public boolean contentLoaded, dataReady, layoutPending, layoutReady, loadingSuppressed, released, isBusy;
    public boolean hideTabBar, shrinkPages, singlePageMode, swipeDownEnabled, tabsEnabled, updateIconsInPlace, verticalLayout;
    public boolean pageBackgroundsVisible = true;
    public String drawerStyle;
    public PagedViewIcon pressedIcon;

    public AppsCustomizePagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The context must be an Activity, or this cast throws a ClassCastException; both fields
        // hold that same object.
        activity = launcherActivity = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        iconCache = LauncherAppState.getInstance(context).iconCache;
        // The grid size is read from preferences here and read again by updateDrawerLayout.
        cellCountX = ThemePrefs.getDrawerGridColumnSize(context);
        cellCountY = ThemePrefs.getDrawerGridRowSize(context);
        swipeDownEnabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_drawer_swipe_down", false);
        tabsEnabled = true;
    }

    public void setup(Launcher launcher, DragController dragController) {
        this.dragController = dragController;
    }

    /**
     * Maps the stored sort order to a comparator: 1 sorts by name, 2 by install time, 3 and 4 use
     * the custom and favorites-based comparators, and any other value uses the model's default.
     */
    public static Comparator getAppComparator(Context context) {
        switch (ThemePrefs.getAppsSortOrder(context)) {
            case 1:
                return LauncherModel.NAME_COMPARATOR;
            case 2:
                return LauncherModel.INSTALL_TIME_COMPARATOR;
            case 3:
                return new CustomSortComparator(Launcher.fromContext(context));
            case 4:
                return new SortComparator2(2, FavoriteAppManager.getInstance(context).getFavoriteNames());
            default:
                return LauncherModel.getDefaultComparator();
        }
    }

    /**
     * Copies the horizontal padding, sets the vertical padding to zero, and clears any search
     * text.
     */
    public static void prepareContainer(AppsCustomizePagedView view, AllAppsContainer container) {
        container.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), 0);
        container.setSearchText("");
    }

    /**
     * Walks up the ancestors and returns null if none is an AppsCustomizeTabHost. Because
     * createStylePage and invalidatePageData use the result directly, they need this view to be
     * attached under a tab host.
     */
    public AppsCustomizeTabHost getTabHost() {
        View parent = this;
        while (parent.getParent() instanceof View) {
            parent = (View) parent.getParent();
            if (parent instanceof AppsCustomizeTabHost) {
                return (AppsCustomizeTabHost) parent;
            }
        }
        return null;
    }

    public ContentType getContentType() {
        return ContentType.Applications;
    }

    public ToolbarAlphaScrollListener getElevationController() {
        return elevationController;
    }

    public View getPageAt(int index) {
        return getChildAt(index);
    }

    public int getPageContentWidth() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * The list is adopted by reference, so later additions and removals change the caller's list
     * too. Apps inside folders whose id differs from the library folder id for their title are
     * then removed from the drawer, and updateApps sorts the rest and rebuilds the pages.
     */
    public void setApps(ArrayList list) {
        apps = allApps = appList = list;
        dataReady = measured = true;
        ArrayList<ComponentName> inFolders = new ArrayList<>();
        for (Object folder : LauncherModel.folders.values()) {
            if (FolderInfo.getLibraryFolderId(context, String.valueOf(((FolderInfo) folder).title)) != ((FolderInfo) folder).id) {
                for (AppInfo app : ((FolderInfo) folder).apps) {
                    inFolders.add(app.getIntent().getComponent());
                }
            }
        }
        updateApps(inFolders, new ArrayList());
    }

    /**
     * contains uses equals, so apps already present are skipped. The whole list is re-sorted on
     * each call. With refresh false, the pages stay stale until the next invalidatePageData.
     */
    public void addApps(ArrayList list, boolean refresh) {
        for (Object app : list) {
            if (!apps.contains(app)) {
                apps.add(app);
            }
        }
        Collections.sort(apps, getAppComparator(context));
        if (refresh) {
            invalidatePageData();
        }
    }

    public void updateApps(ArrayList<ComponentName> removed, ArrayList added) {
        // Removal goes through the iterator so the list can shrink during the loop; entries with a
        // null intent are always kept. Every entry must be an AppInfo because of the cast.
        Iterator iterator = apps.iterator();
        while (iterator.hasNext()) {
            Intent intent = ((AppInfo) iterator.next()).getIntent();
            if (intent != null && removed.contains(intent.getComponent())) {
                iterator.remove();
            }
        }
        addApps(added, true);
    }

    public void reloadApps() {
        // The list is copied before the folder filtering runs again, so the removals apply to a
        // fresh list.
        setApps(new ArrayList(apps));
    }

    public void reloadContent() {
        invalidatePageData();
    }

    public void refreshContent() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    public void refreshRecentApps() {
        extraApps.clear();
        // The recent-history preference defaults to on. The manager is asked for up to cellCountX
        // names (at least 1), and these are matched against flattened component names. Order
        // follows the returned names, and an app is added once for each name it matches.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_drawer_enable_app_recent_history", true)) {
            for (Object name : FavoriteAppManager.getInstance(context).getRecentAndFavorites(Math.max(1, cellCountX))) {
                for (Object app : apps) {
                    if (((AppInfo) app).componentName != null && ((AppInfo) app).componentName.flattenToString().equals(name)) {
                        extraApps.add(app);
                    }
                }
            }
        }
        invalidatePageData();
    }

    public void updateDrawerLayout() {
        cellCountX = ThemePrefs.getDrawerGridColumnSize(context);
        cellCountY = ThemePrefs.getDrawerGridRowSize(context);
        invalidatePageData();
    }

    public void onColorFilterChanged() {
        refreshContent();
    }

    /**
     * Every entry whose intent targets the component is updated. component must not be null
     * because equals is called on it. All pages are then rebuilt.
     */
    public void replaceIcon(ComponentName component, Bitmap icon, String title) {
        for (Object item : apps) {
            AppInfo app = (AppInfo) item;
            Intent intent = app.getIntent();
            if (intent != null && component.equals(intent.getComponent())) {
                app.icon = icon;
                app.title = title;
            }
        }
        invalidatePageData();
    }

    public void updateAppIcon(ComponentName component, Bitmap icon, String title) {
        replaceIcon(component, icon, title);
    }

    public void reset() {
        setCurrentPage(0);
        scrollToPage(0, 0, false);
    }

    /**
     * immediate jumps straight to the page; otherwise the view snaps to it over 250 ms.
     */
    public void scrollToPage(int page, int delta, boolean immediate) {
        if (immediate) {
            setCurrentPage(page);
        } else {
            snapToPage(page, delta, 250);
        }
    }

    public void setPageBackgroundsVisible(boolean visible) {
        pageBackgroundsVisible = visible;
        for (int i = 0; i < getChildCount(); i++) {
            // Only CellLayout pages are affected; style pages keep their background.
            if (getChildAt(i) instanceof CellLayout) {
                ((CellLayout) getChildAt(i)).setBackgroundAlpha(visible ? 1.0F : 0.0F);
            }
        }
    }

    public void onLauncherShown(Launcher launcher, boolean animated, boolean toWorkspace) {
        // Pages are built only the first time the launcher is shown; after that, they are rebuilt
        // only by data changes.
        if (!contentLoaded) {
            invalidatePageData();
        }
    }

    public void onLauncherHidden(Launcher launcher, boolean animated, boolean toWorkspace) {
        if (toWorkspace) {
            setCurrentPage(0);
        }
    }

    public void handleAlarm() {
        updateCellPosition(mTempCell, mCurrentCell);
    }

    public void updateCellPosition(int[] cell, int[] current) {
        current[0] = cell[0];
        current[1] = cell[1];
    }

    /**
     * Builds the full drawer sequence: recent apps, drawer folders (container -200), then all
     * apps. It makes a new list on every call.
     */
    public ArrayList getDrawerItems() {
        ArrayList items = new ArrayList(extraApps);
        // Pads the recent row with nulls to a multiple of cellCountX, so folders start on a fresh
        // row. For example, 3 recents with 5 columns gets 2 nulls, and an empty recent list gets
        // no padding.
        while (!items.isEmpty() && items.size() % Math.max(1, cellCountX) != 0) {
            items.add(null);
        }
        ArrayList folders = new ArrayList();
        for (Object folder : LauncherModel.folders.values()) {
            if (((FolderInfo) folder).container == -200L) {
                folders.add(folder);
            }
        }
        Collections.sort(folders, new MultiComparator(2));
        items.addAll(folders);
        items.addAll(apps);
        return items;
    }

    /**
     * Picks the single-page view for vertical styles: the N style gives an AllAppsContainer, the
     * list style a ListView page, the vertical category style a pinned-header list, and anything
     * else a grid with cellCountX columns. All of them except the container share one elevation
     * controller, created once.
     */
    public AppsDrawerPage createStylePage(String style) {
        Launcher launcher = (Launcher) activity;
        if (elevationController == null) {
            elevationController = new FadingToolbarScrollListener(getTabHost().tabsContainer);
        }
        if (verticalLayout) {
            AllAppsContainer container = new AllAppsContainer(launcher, this);
            prepareContainer(this, container);
            return container;
        }
        if (TextUtils.equals(style, context.getString(R.string.pref_drawer_orientation_list))) {
            AppsListFragment page = new AppsListFragment(context, this);
            page.launcher = launcher;
            page.inflater = layoutInflater;
            page.appsPagedView = this;
            page.listView = new ListView(context);
            page.addView(page.listView);
            return page;
        }
        if (TextUtils.equals(style, context.getString(R.string.pref_drawer_orientation_vertical_category))) {
            AppListFragment page = new AppListFragment(context, this);
            page.launcher = launcher;
            page.gridMetrics = launcher.getCellMetrics();
            page.paddingHandler = elevationController;
            page.rulerView = getTabHost().getRulerView();
            page.listView = new PinnedHeaderListView(context, null);
            page.addView(page.listView);
            return page;
        }
        AppsFolderPage page = new AppsFolderPage(context, this);
        page.launcher = launcher;
        page.paddingHelper = elevationController;
        page.ruler = getTabHost().getRulerView();
        page.gridView = new AppsGridView(context);
        page.gridView.setNumColumns(Math.max(1, cellCountX));
        page.addView(page.gridView);
        return page;
    }

    /**
     * Discards every page and rebuilds from the current preferences.
     */
    public void invalidatePageData() {
        removeAllViews();
        drawerStyle = ThemePrefs.getDrawerSlideOrientation(context);
        // verticalLayout must be set before createStylePage, which reads it to choose the N-style
        // container.
        verticalLayout = TextUtils.equals(drawerStyle, context.getString(R.string.pref_drawer_orientation_n_style));
        if (ThemePrefs.isDrawerVerticalOrientation(context)) {
            AppsDrawerPage page = createStylePage(drawerStyle);
            addView(page, new PagedLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // A style page loads its own content, so its single flag is set to true straight away.
            pageFlags.clear();
            pageFlags.add(true);
            page.onPageReset();
            getTabHost().updateRulerVisibility();
            contentLoaded = true;
            setCurrentPage(0);
            return;
        }
        // Ceiling division over the cells per page. For example, a 4x5 grid with 45 items gives 3
        // pages.
        int perPage = Math.max(1, cellCountX * cellCountY);
        int pages = Math.max(1, (getDrawerItems().size() + perPage - 1) / perPage);
        for (int i = 0; i < pages; i++) {
            AppsDrawerPage page = new AppsDrawerPage(context, this);
            page.setGridSize(cellCountX, cellCountY);
            addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // pageFlags needs one false entry per page before loadPage runs, because loadPage reads
        // and sets the flag by index.
        pageFlags.clear();
        for (int i = 0; i < getChildCount(); i++) {
            pageFlags.add(false);
        }
        for (int i = 0; i < pages; i++) {
            loadPage(i, false);
        }
        contentLoaded = true;
        // The current page is clamped in case the new page count is smaller.
        setCurrentPage(Math.min(getCurrentPage(), pages - 1));
    }

    public void loadPage(int page, boolean immediate) {
        AppsDrawerPage layout = (AppsDrawerPage) getChildAt(page);
        // A missing page, or one that is already loaded, is left alone; refreshPages clears the
        // flags to force a reload.
        if (layout == null || pageFlags.get(page)) {
            return;
        }
        int perPage = cellCountX * cellCountY;
        ArrayList items = getDrawerItems();
        int end = Math.min(items.size(), (page + 1) * perPage);
        for (int i = page * perPage; i < end; i++) {
            // Item i on page p goes to cell i - p*perPage, at column index % cellCountX and row
            // index / cellCountX. With 4 columns, cell 6 is column 2, row 1.
            int index = i - page * perPage;
            if (items.get(i) instanceof FolderInfo) {
                FolderIcon folder = FolderIcon.create(R.layout.folder_icon, launcher, layout, (FolderInfo) items.get(i));
                folder.setFolderIconNameColor(ThemePrefs.getDrawerIconLabelColor(launcher));
                layout.addViewToCellLayout(folder, -1, index, new CellLayout.LayoutParams(index % cellCountX, index / cellCountX, 1, 1), true);
                continue;
            }
            AppInfo info = (AppInfo) items.get(i);
            // Null padding from the recent row leaves its cell empty.
            if (info == null) {
                continue;
            }
            PagedViewIcon icon = preloadedIcons.isEmpty() ? (PagedViewIcon) layoutInflater.inflate(R.layout.apps_customize_application, layout, false) : preloadedIcons.remove(0);
            bindIcon(icon, info, index);
            layout.addViewToCellLayout(icon, -1, index, new CellLayout.LayoutParams(index % cellCountX, index / cellCountX, 1, 1), true);
        }
        pageFlags.set(page, true);
    }

    @Override
    public boolean tryBeginDrag(View v) {
        // Only app icons can be dragged; the workspace is shown first so the drop lands there.
        if (!super.tryBeginDrag(v) || !(v.getTag() instanceof AppInfo)) {
            return false;
        }
        launcher.showWorkspace();
        launcher.dragController.startDrag(v, v.getTag(), this);
        return true;
    }

    @Override
    public void onDropCompleted(View target, ItemContainer item, boolean isFlingToDelete, boolean success) {
    }

    @Override
    public boolean supportsFlingToDelete() {
        return false;
    }

    @Override
    public void onFlingToDeleteCompleted() {
    }

    /**
     * This view handles click, long click and touch on every bound icon.
     */
    public final void bindIcon(PagedViewIcon icon, AppInfo info, int position) {
        icon.applyItemInfo(info, true, null);
        icon.setTag(info);
        icon.setOnClickListener(this);
        icon.setOnLongClickListener(this);
        icon.setOnTouchListener(this);
    }

    public void bindShortcutIcon(PagedViewIcon icon, ShortcutIconInfo info, int position) {
        bindIcon(icon, info, position);
    }

    /**
     * Only the tag and the click listener are set; onClick launches only when the tag is an
     * AppInfo.
     */
    public void bindSpecialApp(View icon, SpecialAppInfo info, int position) {
        icon.setTag(info);
        icon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() instanceof AppInfo) {
            launcher.launchFromView(v, ((AppInfo) v.getTag()).getIntent(), v.getTag());
        }
    }

    /**
     * Keeps at most one icon pressed, releasing the previous one when another is pressed.
     */
    public void onPressed(PagedViewIcon icon) {
        if (pressedIcon != null && pressedIcon != icon) {
            pressedIcon.setPressed(false);
        }
        pressedIcon = icon;
    }

    public void onRulerChanged(String letter) {
        // A null letter or the cancel marker is ignored.
        if (letter == null || "cancel_ruler".equals(letter)) {
            return;
        }
        if (verticalLayout) {
            ((AllAppsContainer) getChildAt(0)).setSearchText(letter);
            return;
        }
        // For vertical styles, this walks the adapter of the page's last child and flattens list
        // rows into single items. The running index counts every entry, whether or not it is an
        // app, and the first title whose first character matches the letter (ignoring case) is
        // selected.
        if (ThemePrefs.isDrawerVerticalOrientation(context)) {
            AppsDrawerPage page = (AppsDrawerPage) getChildAt(0);
            Adapter adapter = ((AdapterView) page.getChildAt(page.getChildCount() - 1)).getAdapter();
            int index = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                Object item = adapter.getItem(i);
                for (Object info : item instanceof List ? (List) item : Collections.singletonList(item)) {
                    CharSequence title = info instanceof AppInfo ? ((AppInfo) info).title : null;
                    if (title != null && title.length() > 0 && letter.equalsIgnoreCase(title.subSequence(0, 1).toString())) {
                        page.setSelectedIcon(index);
                        return;
                    }
                    index++;
                }
            }
            return;
        }
        int perPage = Math.max(1, cellCountX * cellCountY);
        ArrayList items = getDrawerItems();
        // Skips the first row, which holds the padded recent apps, so a recent app never matches
        // and null padding never reaches the cast. The match then picks its page: with 20 per
        // page, item 43 is on page 2.
        for (int i = extraApps.isEmpty() ? 0 : cellCountX; i < items.size(); i++) {
            CharSequence title = ((ItemInfo) items.get(i)).title;
            if (title != null && title.length() > 0 && letter.equalsIgnoreCase(title.subSequence(0, 1).toString())) {
                snapToPage(i / perPage);
                return;
            }
        }
    }

    public void onRulerReleased() {
        if (pressedIcon != null) {
            pressedIcon.setPressed(false);
            pressedIcon = null;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events page the drawer, and only within the page range; other keys are not
        // consumed.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_PAGE_UP && getCurrentPage() > 0) {
            snapToPage(getCurrentPage() - 1);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_PAGE_DOWN && getCurrentPage() < getChildCount() - 1) {
            snapToPage(getCurrentPage() + 1);
            return true;
        }
        return false;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // Each added page marks the view for redraw and recomputes which pages are visible.
        needsRedraw = true;
        updateVisiblePageRange();
        invalidate();
    }

    @Override
    public void refreshPages() {
        // A vertical style page reloads itself.
        if (ThemePrefs.isDrawerVerticalOrientation(context) && getChildCount() == 1) {
            ((AppsDrawerPage) getChildAt(0)).onPageReset();
            return;
        }
        // The flags are cleared before reloading, because loadPage skips any page whose flag is
        // still set.
        for (int i = 0; i < pageFlags.size(); i++) {
            pageFlags.set(i, false);
        }
        for (int i = 0; i < getChildCount(); i++) {
            ((CellLayout) getChildAt(i)).removeAllItems();
            loadPage(i, false);
        }
    }

    @Override
    public void animatePageVisibility(int pageIndex, boolean animate) {
        // The animate flag has no effect; the page is simply made visible.
        View page = getChildAt(pageIndex);
        if (page != null) {
            page.setVisibility(VISIBLE);
        }
    }
}
