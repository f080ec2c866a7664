/*
 * Sets up process-wide launcher state when the application starts, and exposes it through static
 * fields and the singleton instance. attachBaseContext records the instance and reads the
 * disable-all-apps preference when the variant allows it. onCreate then runs in this order: remote
 * resource locations, built-in wallpaper lists, theme flags, first-install grid defaults, premium
 * and ad flags, and an application-level view model. Both callbacks stop early in a process whose
 * name ends with ":restart", so that process gets none of this setup. The storage-path helpers
 * cache their results in static fields, and onTerminate unregisters the receiver and content
 * observer held by LauncherAppState.
 */
package com.jallevia.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.android.wallpaper.picker.WallpaperSectionView;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.editlib.EditInfoActivity;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.alive.AliveJobService;
import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;


import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.DefaultAutoAdaptStrategy;

import unnamed.AdBase;
import unnamed.AdEventLogger;
import unnamed.AdManager;
import unnamed.AnimationEndAction;
import unnamed.ApiClient;
import unnamed.AppCategorizer;
import unnamed.AppEntry2;
import unnamed.AppViewModel;
import unnamed.ActivityUtils;
import unnamed.ActivityListener;
import unnamed.BitmapLoader;
import unnamed.ClassInfo;
import unnamed.ClassRef;
import unnamed.CollectionUtils3;
import unnamed.ContextHolder2;
import unnamed.CreationExtras;
import unnamed.EmptyExtras;
import unnamed.DefaultFactory;
import unnamed.DispatchTask2;
import unnamed.ErrorUtils;
import unnamed.FavoriteAppManager;
import unnamed.IconBeanParser;
import unnamed.InitTask;
import unnamed.LauncherAppState;
import unnamed.AliveJobTask;
import unnamed.LauncherUtilities;
import unnamed.LauncherUtils;
import unnamed.PreferenceHelper;
import unnamed.PrimeHelper;
import unnamed.ProgressSink;
import unnamed.ReloadTask;
import unnamed.RewardAction;
import unnamed.RewardDialog;
import unnamed.RewardListener;
import unnamed.ScreensUris;
import unnamed.SettingsListener;
import unnamed.StoreOwner;
import unnamed.TaskScheduler;
import unnamed.ThemeObserver;
import unnamed.ThemeObserverHolder;
import unnamed.ThemePrefs;
import unnamed.ThreadUtils;
import unnamed.UiUtils;
import unnamed.VariantHandler;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelOwner;
import unnamed.ViewModelStore;
import unnamed.WidgetListRepository;

public class LauncherApplication extends Application implements SettingsListener, TaskScheduler, RewardListener, ThemeObserver, StoreOwner {
    /**
     * Assigned first thing in attachBaseContext, so the static helpers below work only once that
     * callback has run.
     */
    public static LauncherApplication instance;
    /**
     * Stays false unless the variant handler reports the disable_all_apps hot word; then it
     * mirrors the pref_disable_allapps preference, which defaults to false.
     */
    public static boolean disableAllApps;
    /**
     * Cache for getExternalFilesPath; it starts empty so the first call resolves it.
     */
    public static String externalFilesPath = "";
    /**
     * Filled only when external storage reports "mounted"; otherwise it stays null and each call
     * computes the path again.
     */
    public static String externalStoragePath;
    public final ArrayList pendingItems = new ArrayList<>();
    public ArrayList allApps = new ArrayList<>();
    public final ArrayList recentTaskApps = new ArrayList<>();
    /**
     * Replaced in place while holding a lock on the list itself, see setControlCenterItems.
     */
    public final ArrayList controlCenterItems = new ArrayList<>();
    public final ArrayList queuedItems = new ArrayList<>();
    public HashMap valueMap = new HashMap<>();
    public boolean appReady = false;

    public LauncherApplication() {
        new ArrayList<>();
    }

    /**
     * Uses the superclass resources through getSuperResources together with the first internal
     * wallpaper drawable.
     */
    public static void warmupWallpaper(LauncherApplication application) {
        LauncherUtils.warmupWallpaper(application, application.getSuperResources(), R.drawable.wallpaper_internal_1);
    }

    /**
     * Tries the cached value, then the app-specific external files directory, then
     * getExternalStoragePath when that directory is null. Only a non-empty path is cached, so a
     * failed lookup is retried on the next call.
     */
    public static String getExternalFilesPath() {
        if (TextUtils.isEmpty(externalFilesPath)) {
            File externalFilesDir = instance.getExternalFilesDir(null);
            if (externalFilesDir != null) {
                externalFilesPath = externalFilesDir.getPath();
            }
        }
        if (TextUtils.isEmpty(externalFilesPath)) {
            return getExternalStoragePath();
        }
        return externalFilesPath;
    }

    /**
     * Only the mounted case stores its result. When storage is not mounted, the directory is still
     * returned as a string but is not cached.
     */
    public static String getExternalStoragePath() {
        if (!TextUtils.isEmpty(externalStoragePath)) {
            return externalStoragePath;
        }
        if (TextUtils.equals("mounted", Environment.getExternalStorageState())) {
            return externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return "" + Environment.getExternalStorageDirectory();
    }

    /**
     * Prefers Application.getProcessName on API 28 and later. On older versions, or when that name
     * is empty, it looks the name up by pid; with a null context and no name the result is false.
     */
    public static boolean isRestartProcess(Context context) {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        }

        if (TextUtils.isEmpty(processName) && context != null) {
            int pid = android.os.Process.myPid();
            processName = CollectionUtils3.getProcessName(context, pid);
        }
        return processName != null && processName.endsWith(":restart");
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before the restart check so that even the ":restart" process has an instance.
        instance = this;
        if (isRestartProcess(base)) {
            return;
        }
        final SharedPreferences preferenceManager = PreferenceManager.getDefaultSharedPreferences(base);

        // Creates the shared variant handler lazily; a handler created earlier is reused as is.
        if (VariantHandler.instance == null) {
            VariantHandler.instance = new VariantHandler(base, 17);
        }

        VariantHandler variant = VariantHandler.instance;
        if (variant.isHotWord("disable_all_apps")) {
            disableAllApps = preferenceManager.getBoolean("pref_disable_allapps", false);
        }
    }

    /**
     * Sends the explicitly targeted open-control-center broadcast unless shadow is enabled and
     * overlay permission is missing; in both cases the stored list is replaced.
     */
    public final void setControlCenterItems(ArrayList items) {
        if (LauncherUtilities.isShadowEnabled && !Settings.canDrawOverlays(this)) {
        } else {
            sendBroadcast(new Intent(getPackageName() + ".open_control_center_service").setPackage("com.model.x.launcher"));
        }
        // Clear and addAll run under one lock, so a reader that holds the same lock never sees a
        // half-replaced list.
        Object lock = controlCenterItems;
        synchronized (lock) {
            controlCenterItems.clear();
            controlCenterItems.addAll(items);
        }
    }

    /**
     * True only when both utility flags are off and ActivityUtils accepts the activity.
     */
    public final boolean isActivityAllowed(Activity activity) {
        return !LauncherUtilities.isDebugOverlay && !LauncherUtilities.isNativeBlurAvailable && ActivityUtils.verifyActivity(activity);
    }

    /**
     * Returns false without showing anything when AdManager has no ad. Otherwise it shows a reward
     * dialog whose RewardAction receives the ad, the listener and the dialog, and returns true.
     */
    public final boolean showRewardWallpaperDialog(Activity launcher, final ActivityListener listener) {
        AdManager adManager = AdManager.getManager(this);
        AdBase ad = adManager.getAd(this, true);
        if (ad != null) {
            RewardDialog dialog = new RewardDialog(launcher);
            dialog.titleView.setText("Get this wallpaper!");
            dialog.messageView.setText("Watch this video, you get the wallpaper.");
            dialog.listener = new RewardAction(this, launcher, ad, listener, dialog);
            dialog.show();
            return true;
        }
        return false;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return new ViewModelStore();
    }

    @Override
    public final void onCreate() {
        // In the ":restart" process only super.onCreate runs.
        if (isRestartProcess(this)) {
            super.onCreate();
            return;
        }
        (new Thread(new AnimationEndAction(24, this), "P2SpWarmup")).start();

        ThemeObserverHolder.register();
        ScreensUris.register();
        super.onCreate();
        // A failure while loading default preferences is caught, so startup continues.
        try {
            LauncherProvider.loadDefaultPreferences(this, null, false);
        } catch (Exception e) {
        }
        BitmapLoader.initLoader(LauncherApplication.this);

        // Installs the shared API client used through PrimeHelper and sets its base URL.
        ApiClient primeHelper = new ApiClient();
        PrimeHelper.client = primeHelper;
        ApiClient.baseUrl = "https://res.cdn-host.example/xmodel/";
        // Clears the URL and thumbnail lists before filling them; each gets three entries in
        // matching order.
        ProgressSink.wallpaperUrls.clear();
        ProgressSink.thumbnailResIds.clear();
        ProgressSink.wallpaperUrls.add("https://wp.cdn-host.example/built-in-wp/xmodel-xdroid/1.jpg");
        ProgressSink.wallpaperUrls.add("https://wp.cdn-host.example/built-in-wp/xmodel-xdroid/2.jpg");
        ProgressSink.wallpaperUrls.add("https://wp.cdn-host.example/built-in-wp/xmodel-xdroid/3.jpg");
        ProgressSink.thumbnailResIds.add(R.drawable.wallpaper_internal_thumbnail_1);
        ProgressSink.thumbnailResIds.add(R.drawable.wallpaper_internal_thumbnail_2);
        ProgressSink.thumbnailResIds.add(R.drawable.wallpaper_internal_thumbnail_3);
        // Adds four local resource URIs built from the package name, then four remote images.
        ProgressSink.wallpaperUris.add(Uri.parse("android.resource://" + getPackageName() + "/2131234205"));
        ProgressSink.wallpaperUris.add(Uri.parse("android.resource://" + getPackageName() + "/2131234206"));
        ProgressSink.wallpaperUris.add(Uri.parse("android.resource://" + getPackageName() + "/2131234207"));
        ProgressSink.wallpaperUris.add(Uri.parse("android.resource://" + getPackageName() + "/2131234208"));
        ProgressSink.wallpaperUris.add(Uri.parse("https://wp.cdn-host.example/built-in-wp/xmodel-xdroid/4.jpg"));
        ProgressSink.wallpaperUris.add(Uri.parse("https://wp.cdn-host.example/built-in-wp/xmodel-xdroid/7.jpg"));
        ProgressSink.wallpaperUris.add(Uri.parse("https://wp.cdn-host.example/built-in-wp/xmodel-xdroid/5.jpg"));
        ProgressSink.wallpaperUris.add(Uri.parse("https://wp.cdn-host.example/built-in-wp/xmodel-xdroid/6.jpg"));


        // Sets the icon color-adapter JSON location and the icon set name that IconBeanParser
        // uses.
        IconBeanParser.iconJsonUrl = "https://icons.bucket-host.example/apk_logo_xct/server_resource_update/test/icon_color_adapter_XDroid_simple.json";
        IconBeanParser.iconSetName = "xmodel_xdroid";

        boolean allowReplace = true;
        // Setting isDebugOverlay here affects later steps: the control center service choice
        // below, the first-install row default, and isActivityAllowed.
        if (TextUtils.equals(ThemePrefs.getLauncherModel(this), "launcher_model_ios")) {
            // reading the field makes sure AppsCustomizePagedView is initialized
            Bitmap bitmap = AppsCustomizePagedView.sharedBitmap;
            LauncherUtilities.isDebugOverlay = true;
        }
        if (LauncherUtilities.isDebugOverlay && LauncherUtilities.isIconLabelEnabled) {
            ControlCenterPanel.defaultService = ShowBadgeListenerService.class;
        }
        EditInfoActivity.setContext(this);
        KKStoreTabHostActivity.initStoragePath(this);
        // When native blur is available, the widget list URL is blanked.
        if (LauncherUtilities.isNativeBlurAvailable) {
            WidgetListRepository.WIDGET_LIST_URL = "";
        }

        // The rest of the launcher setup runs only in the main process, whose name equals the
        // package name.
        String processName = CollectionUtils3.getProcessName(this, android.os.Process.myPid());
        if (getPackageName().equals(processName)) {
            if (AppCategorizer.isTabletLayout(this)) {
                // On tablet layouts the default AutoSize strategy is wrapped in a DispatchTask2.
                AutoSizeConfig.getInstance().setAutoAdaptStrategy(new DispatchTask2(3, AutoSizeConfig.getInstance(), new DefaultAutoAdaptStrategy()));
            }

            LauncherAppState.init(this);
            DisplayMetrics metrics = super.getResources().getDisplayMetrics();
            int densityDpi = metrics.densityDpi;
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            // Diagonal in inches is sqrt(w²+h²)/dpi. For example, 480x800 at 240 dpi gives about
            // 3.89, which counts as small; 1080x2400 at 420 dpi gives about 6.27, which does not.
            if ((float) Math.sqrt((screenHeight * screenHeight) + (screenWidth * screenWidth)) / densityDpi <= 4.0F) {
                Launcher.smallScreen = true;
            } else {
                Launcher.smallScreen = false;
            }
            String prefsName = PreferenceHelper.getPrefsName(this);
            // The key defaults to true, so a missing key counts as a new install.
            boolean newInstall = PreferenceHelper.getInstance(this).getBoolean(prefsName, "key_new_install", true);
            if (newInstall) {
                PreferenceHelper prefsHelper = PreferenceHelper.getInstance(this);
                // Records default primary version 121 and the install time, then commits both
                // together.
                prefsHelper.putInt(121, prefsName, "key_default_primary_version");
                long currentTimeMillis = System.currentTimeMillis();
                PreferenceHelper.putLong(prefsHelper.getPrefs(prefsName), currentTimeMillis, "key_current_version_install_time");
                prefsHelper.commit(prefsName);
                // Tablets get 5 rows and 4 columns as the default grid.
                if (AppCategorizer.isTabletLayout(this)) {
                    ThemePrefs.setDesktopGridRowSizeDefault(this, 5);
                    PreferenceHelper.getInstance(this).putIntPref(4, PreferenceHelper.getPrefsName(this), "pref_desktop_grid_cloumn_size_default");
                } else {
                    int gridRowNew;
                    // With isDebugOverlay set, no row default is written here. Otherwise the rows
                    // come from the resource, plus one on screens of at least 1080x2200. For
                    // example, a resource value of 5 on 1080x2400 gives 6, but smallScreen forces
                    // 4.
                    if (!LauncherUtilities.isDebugOverlay) {
                        gridRowNew = super.getResources().getInteger(R.integer.config_desktop_grid_new_row);
                        if (metrics.widthPixels >= 1080 && metrics.heightPixels >= 2200) {
                            gridRowNew++;
                        }
                        ThemePrefs.setDesktopGridRowSizeDefault(this, Launcher.smallScreen ? 4 : gridRowNew);
                    }
                    // The same variable is reused to hold the column count from resources.
                    gridRowNew = super.getResources().getInteger(R.integer.config_desktop_grid__new_column);
                    PreferenceHelper.getInstance(this).putIntPref(gridRowNew, PreferenceHelper.getPrefsName(this), "pref_desktop_grid_cloumn_size_default");
                }
            }
            if (newInstall) {
                if (TextUtils.equals("com.model.x.launcher", "com.one.s20.launcher")) {
                    ThreadUtils.execute(new ReloadTask(22, this));
                }
                // Marks the first-run welcome as pending, and schedules AliveJobTask with the
                // service's default flags when badges are enabled.
                PreferenceHelper.getInstance(this).putBoolean("AppStartFirstActions", "IsFirstRunWelcome", true);
                if (LauncherUtilities.isBadgeEnabled) {
                    LauncherApplication application = LauncherApplication.instance;
                    int jobId = AliveJobService.defaultFlags;
                    ThreadUtils.execute(new AliveJobTask(application, jobId));
                }

                // Flags the empty desktop database as created on a new install. Upgrades from an
                // older primary version whose stored key_primary_version is 8 or less also get the
                // flag, and a missing key reads as 0.
                getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE).edit().putBoolean("EMPTY_DESKTOP_DATABASE_CREATED", true).commit();
            } else if (LauncherUtils.isOlderPrimaryVersion(this) && PreferenceManager.getDefaultSharedPreferences(this).getInt("key_primary_version", 0) <= 8) {
                getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE).edit().putBoolean("EMPTY_DESKTOP_DATABASE_CREATED", true).commit();
            }
            FavoriteAppManager.getInstance(this);
        }

        // Runs in every process that is not the restart process, including non-main ones.
        UiUtils.checkLowMemoryDevice(this);
        if (UiUtils.isLowMemoryDevice) {
            WallpaperSectionView.e = 1.0f;
        }

        KKStoreTabHostActivity.isPrimeUser(LauncherApplication.instance);
        BitmapLoader.preload(LauncherApplication.this.getApplicationContext());

        // Premium status comes from either the is_unlock_theme preference or
        // LauncherUtils.isPremiumUser; only then is the prime user marked.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("is_unlock_theme", false)) {
            allowReplace = true;
        } else {
            allowReplace = LauncherUtils.isPremiumUser(this);
        }
        if (allowReplace) {
            KKStoreTabHostActivity.markPrimeUser(this);
        }
        AdManager.appId = "ca-app-pub-0000000000000000~0000000000";
        // Reads the bundled asset line by line, joining the lines without separators.
        // packageInBundle is set when that text contains the package name with its dots removed;
        // for example, a.b.c is searched as abc. A read error leaves the flag as it was.
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader reader = null;
        try {
            is = getAssets().open("z");
            isr = new InputStreamReader(is, "UTF-8");
            reader = new BufferedReader(isr);
            StringBuffer stringBuffer = new StringBuffer();
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuffer.append(line);
            }
            AdManager.packageInBundle = new String(stringBuffer).contains(getPackageName().replace(".", ""));
        } catch (Exception e) {
        } finally {
            // Each stream is closed in its own try, so a failure closing one does not skip the
            // others.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
            }

            try {
                if (isr != null) {
                    isr.close();
                }
            } catch (Exception e) {

            }
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {

            }
        }

        AdManager.adRemoved = LauncherUtils.isAdRemoved(this);
        AdEventLogger.configUrl = "https://config.bucket-host.example/model_x_all_cfg_new.txt";
        // Builds a view model provider: it uses this object's default factory and extras when it
        // is a ViewModelOwner, otherwise the default factory and empty extras.
        ViewModelStore viewModelStore = new ViewModelStore();
        ViewModelFactoryProvider defaultViewModelProviderFactory = this instanceof ViewModelOwner ? ((ViewModelOwner) this).getDefaultViewModelProviderFactory() : DefaultFactory.defaultInstance;
        CreationExtras defaultExtras = this instanceof ViewModelOwner ? ((ViewModelOwner) this).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
        ContextHolder2 viewModelProvider = new ContextHolder2(viewModelStore, defaultViewModelProviderFactory, defaultExtras);
        ClassInfo modelClass = ClassRef.of(AppViewModel.class);
        String canonicalName = modelClass.getName();
        // A null class name raises an error instead of creating the view model. On success the
        // view model is stored in AppEntry2, InitTask is posted, and onCreate returns.
        if (canonicalName != null) {
            AppEntry2.viewModel = (AppViewModel) viewModelProvider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            ThreadUtils.post(new InitTask(2));
            return;
        }
        ErrorUtils.raise("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        // Unregisters the receiver and content observer held by the LauncherAppState instance,
        // using the stored application context.
        LauncherAppState appState = LauncherAppState.instanceHolder.value;
        LauncherAppState.appContext.unregisterReceiver(appState.receiver);
        LauncherAppState.appContext.getContentResolver().unregisterContentObserver(appState.contentObserver);
    }

    /**
     * Returns the resources exactly as the Application superclass supplies them.
     */
    private Resources getSuperResources() {
        return super.getResources();
    }
}
