/*
 * Activity base that wires a sliding side menu into the launcher. onCreate picks a theme from the
 * saved launcher model and night mode, then configures the sliding menu from the sidebar flag,
 * preferences and screen width. It also registers an exit broadcast receiver and starts
 * wallpaper-colour or icon work, depending on the API-level and shadow flags. When crop support is
 * on, the activity registers itself with a shared ActivityTracker; onDestroy undoes this and drops
 * the tracker listener once no activities remain. Static wallpaper colour fields cache the home
 * and lock colours across instances, so that a new activity can restore them before the background
 * work runs.
 */
package unnamed;

import android.Manifest;
import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;

import com.android.wallpaper.util.WallpaperColorWrap;
import com.model.x.launcher.R;
import com.jallevia.slidingmenu.lib.CustomViewAbove;
import com.jallevia.slidingmenu.lib.SlidingMenu;

public abstract class FeatureFlags2 extends FeatureFlags {
  /**
   * Initialised from sideMenuEnabled when the class loads. It is a copy, not a live view of that
   * flag.
   */
  public static boolean sidebarEnabled = sideMenuEnabled;

  /**
   * Last home and lock wallpaper colours read by cacheWallpaperColors. They are static so they
   * outlive the activity, and onCreate restores them into the wrapper's shared fields.
   */
  public static WallpaperColorWrap homeWallpaperColors;
  public static WallpaperColorWrap lockWallpaperColors;

  public SidebarMenuFragment menuFragment;
  public ActionReceiver exitReceiver;
  public final ProviderHolder provider = new ProviderHolder(this);
  /**
   * Title resource applied in onCreate.
   */
  public final int titleRes = R.string.application_name;

  public int menuOffset;
  /**
   * Alpha of backgroundColor, kept in step by applyWallpaperBackground.
   */
  public int backgroundAlpha;
  /**
   * Stays null until the crop branch of onCreate runs. onDestroy treats a non-null value as proof
   * that tracker registration happened.
   */
  public Boolean slidingMenuEnabled;
  public int backgroundColor;
  public boolean lowPerformance;

  /**
   * Reads both wallpaper colour sets from the system. Each non-null set is stored in both the
   * wrapper's shared field and this class's static cache. The launcher model is then refreshed so
   * that views pick up the colours. A null result for either set leaves its previous cached value
   * in place.
   */
  public static void cacheWallpaperColors(FeatureFlags2 launcher) {
    WallpaperColors homeWallpaperColors = launcher
            .getSystemService(WallpaperManager.class).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
    if (homeWallpaperColors != null)
      FeatureFlags2.homeWallpaperColors =
              (WallpaperColorWrap.systemColors = WallpaperColorWrap.wrap(homeWallpaperColors));
    WallpaperColors lockWallpaperColors = launcher
            .getSystemService(WallpaperManager.class).getWallpaperColors(WallpaperManager.FLAG_LOCK);
    if (lockWallpaperColors != null)
      FeatureFlags2.lockWallpaperColors =
              (WallpaperColorWrap.lockColors = WallpaperColorWrap.wrap(lockWallpaperColors));
    LauncherAppState.INSTANCE.get(launcher).model.refresh();
  }

  /**
   * Attaches the sidebar menu fragment at most once. It reuses a fragment already in the menu
   * frame, as after recreation, and otherwise creates a new one and adds it. It does nothing when
   * the sidebar is off or the activity is finishing or destroyed.
   */
  public final void ensureMenuFragment() {
    if (sidebarEnabled && menuFragment == null && !isFinishing() && !isDestroyed()) {
      androidx.fragment.app.p fragment = u().findFragmentById(R.id.menu_frame);
      if (fragment instanceof SidebarMenuFragment) {
        this.menuFragment = (SidebarMenuFragment) fragment;
      } else {
        try {
          androidx.fragment.app.FragmentManager manager = u();
          manager.getClass();
          androidx.fragment.app.a transaction = new androidx.fragment.app.a(manager);
          menuFragment = new SidebarMenuFragment();
          transaction.d(this.menuFragment, R.id.menu_frame);
          transaction.h(true, true);
        } catch (Exception ignored) {
        }
      }
    }
  }

  /**
   * The default colour 16777215 has alpha 0, so until a colour is saved, backgroundAlpha is 0 and
   * the menu background is transparent.
   */
  public final void applyWallpaperBackground()
  {
        SlidingMenu slidingMenu = this.slidingHelper.slidingMenu;
        int color = PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("pref_desktop_kk_color_wallpaper", 16777215);
        this.backgroundColor = color;
        this.backgroundAlpha = Color.alpha(color);
        slidingMenu.setBackgroundColor(this.backgroundColor);
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);

        // With crop support on a supported device, the activity registers itself once with the
        // shared tracker. The first activity creates the listener lazily, and later activities
        // share it.
        if (LauncherUtilities.isCropEnabled && AppCategorizer.isSupported(this)) {
            ActivityTracker tracker = ActivityTracker.INSTANCE.from(getApplicationContext());
            // add returns false on a repeat registration, so attach runs only once per activity.
            if (tracker.activities.add(this)) {
                tracker.monitor.attach(this);
                if (tracker.listener == null) {
                    TrackerListener listener = tracker.listener = new TrackerListener(1, tracker);
                    tracker.monitor.addListener(listener);
                }
            }

            // Any assignment here, even false, makes the field non-null, which marks registration
            // for onDestroy.
            this.slidingMenuEnabled = (LauncherUtilities.isCropEnabled &&
                    AppCategorizer.isWideScreen(this));
            // addIfAbsent keeps a single entry for this provider.
            tracker.callbacks.addIfAbsent(this.provider);
        }

        String launcherModel = ThemePrefs.getLauncherModel(this);
        boolean isNightMode = ThemePrefs.isNightModeEnabled(this);

        // The theme must be set before any view is inflated below. The normal models keep the
        // manifest theme in day mode, and an unknown model string changes nothing.
        switch (launcherModel) {
            case "launcher_model_ios":
                if (isNightMode) {
                    setTheme(R.style.NightTheme_I);
                } else {
                    setTheme(R.style.THEME_I);
                }
                break;

            case "launcher_model_normal_heart":
            case "launcher_model_normal_circle":
            case "launcher_model_normal":
                if (isNightMode) {
                    setTheme(R.style.NightTheme);
                }
                break;

            case "launcher_model_s10":
                if (isNightMode) {
                    setTheme(R.style.NightTheme_S);
                } else {
                    setTheme(R.style.THEME_S);
                }
                break;
        }

        setTitle(this.titleRes);
        // The behind view supplies the frame that the menu fragment is placed into.
        setBehindContentView(getLayoutInflater().inflate(R.layout.sliding_bar_menu_frame, null));
        if (sidebarEnabled) {
            // Queues an idle handler on the main looper so that sidebar work runs when the queue
            // goes idle rather than during creation.
            Looper.myQueue().addIdleHandler(new SidebarIdleHandler(this));
        }

        SlidingMenu slidingMenu = this.slidingHelper.slidingMenu;
        if (sidebarEnabled) {
            slidingMenu.setTouchModeBehind(1);
            slidingMenu.setTouchmodeMarginThreshold(getResources().getDimensionPixelSize(R.dimen.sidebar_margin_size));

            // Only the exact value "not full screen" narrows the menu with a behind offset. The
            // preference defaults to the full-screen style string.
            if (TextUtils.equals(PreferenceManager.getDefaultSharedPreferences(this)
                    .getString("pref_sidebar_style", getResources().getString(R.string.pref_sidebar_style_fullscreen)),
                    "not full screen")) {
                slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
            }
            if (AppCategorizer.isWideScreen(this)) {
                // On wide screens the offset is half the display width; for example, 1600 pixels
                // wide gives 800.
                slidingMenu.setOffsets(0, getResources().getDisplayMetrics().widthPixels / 2);
            }
            slidingMenu.setSlidingEnabled(true);
        } else {
            // With the sidebar off, the offset is the full real screen width and sliding is
            // disabled. If getRealSize raises an Error, getSize is used instead.
            Point point = new Point();
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            if (defaultDisplay != null) {
                try {
                    defaultDisplay.getRealSize(point);
                } catch (Error unused) {
                    defaultDisplay.getSize(point);
                }
                defaultDisplay.getMetrics(new DisplayMetrics());
                slidingMenu.setOffsets(0, point.x);
            }
            slidingMenu.setTouchModeAbove(2);
            slidingMenu.setSlidingEnabled(false);
        }

        slidingMenu.setBehindScrollScale(1.1f);
        slidingMenu.setOnOpenListener(new SettingsHolder(8, this));
        slidingMenu.setOnClosedListener(new CallbackHost(7, this));
        slidingMenu.setOnDistanceListener(new CategoryOwner(5, this));
        // Low-memory devices turn off the view-above effects globally and do not bring that view
        // to the front.
        boolean isLowPerformance = UiUtils.isLowMemoryDevice;
        CustomViewAbove.effectsEnabled = !isLowPerformance;
        if (!isLowPerformance && this.slidingHelper.slidingMenu.viewAbove != null) {
            this.slidingHelper.slidingMenu.viewAbove.bringToFront();
        }

        applyWallpaperBackground();
        // Kept in a field so that onDestroy can unregister it.
        exitReceiver = new ActionReceiver(0, this);
        AppsCompatBase.registerReceiverCompat(this, this.exitReceiver,
                new IntentFilter("com.model.x.launcher.broadcast.action_exit_launcher"), 4);

        // When isApi31OrLater is set, cached colours are restored before the preview task runs.
        // Otherwise, with shadows on, the task runs only if storage read permission is granted;
        // without the permission, the model is refreshed if rounded icons are on.
        if (LauncherUtilities.isApi31OrLater) {
            if (homeWallpaperColors != null)
                WallpaperColorWrap.systemColors = homeWallpaperColors;
            if (lockWallpaperColors != null)
                WallpaperColorWrap.lockColors =  lockWallpaperColors;
            LauncherUtilities.iconExecutor.execute(new PreviewTask(4, this));
        } else if (LauncherUtilities.isShadowEnabled){
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
                LauncherUtilities.iconExecutor.execute(new TaskRunnable7(4, this));
            } else if (LauncherUtilities.isRoundedIcons) {
                LauncherAppState.getInstance(this).model.refresh();
            }
        }
    }

  @Override
  public void onDestroy() {
    // A non-null value means onCreate registered with the tracker, so only then are the provider
    // and the activity removed. The shared listener is removed once the last activity leaves.
    if (this.slidingMenuEnabled != null) {
            ActivityTracker tracker = ActivityTracker.INSTANCE.from(getApplicationContext());
      tracker.callbacks.remove(this.provider);
            if (tracker.activities.remove(this)) {
                if (tracker.activities.isEmpty() && tracker.listener != null) {
                    tracker.monitor.removeListener(tracker.listener);
                    tracker.listener = null;
                }
                tracker.monitor.detach(this);
            }
        }
    super.onDestroy();
		// unregisterReceiver throws if the receiver is not registered. That exception is ignored,
		// and the field is cleared so the receiver is never unregistered twice.
		if (this.exitReceiver != null) {
		  try {
		    unregisterReceiver(this.exitReceiver);
		  } catch (Exception ignored) {
		  }
		  this.exitReceiver = null;
		}
  }
}
