/*
 * Construction wires the shared objects together: one icon cache for the current theme package,
 * one model that also receives package and locale or configuration broadcasts, an observer on the
 * widget-reset uri, and a first grid from the default display. Many fields are aliases of these
 * few objects, so assigning one alias leaves the others unchanged. initDeviceProfile is the one
 * place the grid is replaced, and it updates every grid alias and the model's metrics together.
 * Holder.get builds the state lazily with double-checked locking.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.jallevia.launcher.LauncherProvider;

/**
 * The app-wide state: the model, the icon cache and the device grid profile. It is built once by
 * init and reached through getInstance or any of the static holders, which all hold the same
 * instance.
 */
public final class LauncherAppState {
    public static final Holder INSTANCE = new Holder();
    public static final Holder instanceHolder = INSTANCE;
    public static final Holder sInstanceHolder = INSTANCE;
    public static final Holder instanceRef = INSTANCE;
    public static final Holder holder = INSTANCE;
    public static final Holder instanceKey = INSTANCE;
    public static final Holder sHolder = INSTANCE;
    public static final Holder widgetIds = INSTANCE;
    /**
     * Set by Holder.get before the state is built; nextId reads it, so get must have run first.
     */
    public static Context appContext;
    /**
     * launcherProvider is copied into provider during construction; a provider set later is not
     * copied over.
     */
    public static LauncherProvider launcherProvider;
    public static LauncherProvider provider;

    public final Context context;
    public final LauncherIconCache iconCache;
    public final LazyCache lazyCache;
    /**
     * themeController and themeManager are the same object as iconCache.
     */
    public final LauncherIconCache themeController;
    public final LauncherIconCache themeManager;
    public final LauncherModel model;
    /**
     * appModel, iconCacheHolder, dataCache and receiver all refer to model.
     */
    public final LauncherModel appModel;
    public final LauncherModel iconCacheHolder;
    public final LauncherModel dataCache;
    /**
     * Taken from the model when the state is built.
     */
    public final LauncherModel.AppList appList;
    public final LazyHolder lazyHolder = new LazyHolder();
    public final ObjectHolder navigationHolder;
    public final LauncherModel receiver;
    public final SettingsObserver contentObserver;
    /**
     * All twelve MetricsHolder fields get the same grid in initDeviceProfile, which the
     * constructor always runs, so none is null after construction.
     */
    public MetricsHolder metricsHolder;
    public MetricsHolder profileHolder;
    public MetricsHolder profile;
    public MetricsHolder deviceProfile;
    public MetricsHolder deviceProfileHolder;
    public MetricsHolder deviceProfiles;
    public MetricsHolder deviceConfig;
    public MetricsHolder gridProfile;
    public MetricsHolder gridHolder;
    public MetricsHolder displaySettingsHolder;
    public MetricsHolder profileRef;
    public MetricsHolder settingsRef;
    /**
     * The four TypedDelegate fields share one kind-23 delegate over the grid's target, rebuilt
     * with every new grid.
     */
    public TypedDelegate settings;
    public TypedDelegate gridDelegate;
    public TypedDelegate delegate;
    public TypedDelegate settingsConfig;

    /**
     * The grid profile is built here from the default display, so that it is there before any
     * activity asks for it; initDeviceProfile rebuilds it for an activity's own window.
     */
    public LauncherAppState(Context context) {
        this.context = context;
        provider = launcherProvider;
        this.iconCache = new LauncherIconCache(context, ThemePrefs.getThemePackageName(context));
        this.lazyCache = new LazyCache(context, this.iconCache);
        this.themeController = this.iconCache;
        this.themeManager = this.iconCache;
        this.model = new LauncherModel(this, this.iconCache);
        this.appModel = this.model;
        this.iconCacheHolder = this.model;
        this.dataCache = this.model;
        this.appList = this.model.appList;
        this.navigationHolder = new ObjectHolder(17, new NavigationState(context));
        IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        filter.addAction("android.intent.action.PACKAGE_CHANGED");
        // PACKAGE_ADDED, REMOVED and CHANGED carry package: data uris, so without this scheme the
        // filter would not match them.
        filter.addDataScheme("package");
        this.receiver = this.model;
        context.registerReceiver(this.model, filter);
        IntentFilter localeFilter = new IntentFilter("android.intent.action.LOCALE_CHANGED");
        // Locale and configuration broadcasts carry no data, so they need this separate filter
        // with no data scheme to match.
        localeFilter.addAction("android.intent.action.CONFIGURATION_CHANGED");
        context.registerReceiver(this.model, localeFilter);
        // The observer's handler is on the main looper, so its callbacks run on the main thread.
        this.contentObserver = new SettingsObserver(new Handler(Looper.getMainLooper()), 0);
        // true also reports changes to uris below the reset uri.
        context.getContentResolver().registerContentObserver(LauncherProvider.appWidgetResetUri, true, this.contentObserver);
        Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        Point realSize = new Point();
        // getRealSize includes the system bars while getMetrics gives the app area, e.g. 1080x2400
        // real against 1080x2274; the grid receives both.
        display.getRealSize(realSize);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        LauncherUtilities.initIconResources(context);
        initDeviceProfile(context, true, 1, 1, realSize.x, realSize.y, metrics.widthPixels, metrics.heightPixels);
    }

    public static void init(Context context) {
        // Only forces creation; the returned state is dropped.
        INSTANCE.get(context);
    }

    public static LauncherAppState getInstance(Context context) {
        return INSTANCE.get(context);
    }

    public static LauncherAppState get(Context context) {
        return INSTANCE.get(context);
    }

    public static Object getLock(Context context) {
        // The context is not read; every caller gets the same LauncherModel.lock.
        return LauncherModel.lock;
    }

    /**
     * Builds the grid profile when there is none yet or when force is set, and returns its
     * DisplaySettings.
     */
    public DisplaySettings initDeviceProfile(Context context, boolean force, int minWidth, int minHeight, int width, int height, int availableWidth, int availableHeight) {
        // Without force an existing grid is kept and the size arguments are ignored, so a second
        // call with other sizes still returns the first grid.
        if (force || this.metricsHolder == null) {
            MetricsHolder grid = new MetricsHolder(context, context.getResources(), minWidth, minHeight, width, height, availableWidth, availableHeight);
            this.metricsHolder = this.profileHolder = this.profile = this.deviceProfile = this.deviceProfileHolder = grid;
            this.deviceProfiles = this.deviceConfig = this.gridProfile = this.gridHolder = this.displaySettingsHolder = this.profileRef = this.settingsRef = grid;
            this.settings = this.gridDelegate = this.delegate = this.settingsConfig = new TypedDelegate(23, grid.target);
            // The model's metrics are set in the same step, so the model and the fields above
            // always share one grid.
            this.model.metrics = grid.target;
        }
        return (DisplaySettings) this.metricsHolder.target;
    }

    public boolean isScreenLarge() {
        DisplaySettings grid = (DisplaySettings) this.metricsHolder.target;
        // Needs a built grid, which the constructor guarantees.
        return grid.isTablet || grid.isLargeTablet;
    }

    public DisplaySettings buildCellMetrics(Context context, boolean force, int minWidth, int minHeight, int width, int height, int availableWidth, int availableHeight) {
        // Same as initDeviceProfile, as is setupGrid.
        return initDeviceProfile(context, force, minWidth, minHeight, width, height, availableWidth, availableHeight);
    }

    public DisplaySettings setupGrid(Context context, boolean force, int minWidth, int minHeight, int width, int height, int availableWidth, int availableHeight) {
        return initDeviceProfile(context, force, minWidth, minHeight, width, height, availableWidth, availableHeight);
    }

    /**
     * Holds the single LauncherAppState, and hands out the ids of the launcher's own widgets. The
     * last id handed out stays pending until the widget's configuration screen reports back.
     */
    public static final class Holder {
        /**
         * value and instance are set together, and get reads value; volatile lets other threads
         * see the fully built state.
         */
        public volatile LauncherAppState value;
        public volatile LauncherAppState instance;
        public long pendingWidgetId = -1L;

        public LauncherAppState get(Context context) {
            // The unlocked check skips the monitor once the state exists; the second check stops
            // two threads that both saw null from building two states.
            if (this.value == null) {
                synchronized (this) {
                    if (this.value == null) {
                        // The state is built with the application context, never the caller's, so
                        // no activity is held for the life of the process.
                        appContext = context.getApplicationContext();
                        this.value = this.instance = new LauncherAppState(appContext);
                    }
                }
            }
            return this.value;
        }

        /**
         * Ids start at 10000, above the ids the system's widget host gives, and the next one is
         * saved so that ids stay unique across restarts.
         */
        public synchronized long nextId() {
            SharedPreferences prefs = appContext.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE);
            // With nothing saved yet, the first call returns 10000 and stores 10001.
            long id = prefs.getLong("key_next_own_widget_id", 10000L);
            // apply writes asynchronously but updates the in-memory value at once, and
            // synchronized keeps two threads from getting the same id.
            prefs.edit().putLong("key_next_own_widget_id", id + 1L).apply();
            // Stays -1 until nextId first runs.
            this.pendingWidgetId = id;
            return id;
        }

        public long getPendingWidgetId() {
            return this.pendingWidgetId;
        }
    }
}
