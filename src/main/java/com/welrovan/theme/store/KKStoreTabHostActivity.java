/*
 * Hosts the store's tab screen: a ViewPager2 whose pages change only from code, a radio group of
 * tab icons, and a toolbar whose title follows the chosen tab. Static state is shared across the
 * app. storageRoot and the directories derived from it are filled by initStoragePath, and the
 * prime flag in PrimeStatus is loaded or set by the static helpers. launchStore builds the intent
 * that onCreate reads back. broadcastPrimeUnlock sends the action that the receiver registered in
 * onCreate listens for until onDestroy unregisters it.
 */
package com.welrovan.theme.store;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.p;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.a;
import com.jallevia.launcher.LauncherApplication;
import com.model.x.launcher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.PreferenceHelper;
import unnamed.FileUtils;
import unnamed.StoreBroadcastReceiver;
import unnamed.StoreTabPagerAdapter;
import unnamed.TabChangeDispatcher;
import unnamed.ThemeTabFragment;
import unnamed.CustomIconLoader;
import unnamed.AppsCompatBase;
import unnamed.PrimeStatus;
import unnamed.BaseActivity2;
import unnamed.AppInitializer;
import unnamed.StringBuilderUtils;
import unnamed.ScreenConfig;
import unnamed.StatusBarState;
import unnamed.ActivityUtils;
import unnamed.SystemBarStyler;

public class KKStoreTabHostActivity extends BaseActivity2 {

    public static final ArrayList sharedItems = new ArrayList();

    /**
     * A null or empty value means no storage directory was found, so onCreate retries the lookup
     * and shows a toast if the value is still empty.
     */
    public static String storageRoot;

    public RadioGroup tabGroup;

    public View rootView;

    public ViewPager2 viewPager;

    public Toolbar toolbar;

    public String currentTab;

    public StoreBroadcastReceiver unlockReceiver;

    /**
     * Prefers the app's external files directory and falls back to the shared external storage
     * root. If both are null, storageRoot and the derived directories keep their previous values.
     * The theme directory is built from the root plus "/.ThemePlay/", and the wallpaper directory
     * appends "wallpaper/" to that.
     */
    public static void initStoragePath(ContextWrapper wrapper) {
        File parentDir = wrapper.getExternalFilesDir(null);
        if (parentDir != null) {
            storageRoot = parentDir.getPath();
            FileUtils.themePlayDir = StringBuilderUtils.appendTwoAndString(new StringBuilder(), storageRoot, "/.ThemePlay/");
            AppInitializer.wallpaperDir = FileUtils.themePlayDir.concat("wallpaper/");
            return;
        }

        File externalStorage = Environment.getExternalStorageDirectory();
        if (externalStorage != null) {
            storageRoot = externalStorage.getPath();
            FileUtils.themePlayDir = StringBuilderUtils.appendTwoAndString(new StringBuilder(), storageRoot, "/.ThemePlay/");
            AppInitializer.wallpaperDir = FileUtils.themePlayDir.concat("wallpaper/");
        }
    }

    /**
     * Reads the stored prime flag, which defaults to false, and also copies it into the static
     * PrimeStatus.isPrime so later checks of that field see the stored value.
     */
    public static boolean isPrimeUser(Context context) {
        SharedPreferences prefs = context
                .getSharedPreferences("store_pref_file", 0);
        PrimeStatus.isPrime = prefs
                .getBoolean("prime_user", false);
        return PrimeStatus.isPrime;
    }


    @Override
    public final void onCreate(Bundle bundle) {
        ScreenConfig.init(this);
        super.onCreate(bundle);
        setContentView(R.layout.play_main_activity);

        // The path is static, so it is looked up only on the first launch or after an earlier
        // lookup found nothing.
        if (TextUtils.isEmpty(storageRoot)) {
            initStoragePath(this);
        }

        rootView = findViewById(R.id.root_view);

        if (TextUtils.isEmpty(storageRoot)) {
            StatusBarState.makeText(this, R.string.sd_card_check_msg, Toast.LENGTH_LONG).show();
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
        }
        SystemBarStyler.applyDefaultSystemBarStyle(this);
        Intent intent = getIntent();

        if (intent != null) {
            intent.getBooleanExtra("show_dialog_key", false);
        }

        // Listens for the package-scoped unlock action sent by broadcastPrimeUnlock. A failed
        // registration is swallowed, which is why onDestroy also guards its unregister call.
        unlockReceiver = new StoreBroadcastReceiver(0);
        try {
            AppsCompatBase.registerReceiverCompat(this, unlockReceiver, new IntentFilter(
                    getPackageName() + ".PRIME_THEME_UNLOCK_ACTION"), 4);
        } catch (Exception e) {
            // ignored
        }

        MobclickThemeReceiver.logEvent(getApplicationContext(), "theme_enter_theme_store");

        toolbar = findViewById(R.id.toolbar);

        viewPager = findViewById(R.id.view_pager);
        if (!CustomIconLoader.accessibilityEnabled &&
                CustomIconLoader.hideFromAccessibility) {
            viewPager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        // Three pages stay alive on each side of the current one. With user input disabled, swipes
        // do nothing, so pages change only when code sets them.
        viewPager.setOffscreenPageLimit(3);
        // Defaults to 0 when absent. launchStore adds this extra only for values above 0, and the
        // pager adapter is built with it.
        int extra = getIntent().getIntExtra("EXTRA_TAB_CHILD_STRING", 0);
        StoreTabPagerAdapter adapter = new StoreTabPagerAdapter(this, extra);
        viewPager.setAdapter(adapter);
        viewPager.setUserInputEnabled(false);

        tabGroup = findViewById(R.id.radio_group);
        tabGroup.setOnCheckedChangeListener(new TabChangeDispatcher(this, 0));

        // Every tab icon gets this width in pixels, and its height is scaled to keep the
        // drawable's aspect ratio, multiplying before dividing so integer division loses less. For
        // example, a 48x60 minimum size with a 90 px width gives 60*90/48 = 112 px. Each selector
        // must report a nonzero minimum width.
        int baseSize = CustomIconLoader.dpToPx(this, 30.0F);

        int drawablePadding = CustomIconLoader.dpToPx(this, 0.0F);
        Resources resources = getResources();

        int iconSize = baseSize;
        Drawable themeDrawable = resources.getDrawable(R.drawable.theme_theme_tab_selector_new);
        themeDrawable.setBounds(0, 0, iconSize, themeDrawable.getMinimumHeight() * iconSize / themeDrawable.getMinimumWidth());

        int iconSize1 = baseSize;
        RadioButton themeTab = findViewById(R.id.theme_tab);
        themeTab.setCompoundDrawablePadding(drawablePadding);
        themeTab.setCompoundDrawables(null, themeDrawable, null, null);
        // An empty StateListDrawable replaces the default radio indicator, so the button shows
        // only its top icon, and every tab below does the same.
        themeTab.setButtonDrawable(new StateListDrawable());

        Drawable wallpaperDrawable = resources.getDrawable(R.drawable.theme_wallpaper_tab_selector_new);
        wallpaperDrawable.setBounds(0, 0, iconSize1, wallpaperDrawable.getMinimumHeight() * iconSize1 / wallpaperDrawable.getMinimumWidth());

        int iconSize2 = baseSize;
        RadioButton wallpaperTab = findViewById(R.id.wallpaper_tab);
        wallpaperTab.setCompoundDrawablePadding(drawablePadding);
        wallpaperTab.setCompoundDrawables(null, wallpaperDrawable, null, null);
        wallpaperTab.setButtonDrawable(new StateListDrawable());

        Drawable liveDrawable = resources.getDrawable(R.drawable.theme_live_tab_selector);
        liveDrawable.setBounds(0, 0, iconSize2, liveDrawable.getMinimumHeight() * iconSize2 / liveDrawable.getMinimumWidth());

        int iconSize3 = baseSize;
        RadioButton liveTab = findViewById(R.id.live_wallpaper_tab);
        liveTab.setCompoundDrawablePadding(drawablePadding);
        liveTab.setCompoundDrawables(null, liveDrawable, null, null);
        liveTab.setButtonDrawable(new StateListDrawable());

        Drawable mineDrawable = resources.getDrawable(R.drawable.theme_mine_tab_selector_new);
        mineDrawable.setBounds(0, 0, iconSize3, mineDrawable.getMinimumHeight() * iconSize3 / mineDrawable.getMinimumWidth());

        int iconSize4 = baseSize;
        RadioButton mineTab = findViewById(R.id.mine_tab);
        mineTab.setCompoundDrawablePadding(drawablePadding);
        mineTab.setCompoundDrawables(null, mineDrawable, null, null);
        mineTab.setButtonDrawable(new StateListDrawable());

        // The widget and font tabs are null-checked because the layout may not contain them, and
        // they reuse the same icon sizing.
        RadioButton widgetTab = findViewById(R.id.widget_tab);
        if (widgetTab != null) {
            Drawable widgetDrawable = resources.getDrawable(R.drawable.play_tab_widget);
            widgetDrawable.setBounds(0, 0, iconSize4, iconSize4 * widgetDrawable.getMinimumHeight() / widgetDrawable.getMinimumWidth());
            widgetTab.setCompoundDrawablePadding(drawablePadding);
            widgetTab.setCompoundDrawables(null, widgetDrawable, null, null);
            widgetTab.setButtonDrawable(new StateListDrawable());
        }

        RadioButton fontTab = findViewById(R.id.font_tab);
        if (fontTab != null) {
            Drawable fontDrawable = resources.getDrawable(R.drawable.play_tab_font_selector);
            fontDrawable.setBounds(0, 0, iconSize4, iconSize4 * fontDrawable.getMinimumHeight() / fontDrawable.getMinimumWidth());
            fontTab.setCompoundDrawablePadding(drawablePadding);
            fontTab.setCompoundDrawables(null, fontDrawable, null, null);
            fontTab.setButtonDrawable(new StateListDrawable());
        }

        // EXTRA_TAB_LAST swaps the requested tab for the last one saved under
        // pref_last_display_tab, which defaults to THEME. launchStore always sets this extra to
        // false.
        currentTab = getIntent() != null ?
                getIntent().getStringExtra("EXTRA_TAB_STRING") : null;
        if (getIntent() != null && getIntent().getBooleanExtra("EXTRA_TAB_LAST", false)) {
            currentTab = PreferenceHelper.getInstance(this).getString("store_pref_file", "pref_last_display_tab", "THEME");
        }
        String selectedTab = currentTab;
        // Maps the tab name to a radio button and a toolbar title. For example, FONT checks
        // font_tab and sets the font title. LIVE_WALLPAPER, and any unrecognised name (which lands
        // on mine_tab), leave the title unchanged. A null name selects the theme tab.
        if (selectedTab != null) {
            if (TextUtils.equals(selectedTab, "WALLPAPER")) {
                tabGroup.check(R.id.wallpaper_tab);
                toolbar.setTitle(R.string.play_wallpaper_tab_title);
            } else if (TextUtils.equals(currentTab, "THEME")) {
                tabGroup.check(R.id.theme_tab);
                toolbar.setTitle(R.string.play_theme_tab_title);
            } else if (TextUtils.equals(currentTab, "LIVE_WALLPAPER")) {
                tabGroup.check(R.id.live_wallpaper_tab);
            } else if (TextUtils.equals(currentTab, "WIDGET")) {
                tabGroup.check(R.id.widget_tab);
                toolbar.setTitle(R.string.play_widget_tab_title);
            } else if (TextUtils.equals(currentTab, "FONT")) {
                tabGroup.check(R.id.font_tab);
                toolbar.setTitle(R.string.play_font_tab_title);
            } else {
                tabGroup.check(R.id.mine_tab);
            }
        } else {
            tabGroup.check(R.id.theme_tab);
            toolbar.setTitle(R.string.play_theme_tab_title);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the ThemeTabFragment instances among the listed fragments,
        // so other fragments do not receive them from here.
        List<? extends p> fragments = u().c.f();
        for (p fragment : fragments) {
            if (fragment instanceof ThemeTabFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Application app = getApplication();
        // The settings hook runs only when the application object is a LauncherApplication.
        if (app instanceof LauncherApplication) {
            ActivityUtils.onSettingResume(this);
        }
        a.d(this).f(this).w();
    }

    @Override
    public final void onPause() {
        super.onPause();
        a.d(this).f(this).u();
    }

    @Override
    public final void onDestroy() {
        // Increments a counter on each destroy. With no stored value the read yields 1, so the
        // first destroy writes 2. The read uses the default shared preferences, while the write
        // goes through PreferenceHelper under getDefaultPrefsName.
        int currentBackCount = PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("pref_theme_store_back_time", 1);
        PreferenceHelper.getInstance(this).putInt(currentBackCount + 1, PreferenceHelper.getDefaultPrefsName(this), "pref_theme_store_back_time");

        // Empties the shared wallpaper cache and trims its backing array, so its capacity is
        // released while the store is closed.
        ArrayList adapterList = AppInitializer.wallpaperCache;
        adapterList.clear();
        adapterList.trimToSize();

        a.c(this).b();

        // Unregistration happens before super.onDestroy and is guarded, because registration in
        // onCreate may have failed and left the receiver unregistered.
        try {
            unregisterReceiver(unlockReceiver);
        } catch (Exception e) {
            // ignored
        }

        super.onDestroy();
        FileUtils.cleanup(this);
    }

    @Override
    public final void applyWindowInsets(View view, boolean enabled) {
        // Applies insets to root_view when the layout has one and otherwise to the passed view,
        // always passing true whatever the enabled argument is.
        View rootView = findViewById(R.id.root_view);
        if (rootView == null) {
            rootView = view;
        }
        super.applyWindowInsets(rootView, true);
    }

    /**
     * Setting the package keeps the broadcast inside this app, where the receiver registered by a
     * running store picks it up.
     */
    public static void broadcastPrimeUnlock(Context context) {
        Intent intent = new Intent();
        intent.setAction(context.getPackageName() + ".PRIME_THEME_UNLOCK_ACTION");
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * tab is one of the names onCreate maps, such as THEME or FONT, and childTab is added only
     * when positive. EXTRA_TAB_LAST is forced to false, so the requested tab wins over the saved
     * one. If starting fails, for example from a context that is not an activity, the start is
     * retried once as a new task, and a second failure propagates.
     */
    public static void launchStore(Context context, String tab, int childTab, boolean showDialog) {
        Intent intent = new Intent(context, KKStoreTabHostActivity.class);
        intent.putExtra("show_dialog_key", showDialog);
        if (tab != null) {
            intent.putExtra("EXTRA_TAB_STRING", tab);
        }
        if (childTab > 0) {
            intent.putExtra("EXTRA_TAB_CHILD_STRING", childTab);
        }
        intent.putExtra("EXTRA_TAB_LAST", false);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Sets the static flag and writes the preference synchronously with commit, so isPrimeUser
     * sees true as soon as this returns.
     */
    public static void markPrimeUser(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("store_pref_file",
                Context.MODE_PRIVATE);
        PrimeStatus.isPrime = true;
        prefs.edit().putBoolean("prime_user", true).commit();
    }
}
