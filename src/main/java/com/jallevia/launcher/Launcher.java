/*
 * Builds and runs the home screen activity. onCreate takes the shared model, icon cache and
 * metrics from LauncherAppState, inflates the layout, caches its views in setupViews, registers
 * broadcast receivers and starts the model loader. The loader then calls back into bindAppList,
 * bindItems, bindAppWidget and finishBindingItems to fill the drawer, library, workspace and
 * hotseat, and finishBindingItems clears the workspaceLoading flag that isWorkspaceLocked reads.
 * Work that must wait is parked in onResumeTasks, mPendingTask, pendingState and afterLayoutTasks,
 * and onResume and performDeferredAction drain it. Many fields are extra names for one object, and
 * onActivityResult routes request codes back to the folder, widget-bind, shortcut and
 * private-folder flows started elsewhere in the class.
 */
package com.jallevia.launcher;

import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.notification.NotificationListenerService;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.model.x.launcher.R;
import com.jallevia.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.dialog.ChooseAppsLayout;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.jallevia.launcher.guide.QuickSettingActivity;
import com.jallevia.launcher.guide.SetDefaultLauncherActivity;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.hideapps.App;
import com.jallevia.launcher.locker.UnlockPatternActivity;
import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import com.jallevia.launcher.setting.pref.DisplayPreActivity;
import com.jallevia.launcher.spatial.PetMediator;
import com.jallevia.launcher.widget.BuiltinWidgets;
import com.jallevia.launcher.widget.ClockFreeStyleBean;
import com.jallevia.launcher.widget.CustomWidgetRegistry;
import com.jallevia.launcher.widget.WidgetsContainerView;
import com.jallevia.widget.FreeStyleWrapView;
import com.jallevia.widget.OSBasicWidget;
import com.jallevia.widget.rahmen.RahmenWidgetView;
import com.welrovan.theme.widget.BuiltinWidgetInfo;
import com.welrovan.theme.widget.model.WidgetApplyInfo;
import com.jallevia.slidingmenu.lib.SlidingMenu;
import com.jallevia.switchwidget.SettingSwitchActivity;
import com.example.search.SearchActivity;
import com.example.feedback_client.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import unnamed.LauncherActionListener2;
import unnamed.LauncherBackgroundTask;
import unnamed.LauncherBroadcastReceiver;
import unnamed.LauncherFontHandler;
import unnamed.LauncherHelper;
import unnamed.ActionDispatcher;
import unnamed.AppsCompatBase;
import unnamed.AppInfo;
import unnamed.AppLibraryView;
import unnamed.AppListAdapter;
import unnamed.AutoFolderTask;
import unnamed.AppWidgetItem;
import unnamed.BaseLauncher;
import unnamed.IconCacheKey;
import unnamed.ClickActionListener4;
import unnamed.CellMetrics;
import unnamed.CounterBase;
import unnamed.DispatchingReceiver;
import unnamed.DockGestureDialog;
import unnamed.EyeFilterOverlay;
import unnamed.ImagePickerTarget;
import unnamed.LauncherIdleTask;
import unnamed.LegacyEyeFilter;
import unnamed.PhotoWidget;
import unnamed.PickMediaContract;
import unnamed.PickerLauncher;
import unnamed.PostingLiveData;
import unnamed.PreferenceHelper;
import unnamed.PrivateAppsListType;
import unnamed.StateChecker;
import unnamed.ThreadUtils;
import unnamed.v5;
import unnamed.WidgetFactory;
import unnamed.DragController;
import unnamed.FolderInfo;
import unnamed.SectionLoadRunnable;
import unnamed.FontApplierRegistry;
import unnamed.GradientBackgroundDrawable;
import unnamed.LauncherIconCache;
import unnamed.ItemInfo;
import unnamed.FavoriteAppManager;
import unnamed.LauncherAppState;
import unnamed.LauncherAppWidgetHost;
import unnamed.LauncherInterface;
import unnamed.LauncherModel;
import unnamed.LauncherWidgetHostView;
import unnamed.LauncherCallbacks;
import unnamed.LauncherModelCallbacks;
import unnamed.LauncherMultiHelper;
import unnamed.LauncherPrefs;
import unnamed.LauncherRef;
import unnamed.LayoutResetCallback;
import unnamed.LauncherRunnable;
import unnamed.LauncherState;
import unnamed.LauncherTask2;
import unnamed.LauncherUtils;
import unnamed.LauncherUtilities;
import unnamed.ModelCallbacks;
import unnamed.PackageUserKey;
import unnamed.PendingItemList;
import unnamed.SectionIndexHelper;
import unnamed.SearchWidgetView;
import unnamed.ShortcutEditor;
import unnamed.SlidingMenuController;
import unnamed.TaskRunnable3;
import com.jallevia.blurfilter.TeachingView;
import unnamed.ThemePrefs;
import unnamed.TimeChangeListener;
import unnamed.TimeTickRegistry;
import unnamed.TouchListener;
import unnamed.UiTaskRunnable;
import unnamed.WallpaperHelper;
import unnamed.ValueObserver;
import unnamed.WidgetItem;
import unnamed.WidgetItemInfo;
import unnamed.PendingAddWidgetInfo;
import unnamed.WidgetSectionData;
import unnamed.WorkspaceState;

/**
 * The home screen. Holds the workspace with its hotseat, the drag layer, the apps drawer and the
 * widget list, and takes the model's bind callbacks that fill them.
 */
public class Launcher extends BaseLauncher implements LauncherInterface, ModelCallbacks, LauncherModelCallbacks, LauncherCallbacks, LauncherRef, TimeChangeListener, View.OnClickListener, LayoutResetCallback {
    /**
     * Key in the default shared preferences. onActivityLaunched writes the current time in
     * milliseconds under it each time an app or settings screen is launched.
     */
    public static final String LAST_ACTIVE_KEY = "launcher_last_active_time";
    /**
     * Host id given to LauncherAppWidgetHost in onCreate. Ids from allocateAppWidgetId in
     * addAppWidgetFromDrop, and the ids deleted in bindPendingItems and onActivityResult, belong
     * to this host.
     */
    public static final int APPWIDGET_HOST_ID = 1024;
    public static final int PRO_TEST_MODE = 0;
    /**
     * Folder id to FolderInfo, filled by createFolder and addCategoryFolder. The map is static, so
     * it outlives a single activity instance and survives a recreate(). folderMap is another name
     * for the same map.
     */
    public static final HashMap<Long, FolderInfo> folders = new HashMap<>();
    public static final HashMap<Long, FolderInfo> folderMap = folders;
    /**
     * Folder whose app list showAddAppsToFolder is editing. onActivityResult reads it for request
     * code 34 and clears it before the result-code check, so a cancelled chooser does not leave it
     * set.
     */
    public FolderInfo addAppsFolder;
    /**
     * Icon of the private folder (itemType -4) that onClick sent to the unlock-pattern screen.
     * onActivityResult opens it on a RESULT_OK for request 1104.
     */
    public FolderIcon privateFolderIcon;
    public static final PendingItemList pendingItems = new PendingItemList();
    public static final long actionDelay = 300L;
    public static final long longPressDelay = 300L;
    public static final long menuIconAnimDelay = 500L;
    public static final float durationScale = 1.0F;
    public static final float sAnimationScale = 1.0F;
    public static BitmapDrawable sIconMask;
    public static BitmapDrawable cachedDrawable, sharedDrawable, sCachedDrawable, sBitmapDrawable, sWallpaperDrawable, cachedBitmap, cachedWallpaper, defaultDrawable, defaultIcon, defaultIconDrawable, sharedIconDrawable, placeholderDrawable, backgroundDrawable, lockerPreview, J2;
    public static boolean smallScreen, isSmallPhone, isSmallGrid, isLegacyLayout, smallIconMode, darkTheme, LIGHT_THEME, noDarkStatusBar, O2;
    public static boolean iconShadowsEnabled = true;
    public static boolean textShadowsEnabled = true;
    public static boolean useWhiteScrollbar, sIgnoreDrawerGesture, sDrawerOverlay, sFloatingDrawer, sLightDrawerIcons;
    public static boolean revealBackgroundEnabled = true;
    public static int sOverscrollMode;
    /**
     * Static cross-screen flags. restartPending makes onResume call recreate(). settingsChanged
     * and themeChanged make applyPendingChange rebuild the profile and recreate. isAllAppsOpen
     * follows the drawer through showAllApps, showWorkspace and applyNormalState.
     */
    public static boolean forceMarkerRefresh, isAllAppsOpen, themeChanged, settingsChanged, appsChanged, restartPending, teachingShown;
    public static boolean canAnimateMenuIcon = true;
    public static boolean unreadEnabled;
    public static String unreadPackage;
    public static int dialogActionCount;
    public static int sPendingAction;
    public static LauncherPrefs launcherPrefs;
    public static boolean isGestureScroll;

    /**
     * Current screen mode. showAllApps, showWidgetsView, showWorkspace and exitOverviewMode set
     * it. onBackPressed, isAllAppsVisible and the spring-loaded exit read it.
     */
    public LauncherState state = LauncherState.WORKSPACE;
    /**
     * Mode asked for through applyState while the activity was paused. The end of onResume applies
     * it and sets it back to null.
     */
    public LauncherState pendingState;
    public LauncherAppState appState;
    public LauncherModel model, launcherModel;
    public LauncherIconCache iconCache;
    public LayoutInflater inflater;
    public SharedPreferences sharedPrefs, prefs, preferences;
    /**
     * Main-thread handler shared by three names. onDestroy removes every callback and message on
     * it, including a delayed showWorkspace posted by exitSpringLoadedDragModeDelayed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler mainHandler = handler, mHandler = handler;
    public DragController dragController;
    public DragLayer dragLayer, rootLayout;
    public View rootView, mRootView, launcherRoot, mContentView, topView;
    public ViewGroup mainContainer, panelContainer, controlCenterContainer;
    public Workspace workspace, L, mediaController, pagedView;
    public Hotseat hotseat;
    public SearchDropTargetBar searchDropTargetBar;
    public View defaultPageBar;
    public View overviewPanel;
    public EditModeTabHost editModeTabHost;
    public View searchBar, w0, multiSelectBar, libraryView, previewBackground, dragSnapPageTip, hideAppNoticeView, adLoadingView, folderAnimationView, dragPreview;
    public AppsCustomizeTabHost appsCustomizeTabHost, appsTabHost, appsContainer;
    public AppsCustomizePagedView appsCustomizeContent, appsView, appsCustomizeView, allAppsContainer;
    public WidgetsContainerView widgetsContainer, V;
    public AppLibraryView appLibraryView;
    public boolean libraryBindStarted;
    public LauncherAppWidgetHost appWidgetHost;
    public AppWidgetHost extraAppWidgetHost;
    /**
     * Each bindAppWidget call appends the item's appWidgetId here.
     */
    public final ArrayList<Integer> widgetIds = new ArrayList<>();
    /**
     * Current drawer list after filtering. setAllApps replaces it as a whole, and bindAppsAdded
     * and bindComponentsRemoved build new lists from it rather than editing it. appList starts as
     * the same list and setAllApps keeps the two together.
     */
    public ArrayList allApps = new ArrayList();
    public ArrayList appList = allApps;
    /**
     * One BadgeStore under four names. onCreate hands it to the icon cache and wraps its badges
     * map in the helper given to ShowBadgeListenerService, so both read and write the same counts.
     */
    public final BadgeStore badgeProvider = new BadgeStore();
    public final BadgeStore badgeStore = badgeProvider, badgeManager = badgeProvider, badgeHelper = badgeProvider;
    public CellMetrics deviceProfile;
    public final UserHandleCompat userHandle = UserHandleCompat.myUserHandle();
    public WallpaperHelper wallpaperHelper;
    public LauncherBroadcastReceiver eventReceiver, closeDialogsReceiver;
    public DispatchingReceiver workspaceReceiver;
    /** The actions that LauncherBroadcastReceiver's launcher mode handles. */
    public static final String[] EVENT_ACTIONS = {
            "com.model.x.launcher.ACTION_DRAWER_ADD_FOLDER_EVENT", "com.model.x.launcher.ACTION_HIDE_APPS_CHANGE",
            "android.intent.action.WALLPAPER_CHANGED", "com.model.x.launcher.ACTION_GESTURE_COVER_WIDGET_EVENT",
            "com.model.x.launcher.ACTION_ADD_CUSTOM_WIDGET_EVENT", "com.model.x.launcher.ACTION_APPLY_THEME", "apply_icon_pack",
            "com.model.x.launcher.ACTION_UNREAD_UPDATE_APP", "com.model.x.launcher.ACTION_GROUPS_CHANGE",
            "com.model.x.launcher.ACTION_ALL_APPS", "_editinfo_action",
            "com.model.x.launcher.action_register_notification_listener",
            "com.model.x.launcher.wallpaper_save_w_h_ACTION", "com.model.x.launcher.refreshwallpaper1",
            "com.model.x.launcher.refreshwallpaper2", "com.model.x.launcher.themerefresh",
            "com.model.x.launcher.remove_control_center_panel", "com.model.x.launcher.open_control_center",
            "com.model.x.launcher.open_control_center_service", "com.model.x.launcher.open_control_center_setting",
            "com.model.x.launcher.show_set_default_dialog_ios", "com.model.x.launcher.customSort",
            "com.model.x.launcher.control_center_change_dark_mode", "action_update_color_wallpaper"};
    public AnimatorSet animatorSet, stateAnimation;
    public Dialog activeDialog, pendingDialog, progressDialog;
    public ShortcutEditor shortcutEditor;
    public TeachingView teachingView;
    public PetMediator petMediator;
    public WidgetSectionData pendingWidgetSection;
    public boolean widgetsVisible;
    public ClockFreeStyleBean mClockFreeStyleBean;
    /**
     * Target position for a shortcut being added. completeAddShortcut and processShortcutFromDrop
     * read its container, screen and cell, and resetAddInfo returns every field to -1.
     */
    public final ItemInfo mPendingAddInfo = new ItemInfo();
    public final ItemInfo pendingAddInfo = mPendingAddInfo;
    /**
     * Scratch cell that findDropCell writes x and y into. Callers read it together with
     * workspace.lastFoundScreenId right after the search, before any other search can overwrite
     * it.
     */
    public final int[] mTmpAddItemCellCoordinates = new int[2];
    public int[] pendingWidgetCell;
    /**
     * Widget waiting on the system bind-permission screen (request 11). Only one can wait at a
     * time; a second drop replaces the first.
     */
    public AppWidgetItem pendingBindWidget;
    public boolean pendingWidgetAdd;
    /**
     * paused is true from onPause until onResume. While it is set, waitUntilResume queues tasks
     * and applyState defers. workspaceLoading starts true and finishBindingItems clears it, which
     * unlocks isWorkspaceLocked and isReady.
     */
    public boolean paused, mPaused, homePressed, panelsOpen, recreating, pendingCling, hasStoragePermission, workspaceLoading = true;
    public boolean folderScaleEnabled, drawerFolderScaleEnabled;
    public final boolean[] flags = new boolean[4];
    /**
     * Runs once at the next onResume, after the queued resume tasks, and is then cleared.
     */
    public Runnable mPendingTask;
    /**
     * Tasks queued by waitUntilResume while paused. onResume drains them in insertion order.
     */
    public final ArrayList<Runnable> onResumeTasks = new ArrayList<>();
    /**
     * Tasks drained by performDeferredAction, which runs from onLoadFinished and from
     * onFirstDrawRunnable.
     */
    public final ArrayList<Runnable> afterLayoutTasks = new ArrayList<>();
    public final Runnable onFirstDrawRunnable = this::performDeferredAction;
    public int wallpaperAlpha = 255;
    public long lastThemeTimestamp;
    public ArrayList recommendThemes, recommendWallpapers;
    public Object pendingPermissionWidget, permissionRequester, pendingPhotoWidget, photoPickHandler;
    public int unreadCount;
    public WallpaperHelper blurSource, blurProvider, widgetBackgroundSource, storageListener;
    public Workspace stateManager, launcherView, transitionListener;
    public final Launcher deviceState = this;
    public View overlayController;
    public final ArrayList<Cling> clings = new ArrayList<>();
    /**
     * Same holder object as slidingHost. setupViews stores the sliding menu view into it, and
     * getSlidingMenu and showFirstRunGuide cast it back.
     */
    public final MenuHolder menuHolder = slidingHost;
    public final MenuHolder slidingHolder = menuHolder, slidingMenuHolder = menuHolder;
    public DockGestureDialog dockGestureDialog;
    /**
     * Builds in-process widget views for bindAppWidget, which passes the item's appWidgetId as
     * customWidgetId and the item id as the last argument. Only the two literal ids and
     * SearchWidgetView.WIDGET_TYPE give a view. Any other id returns null, and bindAppWidget then
     * asks the system widget host instead.
     */
    public final WidgetFactory widgetFactory = (context, customWidgetId, info, appWidgetId) -> {
        LauncherKKWidgetHostView view;
        if (customWidgetId == 8091) {
            view = new FreeStyleWrapView(context, null);
        } else if (customWidgetId == 8087) {
            view = new RahmenWidgetView(context);
        } else if (customWidgetId == SearchWidgetView.WIDGET_TYPE) {
            view = new SearchWidgetView(context);
        } else {
            return null;
        }
        // The new view is tied to the value passed last, which bindAppWidget sets to the item's
        // database id.
        view.setAppWidget(appWidgetId);
        return view;
    };
    public LegacyEyeFilter legacyEyeFilter;
    public EyeFilterOverlay eyeFilterOverlay;
    public LauncherIdleTask pendingIdleTask;
    public StateChecker stateChecker;
    public PickerLauncher photoPickerLauncher;
    public v5 pickImageLauncher;
    public ImagePickerTarget pendingImagePicker;
    public LauncherModel iconCacheHolder;
    public SlidingMenuController sidebarController;
    public int statusBarRequest;
    /**
     * Observes PostingLiveData.liveValue from onCreate with this activity as lifecycle owner.
     * onDestroy removes it from the observer set.
     */
    public final ValueObserver widgetApplyObserver = this::applyWidget;
    /**
     * Registered on sharedPrefs in onCreate and removed in onDestroy. Only a change to
     * InstallShortcutReceiver.APPS_TO_INSTALL_KEY triggers a flush of the pending install queue.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener installQueueListener = (changedPrefs, key) -> {
        if (InstallShortcutReceiver.APPS_TO_INSTALL_KEY.equals(key)) {
            InstallShortcutReceiver.flushInstallQueue(this);
        }
    };

    /**
     * Same result as fromContext.
     */
    public static Launcher getLauncher(Context context) {
        return fromContext(context);
    }

    /**
     * Walks the ContextWrapper chain until it reaches a Launcher. For example, a view inflated
     * with a theme wrapper around this activity unwraps once and gets the activity. A chain that
     * ends without a Launcher, such as the application context, gives null.
     */
    public static Launcher fromContext(Context context) {
        while (!(context instanceof Launcher) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Launcher ? (Launcher) context : null;
    }

    /**
     * Order matters here: app state comes first because the metrics, model and icon cache come
     * from it. The content view and setupViews must exist before the loader starts, because its
     * bind callbacks add views to the workspace, hotseat and drawer.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appState = LauncherAppState.getInstance(this);
        model = launcherModel = appState.model;
        iconCache = appState.iconCache;
        // The icon cache and the notification listener helper both get this activity's badge
        // store, so counts from notifications show on icons drawn through the cache.
        iconCache.badgeManager = badgeStore;
        ShowBadgeListenerService.badgeHelper = new LauncherMultiHelper(badgeStore.badges, this, false);
        deviceProfile = getCellMetrics();
        inflater = getLayoutInflater();
        sharedPrefs = getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE);
        // Registered before the loader starts, so install requests written while loading are
        // flushed when the key changes; finishBindingItems also flushes once loading is done.
        sharedPrefs.registerOnSharedPreferenceChangeListener(installQueueListener);
        prefs = sharedPrefs;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        iconShadowsEnabled = textShadowsEnabled = ThemePrefs.isIconShadowEnabled(this);
        // One WallpaperHelper instance is stored under five names.
        wallpaperHelper = blurSource = blurProvider = widgetBackgroundSource = storageListener = WallpaperHelper.getInstance(this);
        dragController = new DragController(this);
        // The host starts listening before any widget is bound, so host views created in
        // bindAppWidget get updates from their providers.
        appWidgetHost = new LauncherAppWidgetHost(this, APPWIDGET_HOST_ID);
        appWidgetHost.startListening();

        setContentView(R.layout.launcher);
        setupViews();
        hasStoragePermission = true;
        model.initialize(this);
        model.startLoader();
        ThreadUtils.execute(new LauncherBackgroundTask(this, 1));
        // The event receiver listens for every action in EVENT_ACTIONS. It is registered exported,
        // so broadcasts from other packages also reach it.
        IntentFilter events = new IntentFilter();
        for (String action : EVENT_ACTIONS) {
            events.addAction(action);
        }
        eventReceiver = new LauncherBroadcastReceiver(this, 0);
        AppsCompatBase.registerReceiver(this, eventReceiver, events, Context.RECEIVER_EXPORTED);
        // A second receiver instance, in its own mode, handles only the system close-dialogs
        // broadcast.
        closeDialogsReceiver = new LauncherBroadcastReceiver(this, 1);
        AppsCompatBase.registerReceiver(this, closeDialogsReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), Context.RECEIVER_EXPORTED);
        // Widget creation and clock broadcasts go to a receiver that dispatches to the workspace.
        workspaceReceiver = new DispatchingReceiver(14, workspace);
        IntentFilter widgetEvents = new IntentFilter("action_create_search_widget_view");
        widgetEvents.addAction("com.xmodel.rahmen.ACTION_SELECT_RAHMEN_TO_PHOTO");
        widgetEvents.addAction("com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE");
        widgetEvents.addAction("action_clock_view_update");
        AppsCompatBase.registerReceiver(this, workspaceReceiver, widgetEvents, Context.RECEIVER_EXPORTED);
        FontApplierRegistry.applier = new LauncherFontHandler(this);
        PostingLiveData.liveValue.observe(this, widgetApplyObserver);
        // AndroidX requires activity-result launchers to be registered before the activity starts,
        // so this happens in onCreate. A null uri (picker cancelled) or no pending photo widget
        // leaves everything unchanged.
        pickImageLauncher = registerForActivityResult(new PickMediaContract(), uri -> {
            if (uri != null && pendingPhotoWidget != null) {
                ((PhotoWidget) pendingPhotoWidget).setmImagePath(uri);
            }
        });
        showFirstRunGuide();
    }

    /**
     * Shows the terms overlay only when IsFirstRunWelcome is stored as true. A missing key reads
     * as false, so nothing is shown.
     */
    public void showFirstRunGuide() {
        PreferenceHelper prefs = PreferenceHelper.getInstance(this);
        if (!prefs.getBoolean("AppStartFirstActions", "IsFirstRunWelcome", false)) {
            return;
        }
        // Inflated without attaching and then added last, so the overlay sits above the root's
        // existing children. It is given the drag layer and the sliding menu to work with.
        LauncherLoadingTermsView terms = (LauncherLoadingTermsView) inflater.inflate(R.layout.launcher_loading_terms, (ViewGroup) rootView, false);
        ((ViewGroup) rootView).addView(terms);
        terms.setLauncher(this);
        terms.setBrother(dragLayer);
        terms.setSlidingMenuView((SlidingMenu) slidingMenuHolder.menu);
    }

    /**
     * Posts launcher task 4 to the workspace queue, opens the set-default screen only when this
     * app is not the default home, and then opens the quick-setting guide.
     */
    public void startFirstRunGuide() {
        workspace.post(new LauncherTask2(this, 4));
        if (!LauncherUtilities.isDefaultLauncher(this)) {
            startActivity(new Intent(this, SetDefaultLauncherActivity.class));
        }
        startActivity(new Intent(this, QuickSettingActivity.class));
    }

    /**
     * Looks up each view once and stores it under every name the class uses for it. Several later
     * calls depend on this order: the drag layer is set up before drop targets are added, and the
     * workspace is set up after the search bar changes its top margin.
     */
    private void setupViews() {
        rootView = mRootView = launcherRoot = mContentView = findViewById(R.id.launcher);
        dragLayer = rootLayout = (DragLayer) findViewById(R.id.drag_layer);
        mainContainer = panelContainer = controlCenterContainer = dragLayer;
        // One Workspace lookup fills seven fields.
        workspace = L = mediaController = pagedView = stateManager = launcherView = transitionListener = (Workspace) dragLayer.findViewById(R.id.workspace);
        overlayController = dragLayer;
        menuHolder.menu = menuHolder.menuView = slidingHelper.slidingMenu;
        topView = workspace;
        hotseat = (Hotseat) findViewById(R.id.hotseat);
        searchBar = findViewById(R.id.qsb_bar);
        appsCustomizeTabHost = appsTabHost = appsContainer = (AppsCustomizeTabHost) findViewById(R.id.apps_customize_pane);
        if (appsCustomizeTabHost != null) {
            // The drawer content only exists when the layout has an apps pane. The pane stays
            // invisible until showAllApps.
            appsCustomizeContent = appsView = appsCustomizeView = allAppsContainer = (AppsCustomizePagedView) appsCustomizeTabHost.findViewById(R.id.apps_customize_pane_content);
            appsCustomizeTabHost.setVisibility(View.INVISIBLE);
        }
        libraryView = appLibraryView = new AppLibraryView(this);
        appLibraryView.setVisibility(View.INVISIBLE);
        // Inserted at the tab host's index, so the library is drawn just below the drawer. When
        // there is no tab host, indexOfChild gives -1 and Math.max turns it into 0, so the library
        // goes behind every other child.
        dragLayer.addView(appLibraryView, Math.max(0, dragLayer.indexOfChild(appsCustomizeTabHost)), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The sidebar's current panel, page and app library all point to the library view created
        // above.
        sidebarController = new SlidingMenuController(this, new SlidingMenuController.Panel(this));
        sidebarController.currentPanel = appLibraryView;
        sidebarController.page = sidebarController.appLibrary = appLibraryView;
        dragLayer.setup(this, dragController);
        widgetsContainer = V = (WidgetsContainerView) findViewById(R.id.widgets_view);
        overviewPanel = findViewById(R.id.overview_panel);
        View widgetButton = findViewById(R.id.widget_button);
        // Clicks go to this.onClick, which matches R.id.widget_button and shows the widget list.
        widgetButton.setOnClickListener(this);
        widgetButton.setOnTouchListener(new TouchListener(0, this));
        View wallpaperButton = findViewById(R.id.wallpaper_button);
        wallpaperButton.setOnClickListener(new LauncherActionListener2(this, 1));
        wallpaperButton.setOnTouchListener(new TouchListener(0, this));
        if (hotseat != null) {
            hotseat.setup(this);
            // The number of dock pages comes from the theme preferences.
            hotseat.setScreenNum(ThemePrefs.getDockPages(this));
        }
        bindSearchBar();
        workspace.setup(dragController);
        searchDropTargetBar = (SearchDropTargetBar) findViewById(R.id.search_drop_target_bar);
        // The bar is only a drag listener. Its info, edit and delete buttons are both listeners
        // and drop targets.
        dragController.addDragListener(searchDropTargetBar);
        for (ButtonDropTarget target : new ButtonDropTarget[] {searchDropTargetBar.infoTarget, searchDropTargetBar.editTarget, searchDropTargetBar.deleteTarget}) {
            dragController.addDragListener(target);
            dragController.addDropTarget(target);
        }
        editModeTabHost = (EditModeTabHost) findViewById(R.id.edit_mode_tabhost);
        editModeTabHost.pagedView.launcher = this;
        defaultPageBar = findViewById(R.id.default_page_bar);
        View defaultPageButton = defaultPageBar.findViewById(R.id.default_page_button);
        defaultPageButton.setOnClickListener(new ClickActionListener4(this, defaultPageBar, defaultPageButton, 1));
        // Screen id 0 is created up front. bindItems adds any other screen when the first item for
        // it arrives.
        workspace.insertNewWorkspaceScreen(0L);
        // Only set up when the layout supplied the drawer content.
        if (appsCustomizeContent != null) {
            appsCustomizeContent.setup(this, dragController);
        }
    }

    @Override
    public DragLayer getDragLayer() {
        return dragLayer;
    }

    @Override
    public SlidingMenu getSlidingMenu() {
        return (SlidingMenu) menuHolder.menu;
    }

    public Workspace getWorkspace() {
        return workspace;
    }

    public Workspace getWorkspaceView() {
        return workspace;
    }

    public ViewGroup getOverlayLayout() {
        return dragLayer;
    }

    /**
     * Uses appState once onCreate has set it, and otherwise fetches the singleton, so the getter
     * also works before appState is assigned.
     */
    @Override
    public CellMetrics getCellMetrics() {
        LauncherAppState state = appState != null ? appState : LauncherAppState.getInstance(this);
        return (CellMetrics) state.metricsHolder.metrics;
    }

    /**
     * This getter and the five that follow are other names for getCellMetrics and return the same
     * object.
     */
    public CellMetrics getDeviceProfile() {
        return getCellMetrics();
    }

    public CellMetrics getDisplaySettings() {
        return getCellMetrics();
    }

    public CellMetrics getGridInfo() {
        return getCellMetrics();
    }

    public CellMetrics getGridProfile() {
        return getCellMetrics();
    }

    public CellMetrics getScreenInfo() {
        return getCellMetrics();
    }

    public CellMetrics getSettings() {
        return getCellMetrics();
    }

    public CellMetrics getLauncherConfig() {
        return getCellMetrics();
    }

    public Workspace getStateManager() {
        return workspace;
    }

    /**
     * Needs the drawer content view. It is null when the layout has no apps pane.
     */
    public SectionIndexHelper getSectionIndexHelper() {
        return appsCustomizeContent.sectionIndexHelper;
    }

    public SectionIndexHelper getSectionLabelResolver() {
        return getSectionIndexHelper();
    }

    public AppsCustomizePagedView getHelper() {
        return appsCustomizeContent;
    }

    /**
     * Each resume shows the root again, refreshes the search bar, reruns launcher task 2, refits
     * the drawer to the current grid preferences, handles pending restarts and theme changes, and
     * then drains the work deferred while paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        paused = mPaused = false;
        // rootLayout is the drag layer. It is shown again here when something hid it.
        if (rootLayout.getVisibility() == View.INVISIBLE) {
            rootLayout.setVisibility(View.VISIBLE);
        }
        bindSearchBar();
        new LauncherRunnable(this, 2).run();
        // Rebuilds the drawer only after its content has loaded and when the orientation, columns
        // or rows differ from the preferences. For example, cellCountX 4 with a stored column size
        // of 5 calls updateDrawerLayout.
        if (appsCustomizeContent != null && appsCustomizeContent.contentLoaded && (!ThemePrefs.getDrawerSlideOrientation(this).equals(appsCustomizeContent.drawerStyle)
                || appsCustomizeContent.cellCountX != ThemePrefs.getDrawerGridColumnSize(this) || appsCustomizeContent.cellCountY != ThemePrefs.getDrawerGridRowSize(this))) {
            appsCustomizeContent.updateDrawerLayout();
        }
        if (restartPending) {
            restartPending = false;
            // recreate() does not stop this call; the remaining steps below still run on this
            // instance.
            recreate();
        }
        applyPendingChange();
        // One-shot flag: it is written back to false before the guide starts, so the guide runs
        // once per setting of the flag.
        if (PreferenceHelper.getInstance(this).getBoolean(PreferenceHelper.getPrefsName(this), "pref_user_guide", false)) {
            PreferenceHelper.getInstance(this).putBoolean(PreferenceHelper.getPrefsName(this), "pref_user_guide", false);
            startFirstRunGuide();
        }
        // The queue is copied and cleared before running, so a task that queues more work cannot
        // change the list while it is being iterated. paused is already false here, so
        // waitUntilResume hands such work back to its caller to run.
        ArrayList<Runnable> tasks = new ArrayList<>(onResumeTasks);
        onResumeTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
        if (mPendingTask != null) {
            mPendingTask.run();
            mPendingTask = null;
        }
        // Applied last. paused is false by now, so applyState acts instead of deferring again.
        if (pendingState != null) {
            applyState(pendingState, false);
            pendingState = null;
        }
    }

    /**
     * Marks the activity paused so later state changes and home-press handling are deferred. Any
     * drag in progress is cancelled.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = mPaused = true;
        homePressed = false;
        if (dragController != null) {
            dragController.cancelDrag();
        }
    }

    /**
     * Reapplies the status bar preference each time the window regains focus.
     * beforeExpandStatusBar may have shown the bar while focus was elsewhere.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            statusBarRequest = 0;
            setNotificationBarHidden(ThemePrefs.isDesktopHideNotificationBar(this));
        }
    }

    /**
     * Layout flags are always set so content draws edge to edge. SYSTEM_UI_FLAG_FULLSCREEN is
     * added only when hidden. LIGHT_STATUS_BAR is added when pref_desktop_status_dark_icon is
     * true. For example, hidden false with the preference on gives LAYOUT_STABLE,
     * LAYOUT_HIDE_NAVIGATION, LAYOUT_FULLSCREEN and LIGHT_STATUS_BAR.
     */
    public void setNotificationBarHidden(boolean hidden) {
        getWindow().getDecorView().setSystemUiVisibility((hidden ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) | (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_desktop_status_dark_icon", false) ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
    }

    public void beforeExpandStatusBar() {
        setNotificationBarHidden(false);
    }

    /**
     * Shows the status bar first, then calls StatusBarManager.expandSettingsPanel through
     * reflection on the statusbar service. Any failure, such as a missing method or a permission
     * error, is printed and otherwise ignored.
     */
    public void openQuickSettingsPanel() {
        beforeExpandStatusBar();
        try {
            Class.forName("android.app.StatusBarManager").getDeclaredMethod("expandSettingsPanel").invoke(getSystemService("statusbar"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deep links are handled first. A MAIN intent means home was pressed: the runnable clears the
     * resize frame, leaves edit mode and snaps to the default page before resetToNormal changes
     * the state. While paused the runnable is queued for onResume. Each intent makes a new
     * Runnable, so waitUntilResume's remove does not drop one queued by an earlier intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openToolLink(intent);
        if (Intent.ACTION_MAIN.equals(intent.getAction())) {
            homePressed = true;
            Runnable toDefaultPage = () -> {
                dragLayer.clearResizeFrame();
                if (workspace.inEditMode) {
                    exitOverviewMode(false, true);
                }
                if (state == LauncherState.WORKSPACE) {
                    workspace.snapToPage(workspace.getDefaultPage(true));
                }
                resetToNormal(this);
            };
            if (!waitUntilResume(toDefaultPage, false)) {
                toDefaultPage.run();
            }
        }
    }

    /**
     * Accepts only URIs whose lower-cased scheme equals the package name and that have a host. The
     * lower-cased host picks the action. Any known host returns true and anything else returns
     * false; for example, host BATTERY opens the battery usage screen and returns true.
     */
    public boolean openToolLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null || data.getHost() == null || data.getScheme() == null || !TextUtils.equals(data.getScheme().toLowerCase(), getPackageName())) {
            return false;
        }
        switch (data.getHost().toLowerCase()) {
            case "apps_manager":
                LauncherSetting.openManageApps(this);
                break;
            case "usage_data":
                LauncherSetting.openDataUsage(this);
                break;
            case "battery":
                LauncherUtilities.openBatteryUsage(this);
                break;
            case "launcher_edit_mode":
                workspace.enterOverviewMode(false);
                break;
            case "tidy_icons":
                // Tidying runs on a new plain thread, not on the UI thread.
                new Thread(new TaskRunnable3(this, false, 0)).start();
                break;
            case "t9_search":
                showTNineAppSearch();
                break;
            case "hide_app":
                LauncherHelper.performGestureAction(9, this, 13, null, null);
                break;
            case "choose_apps_phone":
            case "choose_apps_sms":
            case "choose_apps_browser":
            case "choose_apps_camera":
                showChooseApps(data);
                break;
            case "eye_protection":
            case "desktop_eye_protection":
                // Flips the stored eye-protection value and reruns launcher task 2, the same task
                // onResume runs.
                preferences.edit().putBoolean("pref_eye_protection", !preferences.getBoolean("pref_eye_protection", false)).commit();
                new LauncherRunnable(this, 2).run();
                break;
            case "control_center":
                // When the key is absent, the resource boolean is the current value that gets
                // flipped.
                preferences.edit().putBoolean("pref_launcher_control_center", !preferences.getBoolean("pref_launcher_control_center", getResources().getBoolean(R.bool.enable_launcher_control_center))).commit();
                break;
            case "desktop_lock_switch":
                preferences.edit().putBoolean(ThemePrefs.PREF_DESKTOP_LOCK_DESKTOP, !ThemePrefs.isDesktopLockDesktop(this)).commit();
                break;
            case "kk_launcher_expand_otificationbar":
                // These hosts hand different action codes to performGestureAction.
                LauncherHelper.performGestureAction(9, this, 1, null, null);
                break;
            case "kk_launcher_system_settings":
                LauncherHelper.performGestureAction(9, this, 2, null, null);
                break;
            case "launcher_setting":
                LauncherHelper.performGestureAction(9, this, 3, null, null);
                break;
            case "launcher_custompageview":
                LauncherHelper.performGestureAction(9, this, 4, null, null);
                break;
            case "kk_launcher_default_page":
                LauncherHelper.performGestureAction(9, this, 5, null, null);
                break;
            case "kk_launcher_recent_apps":
                LauncherHelper.performGestureAction(9, this, 9, null, null);
                break;
            case "kk_launcher_toggle_notificationbar":
                LauncherHelper.performGestureAction(9, this, 10, null, null);
                break;
            case "kk_launcher_search":
                LauncherHelper.performGestureAction(9, this, 11, null, null);
                break;
            case "kk_launcher_voice":
                LauncherHelper.openWebSearch(this);
                break;
            case "gestures":
                LauncherSetting.startWithKey(this, "gesture");
                break;
            case "setting_switch":
                startActivity(new Intent(this, SettingSwitchActivity.class).putExtra("WidgetId", 15));
                break;
            case "feedback":
                startActivity(new Intent(this, MainActivity.class));
                break;
            case "classify_folder":
                // Runs the auto-folder task with false as the third argument; bindAppList runs the
                // same task with true for the first library build.
                new AutoFolderTask(this, this, false, null).execute();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Finds the first workspace tile whose app intent data equals the link and opens an app
     * chooser over the drag layer, listing a copy of allApps. Picking a row copies that app's
     * intent, title and icon into the tile's item, saves it, redraws the tile and removes the
     * chooser. When no tile matches, nothing is shown.
     */
    public void showChooseApps(Uri link) {
        for (PreviewIconContainer container : workspace.getAllShortcutAndWidgetContainers()) {
            for (int i = 0; i < container.getChildCount(); i++) {
                View tile = container.getChildAt(i);
                if (tile.getTag() instanceof AppInfo && link.equals(((AppInfo) tile.getTag()).getIntent().getData())) {
                    ChooseAppsLayout chooser = (ChooseAppsLayout) inflater.inflate(R.layout.choose_apps_layout, dragLayer, false);
                    chooser.setTitle(((AppInfo) tile.getTag()).title);
                    chooser.setShowDefault(false);
                    chooser.listView.setAdapter(new AppListAdapter(this, new ArrayList(allApps)));
                    chooser.listView.setOnItemClickListener((list, row, position, id) -> {
                        AppInfo info = (AppInfo) tile.getTag();
                        AppInfo app = (AppInfo) row.getTag();
                        // The intent is copied, so later edits to the tile's intent do not touch
                        // the drawer app's intent.
                        info.intent = new Intent(app.getIntent());
                        info.title = app.title;
                        info.icon = app.icon;
                        LauncherModel.updateItemInDatabase(this, info);
                        ((BubbleTextView) tile).applyFromAppItem(info, iconCache);
                        dragLayer.removeView(chooser);
                    });
                    dragLayer.addView(chooser);
                    return;
                }
            }
        }
    }

    /**
     * The menu key runs launcher task 6 and is consumed. Other keys go to the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            new LauncherTask2(this, 6).run();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Back closes one layer per press, in this order: open folder, side library panel, sliding
     * menu, drawer or widget list, edit mode. With none of these open it only clears any widget
     * resize frame.
     */
    @Override
    public void onBackPressed() {
        if (workspace != null && workspace.getOpenFolder() != null) {
            closeFolder();
        } else if (sidebarController != null && sidebarController.isOpen) {
            // Closing the sidebar by hand: progress 1.0, overlay hidden, home panel made
            // interactive again and the current panel hidden before isOpen is cleared.
            sidebarController.setProgress(1.0f);
            sidebarController.setOverlayVisible(false);
            sidebarController.homePanel.setInteractive(true);
            sidebarController.currentPanel.setVisibility(View.INVISIBLE);
            sidebarController.isOpen = false;
        } else if (getSlidingMenu().isMenuShowing()) {
            getSlidingMenu().d(true);
        } else if (state != LauncherState.WORKSPACE) {
            showWorkspace();
        } else if (workspace != null && workspace.inEditMode) {
            exitOverviewMode(true, true);
        } else {
            dragLayer.clearResizeFrame();
        }
    }

    /**
     * Undoes what onCreate set up: pending handler posts, the preference listener, all three
     * receivers, the time-tick registration, the widget observer and the widget host. A
     * NullPointerException from stopListening is ignored so the loader is still stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(installQueueListener);
        unregisterReceiver(eventReceiver);
        unregisterReceiver(closeDialogsReceiver);
        unregisterReceiver(workspaceReceiver);
        TimeTickRegistry.unregister(this);
        PostingLiveData.liveValue.observers.remove(widgetApplyObserver);
        try {
            appWidgetHost.stopListening();
        } catch (NullPointerException e) {
        }
        if (model != null) {
            model.stopLoader();
        }
    }

    /**
     * Returns false when not paused, so the caller runs the task itself. When paused, any equal
     * task already queued is removed and, unless deleteOnly, added again at the end, so one
     * Runnable appears at most once. With deleteOnly true the task is only removed, and the method
     * still returns true.
     */
    public boolean waitUntilResume(Runnable task, boolean deleteOnly) {
        if (!paused) {
            return false;
        }
        onResumeTasks.remove(task);
        if (!deleteOnly) {
            onResumeTasks.add(task);
        }
        return true;
    }

    public boolean postWhenReady(Runnable task, boolean deleteOnly) {
        return waitUntilResume(task, deleteOnly);
    }

    /**
     * Posts the task to the workspace's queue unless now is true or there is no workspace, in
     * which case it runs at once.
     */
    public void runAfterLayout(UiTaskRunnable task, boolean now) {
        if (now || workspace == null) {
            task.run();
        } else {
            workspace.post(task);
        }
    }

    /**
     * Snapshot and clear before running, so tasks added while draining wait for the next call.
     */
    public void performDeferredAction() {
        ArrayList<Runnable> tasks = new ArrayList<>(afterLayoutTasks);
        afterLayoutTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public void setWorkspaceLoading(boolean loading) {
        workspaceLoading = loading;
    }

    /**
     * Locked while items are still binding, or when the lock-desktop preference is on.
     */
    public boolean isWorkspaceLocked() {
        return workspaceLoading || ThemePrefs.isDesktopLockDesktop(this);
    }

    public void setInteractive(boolean interactive) {
        if (workspace != null) {
            workspace.setEnabled(interactive);
        }
        if (hotseat != null) {
            hotseat.setEnabled(interactive);
        }
    }

    /**
     * Container -101 selects the hotseat's layout (null without a hotseat). Any other container is
     * looked up by screen id on the workspace, and the container value is not checked further.
     */
    public CellLayout getCellLayout(long container, long screenId) {
        if (container == -101L) {
            return hotseat != null ? hotseat.getLayout() : null;
        }
        return workspace.getScreenWithId(screenId);
    }

    public boolean isHotseatLayout(CellLayout layout) {
        return hotseat != null && layout != null && layout.getParent() == hotseat;
    }

    /**
     * Clicks go to onClick, which launches the item's intent. Long clicks go to the workspace.
     */
    public BubbleTextView createShortcut(CellLayout layout, AppInfo info) {
        BubbleTextView view = (BubbleTextView) inflater.inflate(R.layout.application, layout, false);
        view.applyFromAppItem(info, iconCache);
        view.setOnClickListener(this);
        view.setOnLongClickListener(workspace);
        return view;
    }

    /**
     * Each folder icon also registers its info in the static folders map under its id.
     */
    public View createFolder(CellLayout layout, FolderInfo info) {
        FolderIcon icon = FolderIcon.fromXml(R.layout.folder_icon_desktop, this, layout, info);
        folders.put(info.id, info);
        icon.setOnLongClickListener(workspace);
        return icon;
    }

    /**
     * Hotseat items have their cell position normalized first. A workspace item whose screen does
     * not exist yet gets that screen created and looked up again. Widgets are bound through
     * bindAppWidget and skip the shared addInScreen below. Items that are not folders, widgets or
     * apps are skipped. One requestLayout runs after the whole batch.
     */
    public void bindItems(ArrayList items) {
        for (Object item : items) {
            ItemInfo info = (ItemInfo) item;
            if (info.container == -101L) {
                Hotseat.normalizeCellPosition(info);
            }
            CellLayout layout = getCellLayout(info.container, info.screenId);
            if (info.container != -101L && layout == null) {
                workspace.insertNewWorkspaceScreen(info.screenId);
                layout = getCellLayout(info.container, info.screenId);
            }
            View view;
            if (info instanceof FolderInfo) {
                view = createFolder(layout, (FolderInfo) info);
            } else if (info instanceof AppWidgetItem) {
                bindAppWidget((AppWidgetItem) info);
                continue;
            } else if (info instanceof AppInfo) {
                view = createShortcut(layout, (AppInfo) info);
            } else {
                continue;
            }
            workspace.addInScreen(view, info.container, info.screenId, info.cellX, info.cellY, info.spanX, info.spanY, false, false);
        }
        workspace.requestLayout();
    }

    public void addItems(ArrayList components) {
        handleAddedComponents(components);
    }

    public void addShortcutItem(boolean animate, IconCacheKey key) {
        ArrayList<ComponentName> components = new ArrayList<>();
        components.add(key.componentName);
        handleAddedComponents(components);
    }

    /**
     * Accepts AppInfo entries or ComponentNames, resolving the latter through findApp. An unknown
     * component, or a workspace with no free 1x1 cell, skips that entry. For example, a
     * ComponentName missing from allApps is dropped silently.
     */
    public void handleAddedComponents(ArrayList components) {
        ArrayList<ItemInfo> added = new ArrayList<>();
        for (Object component : components) {
            AppInfo info = component instanceof AppInfo ? (AppInfo) component : null;
            if (info == null && component instanceof ComponentName) {
                info = findApp((ComponentName) component);
            }
            if (info == null || workspace.findDropCell(1, 1, mTmpAddItemCellCoordinates) == null) {
                continue;
            }
            // The screen id comes from the same findDropCell call that filled
            // mTmpAddItemCellCoordinates.
            long screenId = workspace.lastFoundScreenId;
            // A copy is stored, so the workspace item is a separate object from the drawer entry.
            info = new AppInfo(info);
            LauncherModel.addItemToDatabase(this, info, -100L, screenId, mTmpAddItemCellCoordinates[0], mTmpAddItemCellCoordinates[1]);
            added.add(info);
            // Each item is stored and bound before the next findDropCell search, so the next
            // search runs with this item's view already in the layout.
            bindItems(added);
            added.clear();
        }
    }

    /**
     * Linear search of allApps by intent component. The first match wins and none gives null.
     */
    public AppInfo findApp(ComponentName componentName) {
        for (Object app : allApps) {
            if (app instanceof AppInfo && componentName.equals(((AppInfo) app).getIntent().getComponent())) {
                return (AppInfo) app;
            }
        }
        return null;
    }

    /**
     * Picks one of three view sources: a registered custom widget for itemType 7 with a provider,
     * widgetFactory for itemType 5, or the system widget host for everything else. In-process
     * views are wrapped in a LauncherWidgetHostView. The item is then tagged, bound, recorded in
     * widgetIds and placed on its screen.
     */
    public void bindAppWidget(AppWidgetItem item) {
        CustomAppWidget customWidget = item.itemType == 7 && item.provider != null ? CustomWidgetRegistry.getInstance().getWidget(item.provider) : null;
        View view = customWidget != null ? customWidget.createView(this) : item.itemType == 5 ? widgetFactory.createWidgetView(this, item.appWidgetId, item, (int) item.id) : null;
        if (view != null) {
            if (view instanceof LauncherKKWidgetHostView) {
                ((LauncherKKWidgetHostView) view).setAppWidget((int) item.id);
                // The listener reads item.hostView when the click happens, which is after the
                // wrapper is assigned below, so long presses reach the wrapper.
                view.setOnLongClickListener(v -> item.hostView.performLongClick());
            }
            item.hostView = new LauncherWidgetHostView(this);
            item.hostView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            AppWidgetManager manager = AppWidgetManager.getInstance(this);
            item.hostView = appWidgetHost.createView(this, item.appWidgetId, manager.getAppWidgetInfo(item.appWidgetId));
        }
        item.hostView.setTag(item);
        item.bindToLauncher(this);
        widgetIds.add(item.appWidgetId);
        workspace.addInScreen(item.hostView, item.container, item.screenId, item.cellX, item.cellY, item.spanX, item.spanY, false, false);
    }

    public void bindWidgetItem(AppWidgetItem item) {
        bindAppWidget(item);
    }

    /**
     * Binds only items not yet marked bound, unlike bindWidgetItem, which always binds.
     */
    public void applyItem(AppWidgetItem item) {
        if (!item.isBound) {
            bindAppWidget(item);
        }
    }

    /**
     * applyAppFilter edits the given list in place before it becomes allApps. The drawer gets its
     * own copy. The first library build starts once per activity instance, only for a non-empty
     * list, and only while is_finish_library_bind is not stored as true. requestLoad runs on every
     * call.
     */
    public void bindAppList(ArrayList apps) {
        applyAppFilter(LauncherApplication.instance, apps);
        setAllApps(apps);
        if (appsCustomizeContent != null) {
            appsCustomizeContent.setApps(new ArrayList(apps));
        }
        if (appLibraryView != null) {
            if (!libraryBindStarted && !apps.isEmpty() && !PreferenceHelper.getInstance(this).getBoolean(PreferenceHelper.getPrefsName(this), "is_finish_library_bind", false)) {
                libraryBindStarted = true;
                new AutoFolderTask(this, this, true, null).execute();
            }
            appLibraryView.requestLoad();
        }
    }

    /**
     * Builds a new list of the current apps plus the added ones and sends it through the full
     * bindAppList path, which filters it again.
     */
    @Override
    public void bindAppsAdded(ArrayList apps) {
        ArrayList all = new ArrayList(allApps);
        all.addAll(apps);
        bindAppList(all);
    }

    /**
     * An app is kept unless it is in apps or its component's package is in packageNames. Entries
     * without a component are kept unless listed. The same test then removes matching icons from
     * every workspace and hotseat layout.
     */
    @Override
    public void bindComponentsRemoved(ArrayList packageNames, ArrayList apps) {
        ArrayList all = new ArrayList();
        for (Object app : allApps) {
            ComponentName cn = ((AppInfo) app).getIntent().getComponent();
            if (!apps.contains(app) && (cn == null || !packageNames.contains(cn.getPackageName()))) {
                all.add(app);
            }
        }
        bindAppList(all);
        for (CellLayout layout : workspace.getWorkspaceAndHotseatCellLayouts()) {
            // Children are visited from the last index down, so removing one does not shift the
            // children still to be visited. With children 0 to 3, removing 2 leaves 0 and 1 where
            // they were.
            for (int i = layout.getShortcutsAndWidgets().getChildCount() - 1; i >= 0; i--) {
                View child = layout.getShortcutsAndWidgets().getChildAt(i);
                if (child.getTag() instanceof AppInfo) {
                    ComponentName cn = ((AppInfo) child.getTag()).getIntent().getComponent();
                    if (apps.contains(child.getTag()) || cn != null && packageNames.contains(cn.getPackageName())) {
                        layout.removeView(child);
                    }
                }
            }
        }
    }

    @Override
    public void bindSearchablesChanged() {
        if (searchBar != null) {
            searchBar.invalidate();
        }
    }

    @Override
    public void notifyWidgetProvidersChanged() {
        refreshWidgets();
    }

    /**
     * Also publishes the list on the application object when it is a LauncherApplication.
     */
    public void setAllApps(ArrayList apps) {
        allApps = appList = apps;
        if (getApplication() instanceof LauncherApplication) {
            ((LauncherApplication) getApplication()).allApps = apps;
        }
    }

    /**
     * Runs in a fixed order: new components placed, existing items bound again, widget list
     * refreshed if widgets or shortcuts changed, then all given animators played together.
     */
    public void bindLoadedItems(ArrayList added, ArrayList widgetsAndShortcuts, ArrayList rebind, ArrayList animators) {
        if (!added.isEmpty()) {
            handleAddedComponents(added);
        }
        if (!rebind.isEmpty()) {
            bindItems(rebind);
        }
        if (!widgetsAndShortcuts.isEmpty()) {
            refreshWidgets();
        }
        if (!animators.isEmpty()) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animators);
            set.start();
        }
    }

    /**
     * Deletes each listed id from this activity's widget host, clears the static pending list, and
     * finishes binding.
     */
    public void bindPendingItems(ArrayList widgetIds, ArrayList recentItemIds, ArrayList widgetOptions, ArrayList hostIds) {
        for (int i = 0; i < widgetIds.size(); i++) {
            appWidgetHost.deleteAppWidgetId((Integer) widgetIds.get(i));
        }
        pendingItems.clear();
        finishBindingItems();
    }

    /**
     * Unlocks the workspace before anything else, then marks the workspace and hotseat ready,
     * drains afterLayoutTasks, posts launcher task 0, and flushes install requests that arrived
     * while loading.
     */
    public void finishBindingItems() {
        setWorkspaceLoading(false);
        onWorkspaceReady();
        onLoadFinished();
        workspace.post(new LauncherTask2(this, 0));
        InstallShortcutReceiver.flushInstallQueue(this);
    }

    public void onWorkspaceReady() {
        if (workspace != null) {
            workspace.onWorkspaceReady();
        }
        if (hotseat != null) {
            // The hotseat is marked measured and laid out again now that its items are in place.
            hotseat.measured = true;
            hotseat.requestLayout();
        }
    }

    public void onLoadFinished() {
        performDeferredAction();
    }

    public void onLauncherPrefsLoaded() {
        if (launcherPrefs != null && workspace != null) {
            workspace.requestLayout();
        }
    }

    public void refreshWidgets() {
        if (widgetsContainer != null) {
            widgetsContainer.refresh();
        }
    }

    /**
     * Ignores anything that is not a WidgetApplyInfo and does nothing until the model has widget
     * sections. It then passes null to the live value before doing the work. The preview drawable
     * of the builtin widget with the matching type is looked up, and the last match wins. The
     * first widget item whose provider preview image equals that resource is added and the search
     * stops. A preview of 0, meaning no builtin matched, adds nothing.
     */
    public void applyWidget(Object value) {
        if (!(value instanceof WidgetApplyInfo) || model.widgetSections == null) {
            return;
        }
        PostingLiveData.liveValue.h(null);
        int preview = 0;
        for (Object builtin : BuiltinWidgets.getAll()) {
            if (((BuiltinWidgetInfo) builtin).widgetType.equals(((WidgetApplyInfo) value).widgetType)) {
                preview = ((BuiltinWidgetInfo) builtin).previewDrawableResId;
            }
        }
        for (ArrayList<WidgetItem> items : model.widgetSections.sourceSections.values()) {
            for (WidgetItem item : items) {
                if (preview != 0 && item.providerInfo != null && item.providerInfo.previewImage == preview) {
                    widgetsContainer.addWidget(item);
                    return;
                }
            }
        }
    }

    /**
     * Binds the parked section once and clears it. Returns true only when a section was bound.
     */
    public boolean applyWidgetSection(boolean visible, boolean animate) {
        if (!visible || widgetsContainer == null || pendingWidgetSection == null) {
            return false;
        }
        widgetsContainer.bindSection(pendingWidgetSection);
        pendingWidgetSection = null;
        return true;
    }

    /**
     * Stores the folder under container -200, screen 0, cell 0,0, fills it, and records it in the
     * static map. info.id is read after LauncherModel.addFolder, so the map key and the stored
     * string use whatever id that call left on the object. The preference string grows by title,
     * CLASSIFY_KEY_SPLIT, id and CLASSIFY_ITEM_SPLIT each time; for example, an empty value, title
     * Games and id 7 give Games, key separator, 7, item separator.
     */
    public void addCategoryFolder(String title, ArrayList<ComponentName> components) {
        FolderInfo info = new FolderInfo();
        info.title = title;
        LauncherModel.addFolder(this, info, -200L, 0L, 0, 0);
        addFolderApps(info, components);
        folders.put(info.id, info);
        SharedPreferences library = PreferenceManager.getDefaultSharedPreferences(this);
        library.edit().putString(FolderInfo.LIBRARY_FOLDER_IDS, library.getString(FolderInfo.LIBRARY_FOLDER_IDS, "") + title + FolderInfo.CLASSIFY_KEY_SPLIT + info.id + FolderInfo.CLASSIFY_ITEM_SPLIT).apply();
    }

    /**
     * Each component is resolved through the model. Unresolved ones are skipped. Each app is added
     * to the folder and stored with the folder id as container, screen 0, and its own cell.
     */
    public void addFolderApps(FolderInfo info, ArrayList<ComponentName> components) {
        for (ComponentName component : components) {
            AppInfo app = model.appInfoFromIntent(new Intent().setComponent(component));
            if (app != null) {
                info.addApp(app);
                LauncherModel.addOrMoveItemInDatabase(this, app, info.id, 0L, app.cellX, app.cellY);
            }
        }
    }

    /**
     * Needs a free 1x1 workspace cell. Without one it shows the out-of-space toast and stores
     * nothing.
     */
    public void addHomeFolder(String title, int itemType, ArrayList<ComponentName> components) {
        FolderInfo info = new FolderInfo();
        info.title = title;
        info.itemType = itemType;
        if (workspace.findDropCell(1, 1, mTmpAddItemCellCoordinates) == null) {
            showOutOfSpaceMessage(false);
            return;
        }
        LauncherModel.addItemToDatabase(this, info, -100L, workspace.lastFoundScreenId, mTmpAddItemCellCoordinates[0], mTmpAddItemCellCoordinates[1]);
        addFolderApps(info, components);
        ArrayList<ItemInfo> items = new ArrayList<>();
        items.add(info);
        bindItems(items);
    }

    /**
     * The raw JSON is saved before parsing. Each App entry's component string is unflattened, and
     * the folder is created with itemType -4, the type onClick sends through the unlock pattern.
     */
    public void addPrivateFolder(String apps) {
        ThemePrefs.savePrivateFolderApps(this, apps);
        ArrayList<ComponentName> components = new ArrayList<>();
        for (App app : (ArrayList<App>) new Gson().fromJson(apps, new PrivateAppsListType().getType())) {
            components.add(ComponentName.unflattenFromString(app.getComponentName()));
        }
        addHomeFolder(getString(R.string.editmode_private_folder_title), -4, components);
    }

    /**
     * The title comes from EXTRA_SHORTCUT_NAME. When that extra is missing and the intent names a
     * component known to allApps, the app's title is used instead.
     */
    public void addShortcutFromIntent(Intent intent, long container, long screenId, int cellX, int cellY) {
        AppInfo info = new AppInfo();
        info.intent = intent;
        info.title = intent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
        AppInfo app = info.title == null && intent.getComponent() != null ? findApp(intent.getComponent()) : null;
        if (app != null) {
            info.title = app.title;
        }
        LauncherModel.addItemToDatabase(this, info, container, screenId, cellX, cellY);
        ArrayList<ItemInfo> items = new ArrayList<>();
        items.add(info);
        bindItems(items);
    }

    /**
     * Uses the pending add's container and screen but not its cell: the layout's first vacant 1x1
     * cell is used instead. No layout or no room shows the out-of-space toast. The icon is loaded
     * only when the result names an icon resource.
     */
    public void completeAddShortcut(Intent data) {
        CellLayout layout = getCellLayout(mPendingAddInfo.container, mPendingAddInfo.screenId);
        int[] cell = new int[2];
        if (layout == null || !layout.findVacantCell(1, cell, 1)) {
            showOutOfSpaceMessage(false);
            return;
        }
        AppInfo info = new AppInfo();
        ((ItemInfo) info).itemType = 1;
        info.intent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        info.title = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
        info.iconResource = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        if (info.iconResource != null) {
            info.icon = model.state.loadIcon(info.iconResource.packageName, info.iconResource.resourceName);
        }
        workspace.addApplicationShortcut(info, layout, mPendingAddInfo.container, mPendingAddInfo.screenId, false, cell[0], cell[1]);
    }

    /**
     * Places the shortcut at the pending cell and then clears the pending position.
     */
    public void processShortcutFromDrop(Intent intent) {
        addShortcutFromIntent(intent, mPendingAddInfo.container, mPendingAddInfo.screenId, mPendingAddInfo.cellX, mPendingAddInfo.cellY);
        resetAddInfo();
    }

    public void addWidgetToScreen(PendingAddWidgetInfo info, int container, long screenId, int[] cell, int[] span) {
        addAppWidgetFromDrop(info, container, screenId, cell, span);
    }

    /**
     * A span array overrides the drop info's span. When the system does not allow the bind
     * directly, placement is kept on pendingBindWidget and the system bind screen is started with
     * request 11. Otherwise the widget is stored and bound at once.
     */
    public void addAppWidgetFromDrop(PendingAddWidgetInfo info, long container, long screenId, int[] cell, int[] span) {
        int appWidgetId = appWidgetHost.allocateAppWidgetId();
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        AppWidgetItem item = new AppWidgetItem(appWidgetId, info.componentName);
        item.spanX = span != null ? span[0] : info.spanX;
        item.spanY = span != null ? span[1] : info.spanY;
        if (!manager.bindAppWidgetIdIfAllowed(appWidgetId, info.componentName)) {
            // The widget is added when the system's bind screen reports back (onActivityResult).
            item.container = container;
            item.screenId = screenId;
            item.cellX = cell[0];
            item.cellY = cell[1];
            pendingBindWidget = item;
            startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.componentName), 11);
            return;
        }
        LauncherModel.addItemToDatabase(this, item, container, screenId, cell[0], cell[1]);
        bindAppWidget(item);
    }

    /**
     * The view is added only when the info already carries one. The info itself is always parked
     * on workspace.mPendingWidgetInfo.
     */
    public void addWidgetFromDrop(WidgetItemInfo info, long container, long screenId, int[] cell, int[] span) {
        if (span != null) {
            info.spanX = span[0];
            info.spanY = span[1];
        }
        workspace.mPendingWidgetInfo = info;
        if (info.widgetView != null) {
            Workspace.addPendingWidget(workspace, info.widgetView, info, cell);
        }
    }

    public void showSettings() {
        startActivity(new Intent(this, LauncherSetting.class));
    }

    public void hideBlurView() {
        View blurView = dragLayer.findViewById(R.id.blur_folder_view);
        if (blurView != null) {
            dragLayer.removeView(blurView);
        }
    }

    /**
     * -1 in every field marks that no add is pending.
     */
    public void resetAddInfo() {
        mPendingAddInfo.container = -1L;
        mPendingAddInfo.screenId = -1L;
        mPendingAddInfo.cellX = mPendingAddInfo.cellY = -1;
        mPendingAddInfo.spanX = mPendingAddInfo.spanY = -1;
    }

    public void showOutOfSpaceMessage(boolean hotseatFull) {
        Toast.makeText(this, hotseatFull ? R.string.hotseat_out_of_space : R.string.out_of_space, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Checked in this order: a private folder (itemType -4) with an unlock pattern set goes to the
     * pattern screen under request 1104; other folders open; apps launch; a tap on the workspace
     * in edit mode leaves it; the widget button shows the widget list.
     */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof FolderInfo && v instanceof FolderIcon && ((FolderInfo) tag).itemType == -4 && !TextUtils.isEmpty(ThemePrefs.getUnlockPattern(this))) {
            privateFolderIcon = (FolderIcon) v;
            UnlockPatternActivity.startUnlockPattern(this, 1104, null, ((FolderInfo) tag).icon);
        } else if (tag instanceof FolderInfo && v instanceof FolderIcon) {
            openFolder((FolderIcon) v);
        } else if (tag instanceof AppInfo) {
            launchFromView(v, ((AppInfo) tag).getIntent(), tag);
        } else if (v == workspace && workspace.inEditMode) {
            exitOverviewMode(true, true);
        } else if (v.getId() == R.id.widget_button) {
            showWidgetsView(true);
        }
    }

    /**
     * When request 3002 is granted, both parked widget references that are not null refresh their
     * configuration.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 3002 && grantResults.length > 0 && grantResults[0] == 0) {
            for (Object widget : new Object[] {pendingPermissionWidget, permissionRequester}) {
                if (widget != null) {
                    ((OSBasicWidget) widget).onConfigChanged();
                }
            }
        }
    }

    /**
     * The steps before the result check run on cancelled results too: request 34 always clears
     * addAppsFolder, and request 11 either completes the widget bind or deletes the allocated id.
     * After that, only RESULT_OK with data goes on. The else-if chain checks a captured
     * addAppsFolder before the generic 34/35 branch, so request 34 edits that folder when one was
     * set and only creates a new folder when none was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Captured before clearing so the else-if chain can still use it.
        FolderInfo addTo = requestCode == 34 ? addAppsFolder : null;
        if (requestCode == 34) {
            addAppsFolder = null;
        }
        if (requestCode == 1101 && resultCode == RESULT_OK) {
            HideAppsShowActivity.start(this, 1001);
        }
        if (requestCode == 1104 && resultCode == RESULT_OK && privateFolderIcon != null) {
            openFolder(privateFolderIcon);
        }
        if (requestCode == 11 && pendingBindWidget != null) {
            AppWidgetItem item = pendingBindWidget;
            pendingBindWidget = null;
            if (resultCode == RESULT_OK) {
                LauncherModel.addItemToDatabase(this, item, item.container, item.screenId, item.cellX, item.cellY);
                bindAppWidget(item);
            } else {
                appWidgetHost.deleteAppWidgetId(item.appWidgetId);
            }
        }
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Request 616 with flag 1003 opens the app chooser with an empty preselection. Any other
        // flag goes to onSettingChosen.
        if (requestCode == 616 && data.getIntExtra("setting_choose_flag", 0) == 1003) {
            ChoseAppsActivity.start(this, new ArrayList<>(), getString(R.string.select_drawer_folder_apps_title));
        } else if (requestCode == 616) {
            onSettingChosen(data);
        } else if (requestCode == 37) {
            resizeSuperFolder(data.getIntExtra("folder_id", -1), data.getIntExtra("spanX", 0), data.getIntExtra("spanY", 0));
        } else if (requestCode == 14) {
            new ActionDispatcher(8, this).onResult(data.getData());
        } else if (requestCode == 15) {
            // Request 15 decodes the image file whose path is held in shortcutEditor.customLabel.
            shortcutEditor.setCustomIcon(BitmapFactory.decodeFile(shortcutEditor.customLabel));
        } else if (requestCode == 16) {
            shortcutEditor.setCustomIcon(data.getParcelableExtra("icon"));
        } else if (requestCode == 69) {
            addPrivateFolder(data.getStringExtra("intent_key_apps"));
        } else if (requestCode == 1) {
            completeAddShortcut(data);
        } else if (addTo != null) {
            setFolderApps(addTo, data.<ComponentName>getParcelableArrayListExtra("intent_key_apps"));
        } else if (requestCode == 34 || requestCode == 35) {
            // While the drawer is showing, the chosen apps go back out as a drawer add-folder
            // broadcast limited to this package. Otherwise they become a home-screen folder of
            // itemType 2.
            if (appsCustomizeTabHost != null && appsCustomizeTabHost.getVisibility() == View.VISIBLE) {
                sendBroadcast(data.setAction("com.model.x.launcher.ACTION_DRAWER_ADD_FOLDER_EVENT").setPackage(getPackageName()));
            } else {
                addHomeFolder(getString(R.string.folder_name), 2, data.<ComponentName>getParcelableArrayListExtra("intent_key_apps"));
            }
        }
    }

    /**
     * Adds NEW_TASK to the caller's intent object. A component listed in
     * pref_common_select_application while app lock is on goes to the pattern screen (request
     * 1103) and counts as handled without launching. Source bounds are the view's rectangle on
     * screen; a view at 100,200 sized 80x90 gives 100,200,180,290. A missing activity or a
     * security error shows a toast and returns false.
     */
    public boolean launchFromView(View v, Intent intent, Object tag) {
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName component = intent.getComponent();
        if (component != null && preferences.getBoolean("pref_common_enable_app_lock", false)
                && LauncherUtils.parseComponentList(preferences.getString("pref_common_select_application", "")).contains(component)) {
            UnlockPatternActivity.startUnlockPattern(this, 1103, component.flattenToString(), null);
            return true;
        }
        if (v != null) {
            int[] pos = new int[2];
            v.getLocationOnScreen(pos);
            intent.setSourceBounds(new Rect(pos[0], pos[1], pos[0] + v.getWidth(), pos[1] + v.getHeight()));
        }
        try {
            startActivity(intent);
            if (intent.getComponent() != null) {
                onAppLaunched(intent.getComponent());
            }
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Records the launch time, adds the component to the recent list and refreshes the drawer's
     * recent apps.
     */
    public void onAppLaunched(ComponentName component) {
        onActivityLaunched(this);
        FavoriteAppManager.getInstance(this).addRecentComponent(component);
        if (appsCustomizeContent != null) {
            appsCustomizeContent.refreshRecentApps();
        }
    }

    public static void onActivityLaunched(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(LAST_ACTIVE_KEY, System.currentTimeMillis()).apply();
    }

    public static void notifySettingOpened(Context context) {
        onActivityLaunched(context);
    }

    public static boolean interceptLaunch(Context context, ComponentName componentName) {
        return interceptAppLaunch(context, componentName);
    }

    /**
     * True only for a component naming this package and this exact Launcher class.
     */
    public static boolean interceptAppLaunch(Context context, ComponentName componentName) {
        return componentName != null && context.getPackageName().equals(componentName.getPackageName()) && componentName.getClassName().equals(Launcher.class.getName());
    }

    /**
     * The folder view is added to the drag layer and registered as a drop target only when it has
     * no parent. Reopening an attached folder only plays the open animation.
     */
    public void openFolder(FolderIcon folderIcon) {
        Folder folder = folderIcon.folder;
        FolderInfo info = folder.info;
        if (folder.getParent() == null) {
            dragLayer.addView(folder);
            dragController.addDropTarget(folder);
        }
        folder.animateOpen();
        if (workspace != null) {
            workspace.setOpenFolder(folder);
        }
    }

    public void closeFolder() {
        Folder folder = workspace.getOpenFolder();
        if (folder != null) {
            folder.animateClosed();
            workspace.setOpenFolder(null);
        }
    }

    /**
     * The snapshot is added to the drag layer only when it has no parent. finishStateTransition
     * removes it.
     */
    public void prepareFolderAnimation(FolderIcon icon) {
        folderAnimationView = createFolderIconSnapshot(icon);
        if (folderAnimationView.getParent() == null) {
            dragLayer.addView(folderAnimationView);
        }
    }

    /**
     * Bitmap sizes are clamped to at least 1 because createBitmap rejects zero sizes, for example
     * for an icon not yet laid out. The snapshot is placed at the icon's rectangle within the drag
     * layer, using custom positioning.
     */
    public ImageView createFolderIconSnapshot(FolderIcon folderIcon) {
        ImageView snapshot = new ImageView(this);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, folderIcon.getWidth()), Math.max(1, folderIcon.getHeight()), Bitmap.Config.ARGB_8888);
        folderIcon.draw(new Canvas(bitmap));
        snapshot.setImageBitmap(bitmap);
        Rect rect = new Rect();
        dragLayer.getDescendantRectRelativeToSelf(rect, folderIcon);
        DragLayer.LayoutParams lp = new DragLayer.LayoutParams(folderIcon.getWidth(), folderIcon.getHeight());
        lp.x = rect.left;
        lp.y = rect.top;
        lp.customPosition = true;
        snapshot.setLayoutParams(lp);
        folderAnimationView = snapshot;
        return snapshot;
    }

    /**
     * Allowed only when unlocked, on the workspace state, and with the library view present and
     * shown.
     */
    public boolean canDragOutOfFolder() {
        return !isWorkspaceLocked() && state == LauncherState.WORKSPACE && libraryView != null && libraryView.isShown();
    }

    public void onFolderDropCompleted(boolean success, boolean closeFolder) {
        if (closeFolder) {
            closeFolder();
        }
        if (!success) {
            workspace.requestLayout();
        }
    }

    public void resetDragState() {
        closeFolder();
    }

    public void setLibraryVisible(boolean visible) {
        if (libraryView != null) {
            libraryView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isFolderRefreshAllowed() {
        return !paused && !isWorkspaceLocked();
    }

    /**
     * Spring-loaded drawer mode also counts as the drawer being visible.
     */
    public boolean isAllAppsVisible() {
        return state == LauncherState.APPS_CUSTOMIZE || state == LauncherState.APPS_CUSTOMIZE_SPRING_LOADED;
    }

    public boolean isAppsGridVisible() {
        return isAllAppsVisible();
    }

    public boolean isInAllAppsMode() {
        return isAllAppsVisible();
    }

    public void showAllApps(boolean animated) {
        showAllApps(animated, false);
    }

    public void openAllApps() {
        showAllApps(true, false);
    }

    public void showAppsDrawer(boolean animated, boolean fromGesture) {
        showAllApps(animated, fromGesture);
    }

    /**
     * Does nothing without a drawer or when LauncherApplication disables it. resetPage scrolls to
     * page 0 first. The drawer is shown and brought to front, and the workspace is made invisible.
     */
    public void showAllApps(boolean animated, boolean resetPage) {
        if (appsCustomizeTabHost == null || LauncherApplication.disableAllApps) {
            return;
        }
        if (resetPage && appsCustomizeContent != null) {
            appsCustomizeContent.scrollToPage(0, 0, true);
        }
        appsCustomizeTabHost.setVisibility(View.VISIBLE);
        appsCustomizeTabHost.bringToFront();
        updateViewState(workspace, false, animated);
        state = LauncherState.APPS_CUSTOMIZE;
        isAllAppsOpen = true;
    }

    /**
     * Any parked widget section is bound before the container is shown.
     */
    public void showWidgetsView(boolean animated) {
        widgetsVisible = true;
        applyWidgetSection(true, animated);
        widgetsContainer.setVisibility(View.VISIBLE);
        widgetsContainer.bringToFront();
        state = LauncherState.WIDGETS;
    }

    public void showOverviewPanel(boolean visible) {
        overviewPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the drawer and widget list, shows the workspace and returns the state to WORKSPACE.
     */
    public void showWorkspace() {
        if (appsCustomizeTabHost != null) {
            appsCustomizeTabHost.setVisibility(View.INVISIBLE);
        }
        widgetsVisible = false;
        widgetsContainer.setVisibility(View.INVISIBLE);
        updateViewState(workspace, true, false);
        state = LauncherState.WORKSPACE;
        isAllAppsOpen = false;
    }

    public void showSearchPanel(boolean animated, boolean focus) {
        setRecentAppsToSearchPage();
        SearchWidgetView.launchSearch(this);
    }

    /**
     * While paused, only the most recent request is kept for onResume. APPS_CUSTOMIZE and APPS
     * show the drawer; every other state, WIDGETS included, shows the workspace.
     */
    public void applyState(LauncherState newState, boolean animated) {
        if (paused) {
            pendingState = newState;
            return;
        }
        if (newState == LauncherState.APPS_CUSTOMIZE || newState == LauncherState.APPS) {
            showAllApps(animated, false);
        } else {
            showWorkspace();
        }
    }

    /**
     * 0 selects the workspace; any other value selects the drawer.
     */
    public void updateState(int mode) {
        applyState(mode == 0 ? LauncherState.WORKSPACE : LauncherState.APPS_CUSTOMIZE, false);
    }

    /**
     * Shows the workspace and closes any open folder.
     */
    public static void resetToNormal(Launcher launcher) {
        launcher.showWorkspace();
        launcher.closeFolder();
    }

    public static void applyNormalState(Launcher launcher) {
        launcher.state = LauncherState.WORKSPACE;
        isAllAppsOpen = false;
    }

    public static void finishStateTransition(Launcher launcher) {
        if (launcher.folderAnimationView != null) {
            launcher.dragLayer.removeView(launcher.folderAnimationView);
        }
        launcher.stateAnimation = null;
    }

    public static void hideTabHost(AppsCustomizeTabHost tabHost) {
        tabHost.setVisibility(View.INVISIBLE);
    }

    /**
     * The workspace may return no animation, in which case nothing is started.
     */
    public void setOverviewMode(boolean enter, boolean animated) {
        AnimatorSet animation = workspace.o1(enter ? WorkspaceState.OVERVIEW : WorkspaceState.NORMAL, animated, 0, -1, null);
        if (animation != null) {
            animation.start();
        }
    }

    /**
     * toNormal also sets the state back to WORKSPACE; otherwise only the workspace's mode changes.
     */
    public void exitOverviewMode(boolean animated, boolean toNormal) {
        setOverviewMode(false, animated);
        if (toNormal) {
            state = LauncherState.WORKSPACE;
        }
    }

    /**
     * Acts only from the two spring-loaded states. showWorkspace is posted after 600 ms with
     * extendedDelay and after 300 ms without it. onDestroy drops the post if it has not run.
     */
    public void exitSpringLoadedDragModeDelayed(boolean successfulDrop, boolean extendedDelay) {
        if (state != LauncherState.APPS_CUSTOMIZE_SPRING_LOADED && state != LauncherState.WIDGETS_SPRING_LOADED) {
            return;
        }
        handler.postDelayed(this::showWorkspace, extendedDelay ? 600L : 300L);
    }

    /**
     * Sets visibility and restores full alpha. No animation runs here, whatever animated is.
     */
    public void updateViewState(View view, boolean visible, boolean animated) {
        if (view == null) {
            return;
        }
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        view.setAlpha(1.0F);
    }

    public void updateChildVisibility(View view, boolean visible, boolean animated) {
        updateViewState(view, visible, animated);
    }

    public void notifyViewTransition(View view, boolean visible, boolean done) {
        updateViewState(view, visible, false);
    }

    public void notifyTransitionEnd(View view, boolean visible, boolean done) {
        updateViewState(view, visible, false);
    }

    public void onTransitionEnd(View view, boolean visible, boolean animated) {
        updateViewState(view, visible, animated);
        stateAnimation = null;
    }

    public void setFadeProgress(View view, float progress) {
        applyAlpha(view, progress);
    }

    /**
     * Any alpha above zero keeps the view visible; for example 0.01 is visible, and 0 makes it
     * INVISIBLE.
     */
    public void applyAlpha(View view, float alpha) {
        if (view != null) {
            view.setAlpha(alpha);
            view.setVisibility(alpha > 0.0F ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setPanelState(int panelState) {
        panelsOpen = panelState != 0;
    }

    /**
     * Dismisses the tracked dialog and forgets it, then closes any open folder.
     */
    public void dismissOverlays() {
        if (activeDialog != null) {
            activeDialog.dismiss();
            activeDialog = null;
        }
        closeFolder();
    }

    public void dismissFolderCling(View v) {
        sharedPrefs.edit().putBoolean("cling_gel.folder.dismissed", true).apply();
    }

    public void dismissWorkspaceCling(View v) {
        sharedPrefs.edit().putBoolean("cling_gel.workspace.dismissed", true).apply();
    }

    /**
     * Returns null when the layout has no view with that id; otherwise it is initialized with its
     * scrim and shown.
     */
    public Cling initCling(int clingId, int scrimId, boolean animate) {
        Cling cling = (Cling) findViewById(clingId);
        if (cling != null) {
            cling.init(this, findViewById(scrimId));
            cling.setVisibility(View.VISIBLE);
        }
        return cling;
    }

    public void onTeachingViewShown() {
        sharedPrefs.edit().putBoolean("first_show_teaching_view", false).apply();
    }

    public void refreshAllApps() {
        if (appsCustomizeContent != null) {
            appsCustomizeContent.setApps(new ArrayList(allApps));
        }
    }

    public void refreshAppsView() {
        refreshAllApps();
    }

    /**
     * Flag 1004 opens the icon color sheet, which refreshes the views once a color is chosen. 1001
     * and 1002 enter edit mode. 1005 opens the app-lock settings. Other flags do nothing.
     */
    public void onSettingChosen(Intent data) {
        if (data != null && data.getIntExtra("setting_choose_flag", 0) == 1004) {
            ColorIconEditBottomDialogFragment dialog = new ColorIconEditBottomDialogFragment();
            dialog.setColorCallback(color -> refreshViews());
            dialog.show(getSupportFragmentManager(), "ColorIconEdit");
        } else if (data != null && (data.getIntExtra("setting_choose_flag", 0) == 1001 || data.getIntExtra("setting_choose_flag", 0) == 1002)) {
            workspace.enterOverviewMode(false);
        } else if (data != null && data.getIntExtra("setting_choose_flag", 0) == 1005) {
            startActivity(new Intent(this, AppLockPrefActivity.class));
        }
    }

    public void refreshViews() {
        if (workspace != null) {
            workspace.invalidate();
        }
        if (hotseat != null) {
            hotseat.invalidate();
        }
    }

    /**
     * Both flags are cleared first, so the recreated activity does not repeat this. The scale
     * cache is emptied and the device profile rebuilt from the real display size and current
     * metrics before recreating.
     */
    public void applyPendingChange() {
        if (settingsChanged || themeChanged) {
            settingsChanged = themeChanged = false;
            LauncherUtilities.scaleCache.clear();
            Point size = new Point();
            getWindowManager().getDefaultDisplay().getRealSize(size);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            appState.initDeviceProfile(this, true, 1, 1, size.x, size.y, metrics.widthPixels, metrics.heightPixels);
            recreate();
        }
    }

    /**
     * recreating is an instance field, so only the first call on this instance recreates; the new
     * instance starts with it false.
     */
    public void reloadLayout() {
        if (!recreating) {
            recreating = true;
            recreate();
        }
    }

    public void refreshWallpaper() {
        if (wallpaperHelper != null) {
            wallpaperHelper.reload();
        }
        refreshViews();
    }

    /**
     * Draws the wallpaper stretched over a bitmap the size of the drag layer, with each side at
     * least 1, then covers it with the scrim color. A half-transparent black scrim such as
     * 0x80000000 darkens every pixel by about half.
     */
    public Bitmap getWallpaperBitmap(int scrimColor) {
        Bitmap wallpaper = wallpaperHelper != null ? wallpaperHelper.wallpaperBitmap : null;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, dragLayer.getWidth()), Math.max(1, dragLayer.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (wallpaper != null) {
            canvas.drawBitmap(wallpaper, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), null);
        }
        canvas.drawColor(scrimColor);
        return bitmap;
    }

    public void reloadAppLibrary() {
        if (appLibraryView != null) {
            appLibraryView.refreshApps();
        }
    }

    /**
     * Clocks update on every tick. The night mode switch runs only when not paused, the scheduled
     * dark mode is on, and the computed value differs from the current one. Turning night on is
     * also skipped when pref_night_mode_regular_tag equals today's day of month. A switch marks
     * the theme changed, and applyPendingChange then recreates the activity.
     */
    public void onTimeChange() {
        if (workspace != null) {
            workspace.updateClocks();
        }
        boolean night = DisplayPreActivity.isOutsideNightWindow(ThemePrefs.getNightModeStartTime(this), ThemePrefs.getNightModeEndTime(this));
        if (!paused && ThemePrefs.isDisplayDarkModeRegular(this) && night != ThemePrefs.isNightModeEnabled(this)
                && !(night && PreferenceManager.getDefaultSharedPreferences(this).getInt("pref_night_mode_regular_tag", 0) == Calendar.getInstance().get(Calendar.DAY_OF_MONTH))) {
            ThemePrefs.setNightMode(this, night);
            themeChanged = true;
            applyPendingChange();
        }
    }

    public void onClockSettingClosed(boolean changed) {
        if (changed) {
            onTimeChange();
        }
    }

    public int getRefreshState() {
        return state.ordinal();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Stores the count and asks the workspace to refresh badges for that package.
     */
    public void setUnreadCount(int count, String packageName) {
        unreadCount = count;
        if (workspace != null) {
            workspace.updateBadges(packageName);
        }
    }

    /**
     * Asks the system to rebind the badge listener service.
     */
    public void registerNotificationListener() {
        NotificationListenerService.requestRebind(new ComponentName(this, ShowBadgeListenerService.class));
    }

    /**
     * Refreshes the drawer's recent apps and copies its extra apps into the application's recent
     * list, replacing what was there.
     */
    public void setRecentAppsToSearchPage() {
        if (appsCustomizeContent != null) {
            appsCustomizeContent.refreshRecentApps();
            LauncherApplication.instance.recentTaskApps.clear();
            LauncherApplication.instance.recentTaskApps.addAll(appsCustomizeContent.extraApps);
        }
    }

    /**
     * Skipped when the bar is not a ViewGroup or the hotseat has its own search container. The
     * search box is inflated once and added at index 0, and the workspace's top margin is set to
     * its measured height so pages start below it. Later calls only restyle the existing box.
     */
    public void bindSearchBar() {
        if (!(searchBar instanceof ViewGroup) || (hotseat != null && hotseat.searchContainer != null)) {
            return;
        }
        View styled = searchBar.findViewById(R.id.hotseat_search_qsb_rv);
        if (styled == null) {
            View qsb = getLayoutInflater().inflate(R.layout.hotseat_qsb_container, (ViewGroup) searchBar, false);
            qsb.findViewById(R.id.hotseat_search_button_container).setOnClickListener(v -> onSearchRequested());
            ((ViewGroup) searchBar).addView(qsb, 0);
            qsb.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            ((ViewGroup.MarginLayoutParams) workspace.getLayoutParams()).topMargin = qsb.getMeasuredHeight();
            styled = qsb.findViewById(R.id.hotseat_search_qsb_rv);
        }
        int style = ThemePrefs.getSearchBarBackground(this);
        // Background style 5 removes the background; any other style gets a gradient in the stored
        // color.
        styled.setBackground(style == 5 ? null : new GradientBackgroundDrawable(this, style, ThemePrefs.getSearchBarColorValue(this), 1));
        // The stored logo index selects an entry of the logo array. The typed array is recycled
        // after the lookup.
        TypedArray logos = getResources().obtainTypedArray(R.array.pref_search_logo);
        ((ImageView) styled.findViewById(R.id.search_icon)).setImageResource(logos.getResourceId(preferences.getInt("pref_search_bar_logo", 0), 0));
        logos.recycle();
    }

    @Override
    public boolean onSearchRequested() {
        setRecentAppsToSearchPage();
        SearchActivity.startSearch(this, false, false);
        return true;
    }

    public void updateSearchBar(boolean visible) {
        if (searchBar != null) {
            searchBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void showTNineAppSearch() {
        if (dragLayer.findViewById(R.id.t9_search) == null) {
            dragLayer.addView(getLayoutInflater().inflate(R.layout.tnine_app_search, dragLayer, false));
        }
    }

    public void closeTNineAppSearch() {
        View search = dragLayer.findViewById(R.id.t9_search);
        if (search != null) {
            dragLayer.removeView(search);
        }
    }

    /**
     * The query always goes in the intent. A missing search data bundle is replaced with an empty
     * one. A missing search activity shows a toast.
     */
    public void startGlobalSearch(String query, boolean selectQuery, Bundle appSearchData, Rect sourceBounds, ComponentName component) {
        Intent intent = new Intent(SearchManager.INTENT_ACTION_GLOBAL_SEARCH);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (component != null) {
            intent.setComponent(component);
        }
        intent.putExtra(SearchManager.QUERY, query);
        if (selectQuery) {
            intent.putExtra(SearchManager.EXTRA_SELECT_QUERY, true);
        }
        intent.putExtra(SearchManager.APP_DATA, appSearchData == null ? new Bundle() : appSearchData);
        intent.setSourceBounds(sourceBounds);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    public void showDefaultLauncherDialog(Launcher launcher) {
        // The positive button opens the system home settings and ignores a missing screen. The
        // dialog is kept in activeDialog so dismissOverlays can close it.
        activeDialog = new AlertDialog.Builder(launcher).setMessage(R.string.set_default_launcher_title).setPositiveButton(android.R.string.ok, (dialog, which) -> {
            try {
                launcher.startActivity(new Intent(android.provider.Settings.ACTION_HOME_SETTINGS));
            } catch (ActivityNotFoundException e) {
            }
        }).setNegativeButton(android.R.string.cancel, null).show();
    }

    /**
     * Added at most once, and only when the main container exists.
     */
    public void showHideAppNotice() {
        if (hideAppNoticeView != null || mainContainer == null) {
            return;
        }
        hideAppNoticeView = inflater.inflate(R.layout.hide_app_notice, mainContainer, false);
        mainContainer.addView(hideAppNoticeView);
    }

    public void T1() {
        showHideAppNotice();
    }

    /**
     * The component comes from an IconCacheKey or an app's intent. With addToHome the item is
     * added as a new shortcut. Otherwise the workspace switches to the page of the first view for
     * that component, when that view's layout is a workspace page; hotseat layouts are not pages,
     * so no snap happens.
     */
    public void editItem(boolean addToHome, Object item) {
        ComponentName component = item instanceof IconCacheKey ? ((IconCacheKey) item).componentName
                : item instanceof AppInfo && ((AppInfo) item).getIntent() != null ? ((AppInfo) item).getIntent().getComponent() : null;
        if (component == null || workspace == null) {
            return;
        }
        if (addToHome) {
            addShortcutItem(true, item instanceof IconCacheKey ? (IconCacheKey) item : new IconCacheKey(component, null));
            return;
        }
        ArrayList<View> views = workspace.findViewsForIntent(new Intent().setComponent(component));
        if (views.isEmpty()) {
            return;
        }
        showWorkspace();
        CellLayout layout = workspace.getParentCellLayout(views.get(0));
        if (layout != null && layout.getParent() == workspace) {
            workspace.snapToPage(workspace.indexOfChild(layout));
        }
    }

    /**
     * Passes both arguments straight to editItem.
     */
    public void p1(boolean hide, Object item) {
        editItem(hide, item);
    }

    /**
     * The folder is remembered for request 34, and the chooser opens with its current apps
     * preselected.
     */
    public void showAddAppsToFolder(FolderInfo info) {
        addAppsFolder = info;
        ChoseAppsActivity.start(this, info.apps, getString(R.string.select_drawer_folder_apps_title));
    }

    /**
     * The folder's own cells are freed first so they count as vacant. The old origin is clamped so
     * the new span fits the grid: with 4 columns, cellX 3 and spanX 2, x becomes min(3, 2) = 2. A
     * span larger than the grid, or no vacant region at the clamped spot and none found elsewhere,
     * restores the old occupancy and shows the out-of-space toast.
     */
    public void resizeSuperFolder(int id, int spanX, int spanY) {
        FolderIcon icon = workspace.getFolderIcon(id);
        CellLayout layout = icon == null ? null : getCellLayout(icon.folderInfo.container, icon.folderInfo.screenId);
        if (layout == null || spanX <= 0 || spanY <= 0) {
            return;
        }
        FolderInfo info = icon.folderInfo;
        layout.markCellsAsUnoccupiedForView(icon);
        int[] cell = {Math.max(0, Math.min(info.cellX, layout.cellCountX - spanX)), Math.max(0, Math.min(info.cellY, layout.cellCountY - spanY))};
        if (spanX > layout.cellCountX || spanY > layout.cellCountY
                || !layout.isRegionVacant(layout.occupied, cell[0], cell[1], spanX, spanY) && !layout.findCellForSpan(spanX, cell, spanY)) {
            layout.markCellsAsOccupiedForView(icon);
            showOutOfSpaceMessage(false);
            return;
        }
        info.cellX = cell[0];
        info.cellY = cell[1];
        info.spanX = spanX;
        info.spanY = spanY;
        new SectionLoadRunnable(icon, layout, workspace, info, cell).run();
    }

    /**
     * Edits the passed list: each app still chosen is removed from it, so only new components are
     * left to add. For example, a folder with A and B and a choice of B and C removes A from the
     * folder and database, keeps B, and adds C.
     */
    public void setFolderApps(FolderInfo info, ArrayList<ComponentName> components) {
        for (AppInfo app : new ArrayList<>(info.apps)) {
            if (!components.remove(app.componentName)) {
                info.removeApp(app, false);
                LauncherModel.deleteItemFromDatabase(this, app);
            }
        }
        addFolderApps(info, components);
    }

    /**
     * Page indexes outside the drawer's children are ignored.
     */
    public void prepareDrawerPage(int page, boolean visible, boolean animate) {
        if (appsCustomizeContent != null && page >= 0 && page < appsCustomizeContent.getChildCount()) {
            appsCustomizeContent.getChildAt(page).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void showDrawerPage(int page, boolean visible, boolean animate) {
        prepareDrawerPage(page, visible, animate);
        if (visible && appsCustomizeContent != null) {
            appsCustomizeContent.snapToPage(page);
        }
    }

    public void setDrawerPageFocus(int page, boolean focus, boolean animate) {
        if (appsCustomizeContent != null && page >= 0 && page < appsCustomizeContent.getChildCount() && focus) {
            appsCustomizeContent.getChildAt(page).requestFocus();
        }
    }

    /**
     * Any non-zero action resets the static pending action and lays out the workspace again.
     */
    public void handlePendingAction(int requestCode, int action) {
        if (action != 0) {
            sPendingAction = 0;
            workspace.requestLayout();
        }
    }

    /**
     * Lets the settings window draw behind transparent status and navigation bars.
     */
    public static void initActivityWindow(LauncherSetting activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /**
     * Removes this launcher's own entries and any app equal to a hidden App. Entries that are not
     * AppInfo stay.
     */
    public static void applyAppFilter(LauncherApplication application, ArrayList apps) {
        ArrayList<App> hidden = ThemePrefs.getHiddenApps(application);
        Iterator iterator = apps.iterator();
        while (iterator.hasNext()) {
            Object app = iterator.next();
            if (!(app instanceof AppInfo)) {
                continue;
            }
            ComponentName component = ((AppInfo) app).getIntent().getComponent();
            boolean remove = component != null && component.getPackageName().equals(application.getPackageName());
            for (App hiddenApp : hidden) {
                remove |= hiddenApp.equal((AppInfo) app);
            }
            if (remove) {
                iterator.remove();
            }
        }
    }

    public static void prepareApps(DraggableGridViewPagerTestActivity activity, ArrayList apps) {
        applyAppFilter(LauncherApplication.instance, apps);
    }

    /**
     * Keeps the first entry for each component. HashSet accepts one null, so a second entry with
     * no component is also removed.
     */
    public static void cleanupApps(ArrayList apps) {
        HashSet<ComponentName> seen = new HashSet<>();
        Iterator iterator = apps.iterator();
        while (iterator.hasNext()) {
            Object app = iterator.next();
            if (app instanceof AppInfo && !seen.add(((AppInfo) app).getIntent().getComponent())) {
                iterator.remove();
            }
        }
    }

    /**
     * Filtered scaling to a single pixel blends the whole image into the one color returned.
     */
    public static int getDominantColor(Bitmap bitmap) {
        return Bitmap.createScaledBitmap(bitmap, 1, 1, true).getPixel(0, 0);
    }

    /**
     * Alpha is forced to opaque. A null bitmap gives white.
     */
    public static int getBitmapColor(Bitmap bitmap) {
        return bitmap == null ? Color.WHITE : getDominantColor(bitmap) | 0xFF000000;
    }

    /**
     * Ready once binding has finished and the activity is not destroyed.
     */
    public boolean isReady() {
        return !workspaceLoading && !isDestroyed();
    }

    /** Holds the sliding side menu that wraps the home screen. */
    public static final class MenuHolder {
        public View menu, menuView;
    }

    /** Badge counts keyed by package and user. */
    public static final class BadgeStore {
        /**
         * Counts keyed by package and user, shared with the notification listener helper set in
         * onCreate.
         */
        public final HashMap<PackageUserKey, CounterBase> badges = new HashMap<>();

        public void setBadge(PackageUserKey key, CounterBase counter) {
            badges.put(key, counter);
        }

        /**
         * True when any user's entry for the component's package has a total above zero.
         */
        public boolean hasBadge(ComponentName component) {
            for (Map.Entry<PackageUserKey, CounterBase> entry : badges.entrySet()) {
                if (component.getPackageName().equals(entry.getKey().packageName) && entry.getValue().total() > 0) {
                    return true;
                }
            }
            return false;
        }

        /**
         * The key is filled from the item. When that fails, null is returned without a map lookup.
         */
        public CounterBase getBadge(ItemInfo item) {
            PackageUserKey key = new PackageUserKey(null);
            return key.updateFromItem(item) ? badges.get(key) : null;
        }

        public CounterBase getBadgeInfo(ItemInfo item) {
            return getBadge(item);
        }

        public CounterBase getBadgeForItem(ItemInfo item) {
            return getBadge(item);
        }
    }
}
