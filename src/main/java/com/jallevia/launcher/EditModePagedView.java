/*
 * Shows the edit-mode picker as a horizontally paged RecyclerView grid of tool entries followed by
 * app entries, and turns a tap on an entry into a change on the launcher's workspace. The
 * constructor builds the tool list and wires the recycler, snap helper, adapter and scroll
 * listener. setApps, setContentType and updateSections all end in refreshItems, which refills the
 * adapter's list and then resyncs the page indicator. onClick reads the tapped entry's category
 * and toolId to open a chooser, show a dialog, create a folder, or drop a single shortcut into a
 * free cell of the page nearest the screen center. The launcher field must be set before clicks,
 * sort lookups or a tab host lookup with no host set, since those paths dereference it without a
 * check.
 */
package com.jallevia.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.jallevia.launcher.hideapps.App;

import java.util.ArrayList;
import java.util.Comparator;

import unnamed.ItemArray;
import unnamed.ScrollListener;
import unnamed.ConfirmClickListener;
import unnamed.FavoriteAppManager;
import unnamed.AppGridAdapter;
import unnamed.PreviewTask;
import unnamed.FolderInfo;
import unnamed.ItemCategory;
import unnamed.LauncherAppState;
import unnamed.PageSnapHelper;
import unnamed.CustomSortComparator;
import unnamed.LauncherModel;
import unnamed.LauncherUtilities;
import unnamed.ApplyHotWordsTask;
import unnamed.AlertDialogBuilder;
import unnamed.LauncherIconCache;
import unnamed.MarkerResources;
import unnamed.PageChangeHandler;
import unnamed.FlipWidgetSelectListener;
import unnamed.PageChangeListener;
import unnamed.ItemInfo;
import unnamed.AppInfo;
import unnamed.PageChangeSource;
import unnamed.ItemMap;
import unnamed.ThemePrefs;
import unnamed.SortComparator2;
import unnamed.LauncherUtils;
import unnamed.PickerListener;
import unnamed.DisplaySettings;
import unnamed.IconPressedCallback;
import unnamed.AppCategorizer;
import unnamed.WidgetSectionData;

/**
 * Implements the key, click, icon-press and page-source callbacks so the adapter, which receives
 * this view at construction, can route icon events back here.
 */
public class EditModePagedView extends FrameLayout implements View.OnKeyListener, View.OnClickListener, IconPressedCallback, PageChangeSource {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Owning launcher; nothing in this class assigns it, so it has to be set from outside before
     * onClick, getComparator, addShortcutToWorkspace or the fallback in getTabHost run.
     */
    public Launcher launcher;

    /**
     * Taken from the shared LauncherAppState once, and used to build icons for most-used folder
     * entries and for the themed-icon and store shortcuts.
     */
    public final LauncherIconCache iconCache;

    public final RecyclerView recyclerView;
    public final LinearLayoutManager layoutManager;
    public final AppGridAdapter adapter;

    /**
     * Optional host set through setTabHost; when null, getTabHost searches the launcher's view
     * tree instead.
     */
    public EditModeTabHost tabHost;
    /**
     * Found lazily by updatePageIndicator in the parent view and kept once found.
     */
    public PageIndicator pageIndicator;
    public PageChangeListener changeListener;

    /**
     * Fixed tool entries built in the constructor, each tagged category 1 so onClick routes them
     * to the toolId switch; left empty when the debug overlay flag is set.
     */
    public final ArrayList toolItems;
    /**
     * App entries shown after the tools; setApps refills this list in place when it already exists
     * instead of replacing the object.
     */
    public ArrayList appInfos;
    /**
     * Decides whether refreshItems puts toolItems ahead of appInfos (TOOL_AND_APPS) or shows apps
     * alone, and whether getCurrentPageDescription counts the tools.
     */
    public ItemCategory contentType;
    /**
     * Last icon reported through iconPressed; its alpha lock is released when a different press
     * arrives.
     */
    public PagedViewIcon pressedIcon;
    public WidgetSectionData widgetSections;

    /**
     * Grid columns and rows, read at construction and again in each setApps call, so a changed
     * preference or screen ratio applies when the apps are reloaded.
     */
    public int cellCountX;
    public int cellCountY;

    /**
     * Last page requested through snapToPage after clamping; -1 until the first snap.
     */
    public int targetPage;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Static route to the private getTabHost for callers that hold only this view.
     */
    public static EditModeTabHost tabHostOf(EditModePagedView edit) {
        return edit.getTabHost();
    }

    public EditModePagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // -1 marks that no snap target has been chosen yet.
        targetPage = -1;
        contentType = ItemCategory.TOOL_AND_APPS;

        // The adapter only receives these counts in setApps, so before the first setApps it pages
        // with its own settings.
        cellCountX = getEditModeColumnCount();
        cellCountY = getEditModeRowCount();

        LayoutInflater.from(context);
        LauncherAppState app = LauncherAppState.getInstance(context);
        iconCache = app.iconCache;

        toolItems = new ArrayList();
        appInfos = new ArrayList();

        // Tool entries are built only when the debug overlay flag is off; with the flag on, the
        // grid shows apps alone even in TOOL_AND_APPS mode.
        if (!LauncherUtilities.isDebugOverlay) {
            // Each tool is an AppInfo with a title, a decoded preview bitmap and a toolId. onClick
            // switches on the same ids, so they must stay in step: 256 goes with the folder title,
            // 261 the toolbox, 259 most-used, 257 super folder and 258 private folder.
            final AppInfo appInfoFolder = new AppInfo();
            appInfoFolder.title = getResources().getString(R.string.pref_folder_title);
            appInfoFolder.icon =
                    BitmapFactory.decodeResource(
                            getResources(), R.drawable.edit_mode_folder_preview);
            appInfoFolder.toolId = 256;
            toolItems.add(appInfoFolder);

            final AppInfo appInfoToolbox = new AppInfo();
            appInfoToolbox.title = getResources().getString(R.string.tool_box_widget_title);
            appInfoToolbox.icon =
                    BitmapFactory.decodeResource(
                            getResources(), R.drawable.edit_mode_tool_box_preview);
            appInfoToolbox.toolId = 261;
            toolItems.add(appInfoToolbox);

            final AppInfo appInfoMostuse = new AppInfo();
            appInfoMostuse.title = getResources().getString(R.string.editmode_mostuse_folder_title);
            appInfoMostuse.icon =
                    BitmapFactory.decodeResource(
                            getResources(), R.drawable.edit_mode_most_use_folder_preview);
            appInfoMostuse.toolId = 259;
            toolItems.add(appInfoMostuse);

            final AppInfo appInfoSuper = new AppInfo();
            appInfoSuper.title = getResources().getString(R.string.editmode_super_folder_title);
            appInfoSuper.icon =
                    BitmapFactory.decodeResource(
                            getResources(), R.drawable.edit_mode_super_folder_preview);
            appInfoSuper.toolId = 257;
            toolItems.add(appInfoSuper);

            final AppInfo appInfoPrivate = new AppInfo();
            appInfoPrivate.title = getResources().getString(R.string.editmode_private_folder_title);
            appInfoPrivate.icon =
                    BitmapFactory.decodeResource(
                            getResources(), R.drawable.edit_mode_private_folder_preview);
            appInfoPrivate.toolId = 258;
            toolItems.add(appInfoPrivate);

            if (TextUtils.equals("com.model.x.launcher", "com.one.s20.launcher")) {
                final AppInfo appInfoThemeIcon = new AppInfo();
                appInfoThemeIcon.icon =
                        BitmapFactory.decodeResource(
                                getResources(), R.drawable.ic_themed_icon);
                appInfoThemeIcon.title = getResources().getString(R.string.desktop_themed_icon);
                appInfoThemeIcon.toolId = 262;
                toolItems.add(appInfoThemeIcon);
            }
            // Category 1 is the marker onClick tests to send a tap to the tool switch instead of
            // adding an app shortcut.
            for (Object tool : toolItems) {
                ((AppInfo) tool).category = 1;
            }
        }
        contentType = contentType;

        recyclerView = new RecyclerView(context);
        {
            // The id is generated at runtime because the recycler is created in code rather than
            // inflated.
            recyclerView.setId(View.generateViewId());
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            // Clip-to-padding is off so items can scroll through the padding set in
            // onFinishInflate instead of being cut at its edge.
            recyclerView.setClipToPadding(false);

            LayoutParams lpRecyclerView = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            lpRecyclerView.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            addView(recyclerView, lpRecyclerView);

            layoutManager = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);

            new PageSnapHelper().attach(recyclerView);

            // The adapter is handed this view in two argument positions; its items list stays as
            // the adapter built it until refreshItems fills it.
            adapter = new AppGridAdapter(context, this, this);
            recyclerView.setAdapter(adapter);

            recyclerView.m(new ScrollListener(this, 2));
        }

        // Auto importance is raised to yes so accessibility services see the paged view, while an
        // explicit value from the layout is left alone.
        if (getImportantForAccessibility() == IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    /**
     * Returns 4 columns unless the edit-mode grid is customized, in which case the theme
     * preference supplies the count.
     */
    private int getEditModeColumnCount() {
        int columns;

        if (!AppCategorizer.isEditModeGridCustomized(getContext())) {
            columns = 4;
        } else {
            columns = ThemePrefs.getEditModeColumns(getContext());
        }

        return columns;
    }

    /**
     * Picks rows from the current height-to-width ratio. For a 1080x1920 screen the ratio is
     * 1.777..., below 1.78, giving 3 rows; for 1080x2340 it is about 2.17, giving 4 rows. In
     * landscape the ratio is under 1, so 3 rows.
     */
    private int getEditModeRowCount() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        float ratio = (float) heightPixels / (float) widthPixels;

        // Taller screens get one more row
        int rows = 3;
        // Written as a negated less-than, so a zero width, which makes the ratio infinite, also
        // gives 4 rows.
        if (!(ratio < 1.78f)) {
            boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
            rows = 4;
        }

        return rows;
    }

    private int getPageCount() {
        return adapter.b();
    }

    /**
     * A host set through setTabHost wins; otherwise the launcher's view tree is searched by id on
     * every call and the result is not stored.
     */
    private EditModeTabHost getTabHost() {
        EditModeTabHost tabHost = this.tabHost;
        if (tabHost != null) {
            return tabHost;
        }

        final Launcher launcher = this.launcher;

        return (EditModeTabHost) launcher.findViewById(R.id.edit_mode_tabhost);
    }

    /**
     * Adds a shortcut to the first free 1x1 cell of the workspace page nearest the screen center,
     * or of the next page when no page is nearest (-1). A negative screen id ends the call with no
     * message; a full page shows the out-of-space message instead.
     */
    public final void addShortcutToWorkspace(AppInfo shortcut) {
        final Workspace workspace = launcher.workspace;
        int page = workspace.getPageNearestToCenterOfScreen();
        CellLayout cell;
        int currentPage;

        if (page == -1) {
            currentPage = workspace.getNextPage();
        } else {
            currentPage = page;
        }
        cell = (CellLayout) workspace.getChildAt(currentPage);

        // A negative id stops the method silently, before any cell search.
        long container = workspace.getIdForScreen(cell);
        if (container < 0) return;

        int[] pos = new int[2];
        // On success pos holds the free cell's x and y, which are passed on with the screen id.
        if (cell.findVacantCell(1, pos, 1)) {
            workspace.addApplicationShortcut(shortcut, cell, -100L,
                    container, false, pos[0], pos[1]);
        } else {
            launcher.showOutOfSpaceMessage(false);
        }
    }

    /**
     * Rebuilds the adapter's list from scratch: tools first when contentType is TOOL_AND_APPS,
     * then every app. With 5 tools and 30 apps the adapter holds 35 entries and the tools fill the
     * start of the first page; in any other mode it holds the 30 apps only.
     */
    public final void refreshItems() {
        final ArrayList mergedItems = new ArrayList();

        if (contentType == ItemCategory.TOOL_AND_APPS) {
            mergedItems.addAll(toolItems);
        }

        mergedItems.addAll(appInfos);

        final AppGridAdapter adapter = this.adapter;
        final ArrayList items = adapter.items;
        // The adapter's own list object is cleared and refilled, so anything holding that
        // reference sees the new contents.
        items.clear();
        items.addAll(mergedItems);
        adapter.e();

        // The indicator is resynced after the adapter has been refilled and notified.
        updatePageIndicator(getCurrentPage());
    }

    @Override
    public final void iconPressed(PagedViewIcon icon) {
        // Releases the alpha lock on the previously pressed icon and posts a task to that icon's
        // view queue; the newly pressed icon is only recorded, its lock is left untouched.
        PagedViewIcon previousPress = this.pressedIcon;
        if (previousPress != null) {
            previousPress.alphaLocked = false;
            previousPress.post(new ApplyHotWordsTask(5, previousPress));
        }

        this.pressedIcon = icon;
    }

    @Override
    public final void snapToPage(int page) {
        final RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) return;

        int numPages = getPageCount();
        if (page < 0) {
            page = 0;
        }
        if (page >= numPages) {
            page = numPages - 1;
        }

        recyclerView.y0();
        recyclerView.r0(page);

        this.targetPage = page;

        updatePageIndicator(page);

        PageChangeListener listener = changeListener;
        if (listener != null) {
            ((PageChangeHandler) listener).onPageChanged(page);
        }
    }

    /**
     * Looks the indicator up by id in the parent on first use and keeps it; while the parent is
     * not a ViewGroup or holds no such view, the call does nothing.
     */
    public final void updatePageIndicator(int currentPage) {
        if (pageIndicator == null) {
            ViewParent p = getParent();
            if (p instanceof ViewGroup) {
                pageIndicator = (PageIndicator) ((ViewGroup) p).findViewById(R.id.edit_mode_page_indicator);
            }
        }

        if (pageIndicator == null) return;

        PageIndicator indicator = pageIndicator;
        final int numPages = getPageCount();

        // Add or remove markers until they match the page count
        int childCount = indicator.getChildCount();
        // At most one of these loops runs. With 2 markers and 4 pages, markers 2 and 3 are
        // appended; with 5 markers and 3 pages, markers 4 and then 3 are removed from the end.
        for (int i = childCount; i < numPages; i++) {
            indicator.addMarker(i, new MarkerResources(), false);
        }
        for (int i = childCount; i > numPages; i--) {
            indicator.removeMarker(i - 1, false);
        }

        // Skipped when there are no pages, which leaves the indicator empty.
        if (numPages > 0) indicator.setActivePage(currentPage, currentPage);

        indicator.setmIndicatorType(0);
    }

    /**
     * Uses the counts from the constructor or the last setApps, for example 4 columns by 3 rows
     * gives 12.
     */
    public int getCellsPerPage() {
        return cellCountX * cellCountY;
    }

    /**
     * The sort type comes from the apps tab host's colorBarMode when that host exists, otherwise
     * from the stored sort preference. 0 and any unknown value give the model's default
     * comparator, 1 and 2 its NAME and INSTALL_TIME comparators, 3 a custom comparator and 4 a
     * comparator built from the favorite app names.
     */
    public Comparator<ItemInfo> getComparator() {
        Launcher launcher = this.launcher;

        int sortType;
        final AppsCustomizeTabHost tabHost = launcher.appsCustomizeTabHost;
        if (tabHost != null) {
            sortType = tabHost.colorBarMode;
        } else {
            sortType = ThemePrefs.getAppsSortOrder(launcher);
        }

        switch (sortType) {
            default:
            case 0:
                return LauncherModel.getDefaultComparator();

            case 1:
                return LauncherModel.NAME_COMPARATOR;

            case 2:
                return LauncherModel.INSTALL_TIME_COMPARATOR;

            case 3:
                return new CustomSortComparator(launcher);

            case 4:
                FavoriteAppManager favMgr = FavoriteAppManager.getInstance(launcher);
                final ArrayList favoriteAppNames = favMgr.getFavoriteNames();
                return new SortComparator2(2, favoriteAppNames);
        }
    }

    public ItemCategory getContentType() {
        return contentType;
    }

    /**
     * Returns the layout manager's position and maps a result of -1 to page 0.
     */
    public int getCurrentPage() {
        if (layoutManager == null) {
            return 0;
        }

        int page = layoutManager.V0();
        if (page == -1) {
            return 0;
        }
        return page;
    }

    /**
     * Formats the 1-based current page and a page count computed from item counts. With 5 tools,
     * 30 apps and 4x4 cells that is ceil(35/16) = 3 pages; in APP mode tools are left out, so
     * ceil(30/16) = 2.
     */
    public String getCurrentPageDescription() {
        int pageIndex = getCurrentPage();
        int pageCount;

        if (contentType == ItemCategory.APP) {
            pageCount = (int) Math.ceil((float) appInfos.size() / getCellsPerPage());
        } else {
            final int tools = toolItems.size();
            final int apps = appInfos.size();
            pageCount = (int) Math.ceil((float) (tools + apps) / getCellsPerPage());
        }

        final String format = getContext().getString(R.string.apps_customize_apps_scroll_format);
        return String.format(format, pageIndex + 1, pageCount);
    }

    /**
     * Width inside the horizontal padding; meaningful only after the view has been measured.
     */
    public int getPageContentWidth() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * Returns the live list, not a copy, so edits by the caller show up at the next refreshItems.
     */
    public ArrayList<AppInfo> getShowingAppInfos() {
        return appInfos;
    }

    @Override
    public final void onClick(View view) {
        if (view instanceof PagedViewIcon) {
            // The tag must be an AppInfo; tool items and app items are both created with this
            // type.
            final AppInfo appInfo = (AppInfo) view.getTag();

            // Tool items: folders, toolbox and special shortcuts
            if (appInfo.category == 1) {
                switch (appInfo.toolId) {
                    case 256: {
                        // Hidden apps are passed to the chooser as package names each followed by
                        // a semicolon, so packages a and b give "a;b;", together with an empty
                        // list, the title and 35.
                        final ArrayList hideAppPkgs = ThemePrefs.getHiddenApps(launcher);
                        StringBuilder sbPkgs = new StringBuilder();
                        for (int i = 0; i < hideAppPkgs.size(); i++) {
                            sbPkgs.append(((App) hideAppPkgs.get(i)).getPackageName());
                            sbPkgs.append(";");
                        }
                        final String sPkgs = sbPkgs.toString();
                        ChoseAppsActivity.startChooseApps(launcher, new ArrayList<>(), sPkgs, launcher.getString(R.string.select_drawer_folder_apps_title), 35);
                    }
                    break;

                    case 257: {
                        // Once the stored intro flag is true the preview task runs at once; before
                        // that a non-cancelable intro dialog is shown whose button listener gets
                        // the same task. This method only reads the flag and never writes it.
                        final PreviewTask previewTask = new PreviewTask(12, this);

                        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(launcher);
                        final boolean isEverIntro = prefs.getBoolean("KEY_EVER_INTRO_SUPER_FOLDER", false);
                        if (!isEverIntro) {
                            final AlertDialogBuilder dlg = LauncherUtilities.createMaterialDialog(launcher);
                            dlg.setTitle(R.string.editmode_super_folder_title);
                            dlg.setMessage(R.string.super_folder_intro_text);
                            dlg.setPositiveButton(R.string.got_it, new PickerListener(1, this, previewTask));
                            // Cancel is off so the dialog can close only through its button, which
                            // carries the preview task.
                            dlg.params.cancelable = false;
                            dlg.show();
                        } else {
                            previewTask.run();
                        }
                    }
                    break;

                    case 258: {
                        final Launcher launcher = this.launcher;
                        int[] defaultValues = ThemePrefs.defaultValues;
                        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(launcher);
                        // With private folders disabled, a notice dialog with an OK listener is
                        // shown and break leaves the switch, after which the method returns like
                        // every other tool case.
                        final boolean enable = prefs.getBoolean("pref_common_enable_private_folder", false);
                        if (!enable) {
                            final AlertDialogBuilder dlg = LauncherUtilities.createMaterialDialog(launcher);
                            dlg.setTitle(R.string.notice);
                            dlg.setMessage(R.string.private_folder_enable_dialog_msg);
                            dlg.setPositiveButton(R.string.ok, new ConfirmClickListener(1, this));
                            dlg.show();
                            break;
                        }

                        // Only one private folder may exist
                        final HandlerThread thread = LauncherModel.workerThread;
                        LauncherAppState appMgr = LauncherAppState.instanceRef.value;
                        if (appMgr != null && appMgr.model != null) {
                            // Every folder in the model's item map is checked, and the first one
                            // with itemType -4 stops the flow with a notice. When the app state or
                            // its model is null the scan is skipped and the chooser opens anyway.
                            final ItemArray folders = ((ItemMap) LauncherModel.itemMapRef.value).getFolders();
                            for (int i = 0; i < folders.size(); i++) {
                                final FolderInfo folderInfo = (FolderInfo) folders.valueAt(i);
                                if (folderInfo.itemType == -4) {
                                    final AlertDialogBuilder dlg = LauncherUtilities.createMaterialDialog(launcher);
                                    dlg.setTitle(R.string.notice);
                                    dlg.setMessage(R.string.private_folder_ishave_dialog_msg);
                                    dlg.setPositiveButton(R.string.got_it, null);
                                    dlg.show();
                                    return;
                                }
                            }
                        }

                        // The chooser opens with the stored private-folder apps, the selection
                        // title and 69.
                        ChoseAppsActivity.startChooseAppList(launcher,
                                ThemePrefs.getPrivateFolderApps(launcher),
                                launcher.getString(R.string.pref_common_select_application_title),
                                69);
                    }
                    return;

                    case 259: {
                        // Only one most-used folder may exist
                        final HandlerThread thread = LauncherModel.workerThread;
                        LauncherAppState appMgr = LauncherAppState.instanceRef.value;
                        if (appMgr != null && appMgr.model != null) {
                            // A folder with needsRefresh set counts as an existing most-used
                            // folder, the same flag this case sets on the folder it creates below.
                            final ItemArray folders = ((ItemMap) LauncherModel.itemMapRef.value).getFolders();
                            for (int i = 0; i < folders.size(); i++) {
                                final FolderInfo folderInfo = (FolderInfo) folders.valueAt(i);
                                if (folderInfo.needsRefresh) {
                                    final AlertDialogBuilder dlg = LauncherUtilities.createMaterialDialog(launcher);
                                    dlg.setTitle(R.string.notice);
                                    dlg.setMessage(R.string.mostuse_folder_ishave_dialog_msg);
                                    dlg.setPositiveButton(R.string.got_it, null);
                                    dlg.show();
                                    return;
                                }
                            }
                        }

                        final FavoriteAppManager favMgr = FavoriteAppManager.getInstance(launcher);
                        final ArrayList favoriteAppNames = favMgr.getFavoriteNames();

                        Workspace workspace = launcher.workspace;
                        final int page = workspace.getPageNearestToCenterOfScreen();
                        // Falls back to the next page when no page is nearest the center.
                        final int currentPage = page == -1 ? workspace.getNextPage() : page;
                        final CellLayout cell = (CellLayout) workspace.getChildAt(currentPage);
                        final long container = workspace.getIdForScreen(cell);
                        if (container < 0) return;

                        int[] pos = new int[2];
                        // Searches the page's occupied grid directly; a full page shows the
                        // out-of-space message and nothing is created.
                        if (!cell.findVacantCellInGrid(cell.occupied, pos, 2)) {
                            launcher.showOutOfSpaceMessage(false);
                            return;
                        }

                        final FolderInfo mostUserFolderInfo = new FolderInfo();
                        mostUserFolderInfo.title = launcher.getText(R.string.mostuse_folder_title);
                        boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
                        mostUserFolderInfo.spanX = 1;
                        mostUserFolderInfo.spanY = 1;
                        // The database insert comes before the folder's id is read as a key for
                        // Launcher.folders and the most-used record on the next lines.
                        LauncherModel.addItemToDatabase(launcher, mostUserFolderInfo, -100L,
                                container, pos[0], pos[1]);
                        Launcher.folders.put(mostUserFolderInfo.id, mostUserFolderInfo);
                        FolderInfo.addMostUsed(launcher, mostUserFolderInfo.id);
                        // Setting the flag makes the scan above refuse a second most-used folder.
                        mostUserFolderInfo.needsRefresh = true;

                        // The folder icon is placed at the free cell with the folder's 1x1 span,
                        // honoring the workspace lock state, and then measured by its parent
                        // container.
                        FolderIcon mostUserFolder = FolderIcon.fromXml(R.layout.folder_icon_desktop, launcher, cell, mostUserFolderInfo);
                        mostUserFolder.setTextVisible(false);
                        launcher.workspace.addInScreen(
                                mostUserFolder, -100L, container,
                                        pos[0], pos[1], mostUserFolderInfo.spanX, mostUserFolderInfo.spanY,
                                        launcher.isWorkspaceLocked(), false);
                        launcher.workspace.getParentCellLayoutForView(mostUserFolder).getShortcutsAndWidgets().measureChild(mostUserFolder);

                        ArrayList<ComponentName> cnList = new ArrayList<>();
                        final ArrayList hideAppPkgs = ThemePrefs.getHiddenApps(launcher);
                        // Favorites are walked from last to first, so the last stored name is
                        // added first. Empty names are skipped, apps matching any hidden app are
                        // left out, and each added component is recorded in cnList for the fill-up
                        // step.
                        for (int i = favoriteAppNames.size() - 1; i >= 0; i--) {

                            final String pkg = (String) favoriteAppNames.get(i);
                            if (!pkg.isEmpty()) {
                                // unflattenFromString expects the package/class form and returns
                                // null for text without a slash.
                                final ComponentName componentName = ComponentName.unflattenFromString((String) favoriteAppNames.get(i));
                                final AppInfo shortcut = new AppInfo(componentName, iconCache);

                                boolean addApp = true;
                                // Every hidden app is compared even after a match; a single match
                                // is enough to drop the app.
                                for (App app: (ArrayList<App>) hideAppPkgs) {
                                    final boolean hide = app.equal(shortcut);
                                    if (hide) {
                                        addApp = false;
                                    }
                                }

                                if (addApp) {
                                    mostUserFolder.addItem(shortcut);
                                    cnList.add(componentName);
                                }
                            }
                        }

                        // Fill up with the default favorites when too few apps were added
                        final int FOLDER_CAPACITY = 4;
                        // Default favorites not already in cnList are appended until the folder
                        // holds four items.
                        if (cnList.size() < FOLDER_CAPACITY) {
                            // The shared default list is locked while read, and filling stops as
                            // soon as cnList reaches four. Example: favorites A and X were added
                            // and the defaults are A, B, C, so A is skipped and B and C are
                            // appended, giving four.
                            if (LauncherModel.defaultFav.size() > 0) {
                                synchronized (LauncherModel.defaultFav) {
                                    for (int i = 0; i < LauncherModel.defaultFav.size() && cnList.size() < FOLDER_CAPACITY; i ++) {

                                        if (!cnList.contains(LauncherModel.defaultFav.get(i))) {
                                            final ComponentName componentName = (ComponentName) LauncherModel.defaultFav.get(i);

                                            final AppInfo shortcut = new AppInfo(componentName, iconCache);
                                            mostUserFolder.addItem(shortcut);
                                            cnList.add(componentName);
                                        }
                                    }
                                }
                            }
                        }

                        // A tip popup is anchored to the new folder icon with a vertical offset of
                        // that icon's bottom coordinate; the transparent background with outside
                        // touch lets a tap elsewhere dismiss it.
                        final PopupWindow popupWindow = new PopupWindow(launcher);
                        popupWindow.setContentView(
                                launcher.getLayoutInflater()
                                .inflate(R.layout.most_user_folder_tips_layout, this, false));
                        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.showAsDropDown(mostUserFolder, 0, mostUserFolder.getBottom());
                    }
                    break;

                    case 262: {
                        // Builds a 1x1 shortcut with a composed themed icon and an intent parsed
                        // from the launcher package plus "://themed_icon/", flagged to start a new
                        // task. If any step throws, the trace is printed and the partly built
                        // shortcut is still passed to addShortcutToWorkspace.
                        final AppInfo shortcut = new AppInfo();
                        shortcut.title = launcher.getString(R.string.desktop_themed_icon);
                        shortcut.spanX = 1;
                        shortcut.spanY = 1;

                        Intent intent = null;
                        try {
                            shortcut.iconResource = Intent.ShortcutIconResource.fromContext(launcher, R.drawable.ic_themed_icon);

                            final Drawable d = iconCache.getDrawableForDensity(launcher.getResources(), R.drawable.ic_themed_icon);
                            shortcut.icon = LauncherUtilities.drawableToBitmap(iconCache.composeIcon(d, "", null), launcher);

                            intent = Intent.parseUri(launcher.getPackageName() + "://themed_icon/", 0);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            shortcut.intent = intent;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        addShortcutToWorkspace(shortcut);
                    }
                    break;

                    case 261: {
                        // Each toolbox entry gets a bitmap icon, a title and a deep-link intent
                        // built from the launcher package and a key; the order of these blocks is
                        // the order the entries are added to the folder.
                        Resources res = launcher.getResources();
                        final ArrayList<AppInfo> shortcuts = new ArrayList<>();

                        {
                            final AppInfo shortcut = new AppInfo();
                            shortcut.icon = LauncherUtilities.drawableToBitmap(res.getDrawable(R.drawable.ic_battery_icon), launcher);
                            shortcut.title = res.getString(R.string.battery);
                            shortcut.intent = LauncherUtils.parseDeepLinkIntent(launcher.getPackageName(), "battery");
                            shortcuts.add(shortcut);
                        }

                        {
                            final AppInfo shortcut = new AppInfo();
                            shortcut.icon = LauncherUtilities.drawableToBitmap(res.getDrawable(R.drawable.ic_hide_app), launcher);
                            shortcut.title = res.getString(R.string.menu_hide_app);
                            shortcut.intent = LauncherUtils.parseDeepLinkIntent(launcher.getPackageName(), "hide_app");
                            shortcuts.add(shortcut);
                        }

                        {
                            final AppInfo shortcut = new AppInfo();
                            shortcut.icon = LauncherUtilities.drawableToBitmap(res.getDrawable(R.drawable.ic_tool_box_app_manage), launcher);
                            shortcut.title = res.getString(R.string.menu_appsmanager);
                            shortcut.intent = LauncherUtils.parseDeepLinkIntent(launcher.getPackageName(), "apps_manager");
                            shortcuts.add(shortcut);
                        }

                        {
                            final AppInfo shortcut = new AppInfo();
                            shortcut.icon = LauncherUtilities.drawableToBitmap(res.getDrawable(R.drawable.ic_tool_box_data_usage), launcher);
                            shortcut.title = res.getString(R.string.switch_apnswitch);
                            shortcut.intent = LauncherUtils.parseDeepLinkIntent(launcher.getPackageName(), "usage_data");
                            shortcuts.add(shortcut);
                        }

                        {
                            final AppInfo shortcut = new AppInfo();
                            shortcut.icon = LauncherUtilities.drawableToBitmap(res.getDrawable(R.drawable.tnine_search), launcher);
                            shortcut.title = res.getString(R.string.t9_search);
                            shortcut.intent = LauncherUtils.parseDeepLinkIntent(launcher.getPackageName(), "t9_search");
                            shortcuts.add(shortcut);
                        }

                        {
                            final AppInfo shortcut = new AppInfo();
                            shortcut.icon = LauncherUtilities.drawableToBitmap(res.getDrawable(R.drawable.ic_edit_mode), launcher);
                            shortcut.title = res.getString(R.string.shortcut_edit_mode);
                            shortcut.intent = LauncherUtils.parseDeepLinkIntent(launcher.getPackageName(), "launcher_edit_mode");
                            shortcuts.add(shortcut);
                        }

                        {
                            final AppInfo shortcut = new AppInfo();
                            shortcut.icon = LauncherUtilities.drawableToBitmap(res.getDrawable(R.drawable.ic_gestures), launcher);
                            shortcut.title = res.getString(R.string.setting_guesture_and_buttons);
                            shortcut.intent = LauncherUtils.parseDeepLinkIntent(launcher.getPackageName(), "gestures");
                            shortcuts.add(shortcut);
                        }

                        {
                            final AppInfo shortcut = new AppInfo();
                            shortcut.icon = LauncherUtilities.drawableToBitmap(res.getDrawable(R.drawable.ic_switch), launcher);
                            shortcut.title = res.getString(R.string.launcher_switch);
                            shortcut.intent = LauncherUtils.parseDeepLinkIntent(launcher.getPackageName(), "setting_switch");
                            shortcuts.add(shortcut);
                        }

                        {
                            final AppInfo shortcut = new AppInfo();
                            shortcut.icon = LauncherUtilities.drawableToBitmap(res.getDrawable(R.drawable.desktop_unlock), launcher);
                            shortcut.title = res.getString(R.string.setting_desktop_lock);
                            shortcut.intent = LauncherUtils.parseDeepLinkIntent(launcher.getPackageName(), "desktop_lock_switch");
                            shortcuts.add(shortcut);
                        }

                        {
                            final AppInfo shortcut = new AppInfo();
                            shortcut.icon = LauncherUtilities.drawableToBitmap(res.getDrawable(R.drawable.ic_feedback), launcher);
                            shortcut.title = res.getString(R.string.feedback);
                            shortcut.intent = LauncherUtils.parseDeepLinkIntent(launcher.getPackageName(), "feedback");
                            shortcuts.add(shortcut);
                        }

                        {
                            final AppInfo shortcut = new AppInfo();
                            shortcut.icon = LauncherUtilities.drawableToBitmap(res.getDrawable(R.drawable.ic_eye_protection), launcher);
                            shortcut.title = res.getString(R.string.eye_protection_mode);
                            shortcut.intent = LauncherUtils.parseDeepLinkIntent(launcher.getPackageName(), "desktop_eye_protection");
                            shortcuts.add(shortcut);
                        }

                        {
                            final AppInfo shortcut = new AppInfo();
                            shortcut.icon = LauncherUtilities.drawableToBitmap(res.getDrawable(R.drawable.ic_auto_folder), launcher);
                            shortcut.title = res.getString(R.string.classify_app);
                            shortcut.intent = LauncherUtils.parseDeepLinkIntent(launcher.getPackageName(), "classify_folder");
                            shortcuts.add(shortcut);
                        }

                        if (TextUtils.equals("com.model.x.launcher", "com.one.s20.launcher")) {
                            final AppInfo shortcut = new AppInfo();
                            shortcut.icon = LauncherUtilities.drawableToBitmap(res.getDrawable(R.drawable.ic_themed_icon), launcher);
                            shortcut.title = res.getString(R.string.desktop_themed_icon);
                            shortcut.intent = LauncherUtils.parseDeepLinkIntent(launcher.getPackageName(), "themed_icon");
                            shortcuts.add(shortcut);
                        }

                        final Launcher launcher = this.launcher;
                        Workspace workspace = launcher.workspace;

                        // Placement follows addShortcutToWorkspace: centered page or next page, a
                        // silent stop on a negative screen id, and the out-of-space message when
                        // no free cell is found. The folder row is then inserted before its id
                        // keys Launcher.folders and the toolbox record.
                        final int page = workspace.getPageNearestToCenterOfScreen();
                        final CellLayout cell = (CellLayout) workspace.getChildAt(page == -1 ? workspace.getNextPage() : page);
                        final long container = workspace.getIdForScreen(cell);
                        if (container < 0) return;

                        int[] pos = new int[2];
                        boolean validPos = cell.findVacantCell(1, pos, 1);
                        if (!validPos) {
                            launcher.showOutOfSpaceMessage(false);
                            return;
                        }

                        final FolderInfo info = new FolderInfo();
                        info.title = launcher.getText(R.string.tool_box_widget_title);

                        LauncherModel.addItemToDatabase(launcher, info, -100L,
                                container, pos[0], pos[1]);
                        Launcher.folders.put(info.id, info);
                        FolderInfo.addToToolbox(launcher.getApplicationContext(), info.id);

                        FolderIcon folder = FolderIcon.fromXml(R.layout.folder_icon_desktop, launcher, cell, info);

                        launcher.workspace.addInScreen(
                                folder, -100L, container,
                                        pos[0], pos[1], 1, 1, launcher.isWorkspaceLocked(), false);
                        launcher.workspace.getParentCellLayoutForView(folder).getShortcutsAndWidgets().measureChild(folder);

                        // Entries are added only after the folder icon is on the workspace and
                        // measured.
                        for (AppInfo shortcut : shortcuts) {
                            if (shortcut == null) continue;

                            folder.addItem(shortcut);
                        }
                    }
                    break;

                    case 263: {
                        // Same steps as the themed-icon case, using the store icon and an intent
                        // parsed from the launcher package plus "://sprite_store/".
                        final AppInfo shortcut = new AppInfo();
                        shortcut.title = launcher.getString(R.string.sprite_store);
                        shortcut.spanX = 1;
                        shortcut.spanY = 1;

                        Intent intent = null;
                        try {
                            shortcut.iconResource = Intent.ShortcutIconResource.fromContext(launcher, R.drawable.ic_sprite_store);

                            final Drawable d = iconCache.getDrawableForDensity(launcher.getResources(), R.drawable.ic_sprite_store);
                            shortcut.icon = LauncherUtilities.drawableToBitmap(iconCache.composeIcon(d, "", null), launcher);

                            intent = Intent.parseUri(launcher.getPackageName() + "://sprite_store/", 0);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            shortcut.intent = intent;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        addShortcutToWorkspace(shortcut);
                    }
                    break;
                }
                return;
            }

            // Regular app: place its shortcut on the current workspace page
            Intent launchIntent = appInfo.intent;
            // Only the tapped app's intent is used; it goes to the launcher's
            // addShortcutFromIntent together with the screen id and the free cell.
            Workspace workspace = launcher.workspace;

            final int page = workspace.getPageNearestToCenterOfScreen();
            final CellLayout cell = (CellLayout) workspace.getChildAt(page == -1 ? workspace.getNextPage() : page);
            final long container = workspace.getIdForScreen(cell);
            if (container < 0) return;

            int[] pos = new int[2];
            boolean validPos = cell.findVacantCell(1, pos, 1);

            final Launcher launcher = this.launcher;

            if (!validPos) {
                launcher.showOutOfSpaceMessage(false);
                return;
            }

            launcher.addShortcutFromIntent(launchIntent, -100L, container, pos[0], pos[1]);
        }
    }

    @Override
    public final void onFinishInflate() {
        // Padding comes from the profile's edge padding and is doubled at top and bottom, so an
        // edge padding of 16 px gives 16 left, 32 top, 16 right and 32 bottom.
        super.onFinishInflate();
        final int pagePadding = ((DisplaySettings) LauncherAppState.getInstance(getContext()).profileRef.value).edgePadding;
        setPadding(pagePadding, pagePadding * 2, pagePadding, pagePadding * 2);
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Key handling is delegated entirely, so the return value is whatever FocusNavigator
        // reports about consuming the key.
        return FocusNavigator.handleKeyEvent(view, keyCode, event);
    }

    /**
     * A null list is ignored and changes nothing. Otherwise the apps are copied into appInfos, the
     * grid counts are read again and pushed into the adapter, with itemsPerPage as their product
     * (4 by 3 gives 12), and refreshItems rebuilds the pages. Passing the list from
     * getShowingAppInfos is not supported, because clearing appInfos would empty it before the
     * copy.
     */
    public void setApps(ArrayList<AppInfo> list) {
        if (list == null) {
            return;
        }

        final ArrayList appInfos = this.appInfos;
        if (appInfos != null) {
            appInfos.clear();
            this.appInfos.addAll(list);
        } else {
            this.appInfos = new ArrayList(list);
        }

        cellCountX = getEditModeColumnCount();
        cellCountY = getEditModeRowCount();

        AppGridAdapter adapter = this.adapter;
        adapter.columns = cellCountX;
        adapter.rows = cellCountY;
        adapter.itemsPerPage = cellCountX * cellCountY;

        refreshItems();
    }

    /**
     * Stores the type and rebuilds the items on each call, even when the type is unchanged.
     */
    public void setContentType(ItemCategory type) {
        if (contentType != type) {
            contentType = type;
        }
        contentType = type;

        refreshItems();
    }

    public void setFlipWidgetSelect(FlipWidgetSelectListener listener) {}

    /**
     * Returns the recycler, which is the scrolling child holding the pages.
     */
    public View getContentView() {
        return recyclerView;
    }

    /**
     * Stores the sections, then rebuilds the adapter items.
     */
    public void updateSections(WidgetSectionData sections) {
        widgetSections = sections;
        refreshItems();
    }

    /**
     * Listener told about page changes by snapToPage; it must be a PageChangeHandler, because
     * snapToPage casts it to that type.
     */
    @Override
    public void setOnChangeListener(PageChangeListener listener) {
        changeListener = listener;
    }

    /**
     * A host set here takes priority over the id lookup in getTabHost; setting null brings the
     * lookup back.
     */
    public void setTabHost(EditModeTabHost tabHost) {
        this.tabHost = tabHost;
    }
}
