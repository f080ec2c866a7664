/*
 * Write methods update the static in-memory indexes under one lock right away, then queue the
 * matching content-provider insert, update or delete on a single worker thread, so callers on any
 * thread return before the row changes. Loading runs as a ModelState on that worker, and package
 * broadcasts become AppListTask jobs there. Results reach the launcher through weak references,
 * posted to the main looper. initialize must bind a launcher before startLoader, or startLoader
 * does nothing. Many fields are extra names for one shared object, so a change made through any
 * name is seen through all of them.
 */
package unnamed;

import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherProvider;
import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.compat.UserManagerCompat;
import com.jallevia.launcher.hideapps.App;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the launcher's items in memory, mirrors every change into LauncherProvider's favorites
 * table, and loads apps and items on its worker thread for the bound Launcher. The in-memory
 * lists are static and guarded by lock.
 */
public final class LauncherModel extends BroadcastReceiver {
    /**
     * The single monitor for every static collection and for the callback references; LOCK and
     * BG_LOCK are the same object, so locking any of the three names excludes the others.
     */
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static final Object BG_LOCK = lock;
    public static final HandlerThread workerThread = new HandlerThread("launcher-loader");
    public static final HandlerThread sWorkerThread = workerThread;
    public static final Handler workerHandler;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One holder of workspace items, widgets, screen ids and id maps; all seven names refer to
     * this instance.
     */
    public static final ItemCacheHolder BG_DATA = new ItemCacheHolder();
    public static final ItemCacheHolder bgData = BG_DATA;
    public static final ItemCacheHolder cache = BG_DATA;
    public static final ItemCacheHolder dataHolder = BG_DATA;
    public static final ItemCacheHolder dataModel = BG_DATA;
    public static final ItemCacheHolder itemCache = BG_DATA;
    public static final ItemCacheHolder STATE = BG_DATA;
    public static final ObjectHolder itemMapRef = new ObjectHolder(17, BG_DATA.itemsById);
    public static final ObjectHolder sItemMapHolder = itemMapRef;
    /**
     * Every item tracked by trackItem, whatever its container; trackItem checks contains first, so
     * an item equal to one already present is not added twice.
     */
    public static final ArrayList allItems = new ArrayList();
    /**
     * Folder items keyed by id, filled by trackItem only for folders whose container is -200.
     */
    public static final HashMap folders = new HashMap();
    public static final HashMap loadedFolders = new HashMap();
    /**
     * One list under two names: changes through defaultFav show through preferredApps.
     */
    public static final ArrayList defaultFav = new ArrayList();
    public static final ArrayList preferredApps = defaultFav;
    public static final ArrayList pendingRemoved = new ArrayList();
    public static final HashMap<String, List<AppWidgetProviderInfo>> widgetProviders = new HashMap<>();
    /**
     * Orders by title using a Collator for the default locale taken when the class loads; null
     * titles count as empty and titles are trimmed before comparing.
     */
    public static final Comparator APP_COMPARATOR = new Comparator() {
        public final Collator collator = Collator.getInstance();

        @Override
        public int compare(Object a, Object b) {
            CharSequence t1 = ((ItemInfo) a).title;
            CharSequence t2 = ((ItemInfo) b).title;
            // For example " Mail" and "Mail" both become "Mail" and compare as 0, so two AppInfo
            // items with non-null components are then ordered by component name; any other tie
            // stays 0.
            int result = this.collator.compare(t1 == null ? "" : t1.toString().trim(), t2 == null ? "" : t2.toString().trim());
            if (result == 0 && a instanceof AppInfo && b instanceof AppInfo
                    && ((AppInfo) a).componentName != null && ((AppInfo) b).componentName != null) {
                return ((AppInfo) a).componentName.compareTo(((AppInfo) b).componentName);
            }
            return result;
        }
    };
    public static final Comparator NAME_COMPARATOR = APP_COMPARATOR;
    /**
     * Newest first because b's time is compared to a's: for a=100 and b=200 the result is
     * Long.compare(200, 100) = 1, so a sorts after b.
     */
    public static final Comparator INSTALL_TIME_COMPARATOR = new Comparator() {
        @Override
        public int compare(Object a, Object b) {
            return Long.compare(((ItemInfo) b).firstInstallTime, ((ItemInfo) a).firstInstallTime);
        }
    };
    /**
     * Orders by container, then screen, then row, then column, which gives row-major order: on one
     * screen, cell (3,0) comes before cell (0,1) because cellY is compared first.
     */
    public static final Comparator POSITION_COMPARATOR = new Comparator() {
        @Override
        public int compare(Object a, Object b) {
            ItemInfo i1 = (ItemInfo) a;
            ItemInfo i2 = (ItemInfo) b;
            if (i1.container != i2.container) {
                return Long.compare(i1.container, i2.container);
            }
            if (i1.screenId != i2.screenId) {
                return Long.compare(i1.screenId, i2.screenId);
            }
            if (i1.cellY != i2.cellY) {
                return Integer.compare(i1.cellY, i2.cellY);
            }
            return Integer.compare(i1.cellX, i2.cellX);
        }
    };
    /**
     * The most recently constructed model; static methods such as applyAppList, clearAppList and
     * deleteItemFromDatabase reach the model through it.
     */
    public static LauncherModel instance;

    static {
        // The thread must be started first: HandlerThread.getLooper returns null for a thread that
        // is not alive, and otherwise waits until the looper is ready.
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    public final LauncherAppState holder;
    public final LauncherAppState host;
    public final LauncherIconCache iconCache;
    public final AllAppsList appCache;
    public final AppList appList;
    public final AppList allApps;
    public final AppList allAppsList;
    public final AppList appData;
    public final AppList appsList;
    public final ArrayList items = allItems;
    /**
     * Sends delayed work to the main looper, used by addAndBindApps.
     */
    public final DeferredHandler handler = new DeferredHandler();
    /**
     * Three names for one WeakReference to the bound launcher, all set together in initialize;
     * being weak, they do not keep a destroyed launcher alive.
     */
    public Reference callbacks;
    public Reference callbackRef;
    public Reference callbacksRef;
    /**
     * The current loader, held under two names; startLoader stops it before replacing it.
     */
    public ModelState modelState;
    public ModelState state;
    public WidgetSectionData widgetSections;
    public Object metrics;
    public boolean isLoaded;
    public boolean loaded;
    public boolean needsReload;

    /**
     * Publishes itself as instance. The drawer list is the app cache's own appList passed into
     * AppList, so every AppList name reads and changes that same list.
     */
    public LauncherModel(LauncherAppState app, LauncherIconCache iconCache) {
        this.holder = this.host = app;
        this.iconCache = iconCache;
        this.appCache = new AllAppsList(iconCache);
        this.appList = this.allApps = this.allAppsList = this.appData = this.appsList = new AppList(this.appCache.appList);
        instance = this;
    }

    /**
     * The three provider URIs share one authority and carry notify=true; itemUri adds the row id
     * to address a single favorites row.
     */
    public static Uri favoritesUri() {
        return Uri.parse("content://com.model.x.launcher.settings/" + LauncherProvider.favoritesTable + "?notify=true");
    }

    public static Uri screensUri() {
        return Uri.parse("content://com.model.x.launcher.settings/" + LauncherProvider.workspaceScreensTable + "?notify=true");
    }

    public static Uri itemUri(long id) {
        return Uri.parse("content://com.model.x.launcher.settings/" + LauncherProvider.favoritesTable + "/" + id + "?notify=true");
    }

    public static Comparator getAppComparator() {
        return APP_COMPARATOR;
    }

    public static Comparator getAppNameComparator() {
        return APP_COMPARATOR;
    }

    public static Comparator getComparator() {
        return APP_COMPARATOR;
    }

    public static Comparator getDefaultComparator() {
        return APP_COMPARATOR;
    }

    public static Comparator getItemComparator() {
        return POSITION_COMPARATOR;
    }

    public static Comparator getPositionComparator() {
        return POSITION_COMPARATOR;
    }

    public static Comparator itemComparator() {
        return POSITION_COMPARATOR;
    }

    public static Comparator folderComparator() {
        return APP_COMPARATOR;
    }

    /**
     * On the worker thread the runnable runs inline at once; from any other thread it is queued
     * behind earlier worker tasks, so writes from one caller reach the provider in call order.
     */
    public static void runOnBackground(Runnable runnable) {
        if (Looper.myLooper() == workerThread.getLooper()) {
            runnable.run();
        } else {
            workerHandler.post(runnable);
        }
    }

    public static void runOnWorkerThread(Runnable runnable) {
        runOnBackground(runnable);
    }

    public static void runTask(Runnable runnable) {
        runOnBackground(runnable);
    }

    /**
     * Always posts, even from the main thread, so the runnable runs after the current main-thread
     * message has finished.
     */
    public void dispatch(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void postTask(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Binds the launcher: later loads and package changes go to it for as long as it lives.
     */
    public void initialize(Launcher launcher) {
        // Set under the lock so startLoader, which reads callbacks under the same lock, sees
        // either the old or the new reference and never a mix.
        synchronized (lock) {
            this.callbacks = this.callbackRef = this.callbacksRef = new WeakReference(launcher);
        }
        this.holder.contentObserver.target = new WeakReference(launcher);
    }

    /**
     * Stops any running loader first, so only one ModelState works at a time, then returns without
     * loading when no launcher is bound or the bound one was collected.
     */
    public void startLoader() {
        synchronized (lock) {
            stopLoader();
            if (this.callbacks == null || this.callbacks.get() == null) {
                return;
            }
            this.modelState = this.state = new ModelState(this, this.holder.context);
        }
        // Started outside the lock: when called on the worker thread, runOnBackground runs the
        // loader inline, and it should not hold the lock for the whole load.
        runOnBackground(this.modelState);
    }

    public void stopLoader() {
        synchronized (lock) {
            if (this.modelState != null) {
                // stopLocked is called with the lock held, as its name asks.
                this.modelState.stopLocked();
            }
        }
    }

    /**
     * Forgets every item held in memory, after the favorites were wiped.
     */
    public void clear() {
        // Only the in-memory indexes and the loaded flags are reset; the drawer app list and the
        // provider rows are left as they are.
        synchronized (lock) {
            allItems.clear();
            folders.clear();
            loadedFolders.clear();
            ((ArrayList) BG_DATA.workspaceItems).clear();
            ((ArrayList) BG_DATA.appWidgets).clear();
            ((ArrayList) BG_DATA.screenIds).clear();
            ((ItemMap) BG_DATA.itemsById).clear();
            ((ItemMap) BG_DATA.foldersById).clear();
            this.loaded = this.isLoaded = false;
        }
    }

    /**
     * Marks the model unloaded and asks for a reload, then startLoader cancels any current load
     * and starts a new one.
     */
    public void reloadData() {
        synchronized (lock) {
            this.loaded = this.isLoaded = false;
            this.needsReload = true;
        }
        startLoader();
    }

    public void reload() {
        reloadData();
    }

    public void refresh() {
        reloadData();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A locale change also clears the icon cache before reloading; a configuration change only
        // reloads.
        if ("android.intent.action.LOCALE_CHANGED".equals(action) || "android.intent.action.CONFIGURATION_CHANGED".equals(action)) {
            if ("android.intent.action.LOCALE_CHANGED".equals(action)) {
                this.iconCache.clearCache();
            }
            reloadData();
            return;
        }
        Uri data = intent.getData();
        // Ignores intents without a package URI, and any replacing broadcast other than
        // PACKAGE_ADDED, so the REMOVED half of an app update is dropped.
        if (data == null || intent.getBooleanExtra("android.intent.extra.REPLACING", false) && !"android.intent.action.PACKAGE_ADDED".equals(action)) {
            return;
        }
        String packageName = data.getSchemeSpecificPart();
        // A replacing PACKAGE_ADDED is treated as a change: an app update ends up as one change
        // job instead of a remove followed by an add.
        if ("android.intent.action.PACKAGE_ADDED".equals(action) && intent.getBooleanExtra("android.intent.extra.REPLACING", false)) {
            action = "android.intent.action.PACKAGE_CHANGED";
        }
        // PACKAGE_ADDED gives 1, PACKAGE_REMOVED gives 2's neighbour 3, and every other action,
        // including a rewritten replacing add, gives 2.
        int op = "android.intent.action.PACKAGE_ADDED".equals(action) ? 1 : "android.intent.action.PACKAGE_REMOVED".equals(action) ? 3 : 2;
        // Package jobs always run for the current user's handle.
        runOnBackground(new AppListTask(this, op, new String[]{packageName}, UserHandleCompat.myUserHandle()));
    }

    /**
     * Returns a copy of the installed app that the intent launches, ready to be placed, or null
     * when no loaded app matches.
     */
    public AppInfo appInfoFromIntent(Intent intent) {
        // Matches on the exact component only, so an intent without a component returns null at
        // once.
        ComponentName component = intent.getComponent();
        if (component == null) {
            return null;
        }
        synchronized (lock) {
            for (Object item : this.appList.data) {
                AppInfo app = (AppInfo) item;
                if (component.equals(app.componentName)) {
                    // The copy's icon, intent and itemType are then assigned from the listed app,
                    // so its icon and intent are the same objects the drawer app holds.
                    AppInfo copy = new AppInfo(app);
                    copy.icon = app.icon;
                    copy.intent = app.intent;
                    copy.itemType = app.itemType;
                    return copy;
                }
            }
        }
        return null;
    }

    /**
     * Returns the folder already stored under id, or stores a new empty FolderInfo there, so later
     * calls with the same id get the same object; this method does not set the new folder's id
     * field.
     */
    public static FolderInfo getOrCreateFolder(ItemMap folderMap, long id) {
        FolderInfo folderInfo = (FolderInfo) folderMap.get(id);
        if (folderInfo == null) {
            folderInfo = new FolderInfo();
            folderMap.put(id, folderInfo);
        }
        return folderInfo;
    }

    public ArrayList getExcludedApps(Launcher launcher) {
        ArrayList excluded = new ArrayList();
        // The hidden list is read before the lock is taken; under the lock each drawer app is
        // added at most once, because the inner loop breaks on the first match, and the result
        // keeps drawer order.
        ArrayList hiddenApps = ThemePrefs.getHiddenApps(launcher);
        synchronized (lock) {
            for (Object item : this.appList.data) {
                for (Object hidden : hiddenApps) {
                    if (((App) hidden).equal((AppInfo) item)) {
                        excluded.add(item);
                        break;
                    }
                }
            }
        }
        return excluded;
    }

    /**
     * Hidden apps (hide set) leave the drawer; in both cases their desktop shortcuts go, so that
     * they only show where the user put them.
     */
    public static void applyAppList(Context context, ArrayList<App> apps, boolean hide) {
        // Does nothing when no model has been built yet or apps is null.
        if (apps == null || instance == null) {
            return;
        }
        ArrayList remaining = new ArrayList();
        synchronized (lock) {
            for (Object item : instance.appList.data) {
                AppInfo app = (AppInfo) item;
                boolean listed = false;
                for (App entry : apps) {
                    if (entry.equal(app)) {
                        listed = true;
                        break;
                    }
                }
                // When hiding, listed apps are left out: for drawer [A, B, C] and apps [B], the
                // remaining list is [A, C].
                if (!listed || !hide) {
                    remaining.add(app);
                }
            }
        }
        // Only the hide case binds a new drawer list.
        if (hide) {
            instance.bindAppList(remaining);
        }
    }

    public static void clearAppList(Context context, ArrayList<App> apps) {
        if (apps == null) {
            return;
        }
        ArrayList removed = new ArrayList();
        synchronized (lock) {
            for (Object item : (ArrayList) BG_DATA.workspaceItems) {
                // Only AppInfo items in container -100 or -101 are checked against the list.
                if (!(item instanceof AppInfo) || ((AppInfo) item).container != -100L && ((AppInfo) item).container != -101L) {
                    continue;
                }
                for (App entry : apps) {
                    if (entry.equal((AppInfo) item)) {
                        removed.add(item);
                        break;
                    }
                }
            }
        }
        // Deletion runs after the loop: deleteItemFromDatabase removes the item from
        // workspaceItems, which would break the iteration if done inside it.
        for (Object item : removed) {
            deleteItemFromDatabase(context, (ItemInfo) item);
        }
        final Object launcher = instance != null && instance.callbacks != null ? instance.callbacks.get() : null;
        if (launcher != null) {
            // The launcher is told that these items were removed, with an empty package list.
            mainHandler.post(() -> ((LauncherCallbacks) launcher).bindComponentsRemoved(new ArrayList(), removed));
        }
    }

    public void bindAppList(final ArrayList apps) {
        // The launcher is read now, on the caller's thread; if it was already collected, nothing
        // is posted.
        final Object launcher = this.callbacks != null ? this.callbacks.get() : null;
        if (launcher == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ((Launcher) launcher).bindAppList(apps);
            }
        });
    }

    /**
     * Drops apps whose activities are gone from the drawer list, and binds the rest.
     */
    public void bindApps(Context context, ArrayList missing, Callbacks callbacks, ArrayList added) {
        ArrayList remaining;
        synchronized (lock) {
            // removeAll drops apps by equals; the copy taken under the lock keeps later changes to
            // the drawer list from reaching the bound list.
            this.appList.data.removeAll(missing);
            remaining = new ArrayList(this.appList.data);
        }
        // The callbacks argument is only checked for null; the binding itself goes to the launcher
        // held in this.callbacks.
        if (callbacks != null) {
            bindAppList(remaining);
        }
    }

    public static void checkPackage(ComponentName component) {
        component.getPackageName().getClass();
    }

    public static List queryActivities(String packageName) {
        // Activities are queried through the application context and always for the current user.
        return UserManagerCompat.getInstance(LauncherAppState.appContext).getActivityList(packageName, UserHandleCompat.myUserHandle());
    }

    public static boolean isShortcut(ItemInfo item) {
        return item.itemType == 1;
    }

    /**
     * Shortcuts match on their intent's package and widgets on their provider's package; items of
     * any other type, and ones with a null intent or provider, are skipped.
     */
    public static ArrayList getItemsForPackage(String packageName) {
        ArrayList result = new ArrayList();
        synchronized (lock) {
            for (Object item : allItems) {
                if (item instanceof AppInfo) {
                    Intent intent = ((AppInfo) item).intent;
                    if (intent != null && packageName.equals(ItemInfo.getPackageName(intent))) {
                        result.add(item);
                    }
                } else if (item instanceof AppWidgetItem) {
                    ComponentName provider = ((AppWidgetItem) item).provider;
                    if (provider != null && packageName.equals(provider.getPackageName())) {
                        result.add(item);
                    }
                }
            }
        }
        return result;
    }

    /**
     * A shortcut matches only when its intent's component equals the given one exactly.
     */
    public static ArrayList getShortcutsFor(ComponentName component) {
        ArrayList result = new ArrayList();
        synchronized (lock) {
            for (Object item : allItems) {
                if (item instanceof AppInfo) {
                    Intent intent = ((AppInfo) item).intent;
                    if (intent != null && component.equals(intent.getComponent())) {
                        result.add(item);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Added packages are remembered as new installs until they are removed again.
     */
    public static void markPackage(Context context, String packageName, boolean installed) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE);
        // Copies the stored set before changing it, because the set returned by getStringSet must
        // not be modified; apply then writes asynchronously.
        Set<String> packages = new HashSet<>(prefs.getStringSet("new_installed_packages", new HashSet<String>()));
        if (installed) {
            packages.add(packageName);
        } else {
            packages.remove(packageName);
        }
        prefs.edit().putStringSet("new_installed_packages", packages).apply();
    }

    /**
     * Logs when another object than item is kept in memory under the same id, which means two
     * views would write the same row.
     */
    public static void checkItemInfo(long id, ItemInfo item, StackTraceElement[] trace) {
        // Reports only the first other object with the same id, and logs instead of throwing; the
        // trace, when given, replaces the exception's own so the log points at the caller.
        synchronized (lock) {
            for (Object other : allItems) {
                if (other != item && ((ItemInfo) other).id == id) {
                    RuntimeException e = new RuntimeException("item id " + id + " is used by " + other + " and " + item);
                    if (trace != null) {
                        e.setStackTrace(trace);
                    }
                    Log.e("Launcher.Model", e.getMessage(), e);
                    return;
                }
            }
        }
    }

    public static void addItemToDatabase(Context context, ItemInfo item, long container, long screenId, int cellX, int cellY) {
        addItemToDatabase(context, item, container, screenId, cellX, cellY, true);
    }

    /**
     * Sets the position first. A new id is taken only when the id is negative and the provider's
     * helper exists; otherwise the id is kept as is, even if negative. The item is tracked in
     * memory now, while the insert runs later on the worker, so readers can see the item before
     * its row exists.
     */
    public static void addItemToDatabase(Context context, ItemInfo item, long container, long screenId, int cellX, int cellY, boolean notify) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        LauncherProvider provider = LauncherAppState.launcherProvider;
        if (item.id < 0L && provider != null && provider.dbHelper != null) {
            item.id = provider.dbHelper.generateNewItemId();
        }
        final ContentValues values = new ContentValues();
        item.onAddToDatabase(values);
        // _id is written after onAddToDatabase, so it overrides any _id that call put in the
        // values.
        values.put("_id", Long.valueOf(item.id));
        final ContentResolver resolver = context.getContentResolver();
        // With notify set the row goes to favoritesUri, otherwise to ThemePrefs.FAVORITES_URI.
        final Uri uri = notify ? favoritesUri() : ThemePrefs.FAVORITES_URI;
        synchronized (lock) {
            trackItem(item);
        }
        runOnBackground(new Runnable() {
            @Override
            public void run() {
                resolver.insert(uri, values);
            }
        });
    }

    public static void addFolder(Context context, FolderInfo folderInfo, long container, long screenId, int cellX, int cellY) {
        addItemToDatabase(context, folderInfo, container, screenId, cellX, cellY, true);
    }

    public static void addOrMoveItemInDatabase(Context context, ItemInfo item, long container, long screenId, int cellX, int cellY) {
        // An item whose container is -1 is inserted, without notify; any other container is
        // treated as an existing row and moved.
        if (item.container == -1L) {
            addItemToDatabase(context, item, container, screenId, cellX, cellY, false);
        } else {
            moveItemInDatabase(context, item, container, screenId, cellX, cellY);
        }
    }

    /**
     * Writes only the four position columns; other changed fields of the item are not saved by
     * this call.
     */
    public static void moveItemInDatabase(Context context, ItemInfo item, long container, long screenId, int cellX, int cellY) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        ContentValues values = new ContentValues();
        values.put("container", Long.valueOf(container));
        values.put("screen", Long.valueOf(screenId));
        values.put("cellX", Integer.valueOf(cellX));
        values.put("cellY", Integer.valueOf(cellY));
        updateItemInDatabase(context, values, item);
    }

    public static void updateItemInDatabase(Context context, ItemInfo item) {
        ContentValues values = new ContentValues();
        item.onAddToDatabase(values);
        updateItemInDatabase(context, values, item);
    }

    /**
     * trackItem files the item again by its current container, so moving it into or out of
     * containers -100 and -101 updates workspaceItems at once. The worker reads item.id when it
     * runs, not when this is called.
     */
    public static void updateItemInDatabase(Context context, final ContentValues values, final ItemInfo item) {
        final ContentResolver resolver = context.getContentResolver();
        synchronized (lock) {
            trackItem(item);
        }
        runOnBackground(new Runnable() {
            @Override
            public void run() {
                resolver.update(itemUri(item.id), values, null, null);
            }
        });
    }

    /**
     * Writes only the title column, as an empty string when the title is null.
     */
    public static void saveShortcut(Context context, AppInfo shortcut) {
        ContentValues values = new ContentValues();
        values.put("title", shortcut.title == null ? "" : shortcut.title.toString());
        updateItemInDatabase(context, values, shortcut);
    }

    /**
     * The two lists are parallel: values at index i are written for item i, so valuesList must be
     * at least as long as items.
     */
    public static void updateItemsInDatabase(Context context, ArrayList valuesList, ArrayList items, boolean notify) {
        for (int i = 0; i < items.size(); i++) {
            updateItemInDatabase(context, (ContentValues) valuesList.get(i), (ItemInfo) items.get(i));
        }
    }

    /**
     * The item leaves every in-memory index under the lock; a folder's apps also leave allItems
     * here.
     */
    public static void deleteItemFromDatabase(final Context context, final ItemInfo item) {
        final ContentResolver resolver = context.getContentResolver();
        synchronized (lock) {
            untrackItem(item);
            if (item instanceof FolderInfo) {
                for (AppInfo app : ((FolderInfo) item).apps) {
                    allItems.remove(app);
                }
            }
        }
        // The row goes, with what the item keeps outside the database (a widget's photos and settings).
        runOnBackground(new WidgetTask(resolver, itemUri(item.id), context, item, instance));
    }

    public static void deleteItem(Context context, ItemInfo item) {
        deleteItemFromDatabase(context, item);
    }

    public static void removeItem(Context context, ItemInfo item) {
        deleteItemFromDatabase(context, item);
    }

    /**
     * The folder id is captured now, and the worker deletes every favorites row whose container
     * equals it; the apps leave allItems only.
     */
    public static void deleteFolderContents(Context context, FolderInfo folderInfo) {
        final ContentResolver resolver = context.getContentResolver();
        final long folderId = folderInfo.id;
        synchronized (lock) {
            for (AppInfo app : folderInfo.apps) {
                allItems.remove(app);
            }
        }
        runOnBackground(new Runnable() {
            @Override
            public void run() {
                resolver.delete(favoritesUri(), "container=?", new String[]{String.valueOf(folderId)});
            }
        });
    }

    /**
     * Only the two folder maps are changed; the other indexes keep their entries.
     */
    public static void onItemDeleted(Context context, long id) {
        synchronized (lock) {
            folders.remove(Long.valueOf(id));
            loadedFolders.remove(Long.valueOf(id));
        }
    }

    public static void onItemRemoved(Context context, long id) {
        onItemDeleted(context, id);
    }

    /**
     * Takes the folder out of the folders map and its apps out of allItems.
     */
    public static void onFolderRemoved(Context context, FolderInfo folderInfo) {
        synchronized (lock) {
            folders.remove(Long.valueOf(folderInfo.id));
            for (AppInfo app : folderInfo.apps) {
                allItems.remove(app);
            }
        }
    }

    /**
     * A folder changed on screen: its own row and the rows of its apps are written again.
     */
    public static void bindFolder(Context context, FolderInfo folderInfo) {
        // The folder row is written first; then each app is placed in the folder's id on screen 0,
        // keeping its own cell.
        updateItemInDatabase(context, folderInfo);
        for (AppInfo app : folderInfo.apps) {
            moveItemInDatabase(context, app, folderInfo.id, 0L, app.cellX, app.cellY);
        }
    }

    /**
     * Replaces the stored screen order: row i of the screens table gets rank i.
     */
    public static void updateWorkspaceScreenOrder(Context context, final ArrayList screenIds) {
        // The caller's list is copied, so later changes to it cannot alter what the worker writes.
        // Memory is updated at once and the table is rewritten later: all rows are deleted, then
        // ids [5, 2, 9] are inserted as (5, rank 0), (2, rank 1), (9, rank 2).
        final ArrayList ids = new ArrayList(screenIds);
        final ContentResolver resolver = context.getContentResolver();
        synchronized (lock) {
            ((ArrayList) BG_DATA.screenIds).clear();
            ((ArrayList) BG_DATA.screenIds).addAll(ids);
        }
        runOnBackground(new Runnable() {
            @Override
            public void run() {
                resolver.delete(screensUri(), null, null);
                ContentValues[] rows = new ContentValues[ids.size()];
                for (int i = 0; i < ids.size(); i++) {
                    rows[i] = new ContentValues();
                    rows[i].put("_id", (Long) ids.get(i));
                    rows[i].put("screenRank", Integer.valueOf(i));
                }
                resolver.bulkInsert(screensUri(), rows);
            }
        });
    }

    public static void updateWorkspaceScreens(Context context, ArrayList screenIds) {
        updateWorkspaceScreenOrder(context, screenIds);
    }

    /**
     * Callers hold lock. The item is first removed from both lists and then added to one of them
     * at most, so it moves when its container changes: a shortcut moved from container -100 into a
     * folder leaves workspaceItems and is not added back. Widgets go to appWidgets whatever their
     * container.
     */
    public static void trackItem(ItemInfo item) {
        if (!allItems.contains(item)) {
            allItems.add(item);
        }
        ArrayList workspaceItems = (ArrayList) BG_DATA.workspaceItems;
        ArrayList appWidgets = (ArrayList) BG_DATA.appWidgets;
        workspaceItems.remove(item);
        appWidgets.remove(item);
        if (item instanceof AppWidgetItem) {
            appWidgets.add(item);
        } else if (item.container == -100L || item.container == -101L) {
            workspaceItems.add(item);
        }
        ((ItemMap) BG_DATA.itemsById).put(item.id, item);
        // Every folder enters foldersById, but only one in container -200 also enters folders.
        if (item instanceof FolderInfo) {
            if (item.container == -200L) {
                folders.put(Long.valueOf(item.id), item);
            }
            ((ItemMap) BG_DATA.foldersById).put(item.id, item);
        }
    }

    /**
     * Callers hold lock; removes the item from every index that trackItem fills, by identity in
     * the lists and by id in the maps.
     */
    public static void untrackItem(ItemInfo item) {
        allItems.remove(item);
        ((ArrayList) BG_DATA.workspaceItems).remove(item);
        ((ArrayList) BG_DATA.appWidgets).remove(item);
        folders.remove(Long.valueOf(item.id));
        ((ItemMap) BG_DATA.itemsById).removeKey(item.id);
        ((ItemMap) BG_DATA.foldersById).removeKey(item.id);
    }

    /**
     * The drawer's app list, under the names its readers use. All of them are the one list of the
     * model's app cache.
     */
    public static final class AppList {
        /**
         * Three names for one list, the list the constructor receives.
         */
        public final ArrayList data;
        public final ArrayList apps;
        public final ArrayList items;

        public AppList(ArrayList list) {
            this.data = this.apps = this.items = list;
        }
    }

    /**
     * Runs package-change results on the main thread after the given delay in milliseconds.
     */
    public void addAndBindApps(Context context, ArrayList added, LauncherCallbacks callbacks, ArrayList pending) {
        // Nothing is posted for a null callback or an empty list, and the list is copied so later
        // changes to added do not reach the launcher.
        if (callbacks == null || added.isEmpty()) {
            return;
        }
        ArrayList apps = new ArrayList(added);
        this.handler.post(() -> {
            // Checked when the post runs: if initialize has bound another launcher in the
            // meantime, the stale callback is skipped.
            if (this.callbackRef != null && this.callbackRef.get() == callbacks) {
                callbacks.bindAppsAdded(apps);
            }
        }, 0);
    }

    public static final class DeferredHandler {
        /**
         * The delay is in milliseconds, passed straight to postDelayed on the main looper.
         */
        public void post(Runnable runnable, int delay) {
            mainHandler.postDelayed(runnable, delay);
        }
    }
}
