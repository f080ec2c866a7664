/*
 * Hosts the "mine" screen, a ViewPager with pages for themes, wallpapers, live wallpapers and icon
 * packs that is kept in step with a ThemeTab indicator. onCreate builds each page, passes the
 * current theme package to the theme and icon pack views and calls their create. It then wires the
 * pager, the indicator and a broadcast receiver. onStart and onStop are forwarded to the theme
 * tab, and onResume pushes a changed theme package to both list views. onDestroy tears the pages
 * down and unregisters the receiver.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.viewpager.widget.ViewPager;

import com.welrovan.theme.ThemeHelper;
import com.tortadex.wallpaper.MineWallpaperRecyclerView;
import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.ActionReceiver;
import unnamed.AppInitializer;
import unnamed.AppsCompatBase;
import unnamed.BaseActivity2;
import unnamed.CallbackDispatcher;
import unnamed.FileUtils;
import unnamed.ItemKeyProvider;
import unnamed.LauncherTaskHandler;
import unnamed.MultiCallbackHolder;
import unnamed.PageSelectionListener;
import unnamed.ViewListPagerAdapter2;

public class MineTabActivity extends BaseActivity2 implements PageSelectionListener {

    public ActionReceiver themeReceiver;
    public ThemeTab tabIndicator;
    public ViewPager viewPager;
    /**
     * Page views in pager order; this list is handed to the pager adapter, so its order defines
     * the page indexes.
     */
    public final ArrayList pages = new ArrayList();

    /**
     * Index of the page shown, which selectTab keeps equal in the pager and the indicator.
     */
    public int currentTab;

    public View livePreviewView;
    public MineWallpaperView wallpaperView;
    public MineWallpaperRecyclerView wallpaperRecyclerView;
    public MineIconPackView iconPackView;
    public TabView themeTabView;
    public String currentApply;
    /**
     * When set, the next onStart reloads both theme lists and then clears it.
     */
    public boolean needsRefresh;

    @Override
    public final void onPageScrolled(float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    public final void selectTab(int position) {
        // currentTab is updated before setCurrentItem, so if the pager reports the change back
        // through onPageSelected, the repeated call sees an equal position and stops.
        if (currentTab != position && viewPager != null) {
            currentTab = position;
            viewPager.setCurrentItem(position);
            tabIndicator.setCurrentTab(currentTab);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the theme tab and the photo wallpaper page receive activity results.
        themeTabView.handleActivityResult(requestCode, resultCode, data);
        wallpaperView.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AppInitializer.setup();
        super.onCreate(bundle);
        setContentView(R.layout.mine_tab_activity);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The theme package read here is cached in currentApply and checked again in onResume.
        currentApply = ThemeHelper.getThemePackageName(this);

        // Inflated without a parent and cast to TabView, so the layout's root must be a TabView
        // subclass.
        themeTabView = (TabView) LayoutInflater.from(this).inflate(R.layout.mine_theme_container, null);
        themeTabView.setApply(currentApply);
        themeTabView.create(bundle);

        iconPackView = new MineIconPackView(this);
        // setApply comes before create because create loads the list and sets the applied flags
        // from the package given here.
        iconPackView.setApply(currentApply);
        iconPackView.create(bundle);

        wallpaperView = new MineWallpaperView(this, null);
        wallpaperView.create(bundle);

        livePreviewView = LayoutInflater.from(this).inflate(R.layout.mine_live_wallpaper_view, null);
        wallpaperRecyclerView = livePreviewView.findViewById(R.id.mine_wallpaper_recycle_view);
        wallpaperRecyclerView.setAddDiy(true);
        wallpaperRecyclerView.setAddPicMotion(true);
        wallpaperRecyclerView.setAddVideo(true);
        wallpaperRecyclerView.setType(0);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
        }

        tabIndicator = findViewById(R.id.indicator_layout);
        viewPager = findViewById(R.id.viewpage);

        // The live wallpaper page and its tab are added only when that view exists. The tab ids
        // passed to addTab stay 0 to 3 either way.
        pages.add(themeTabView);
        pages.add(wallpaperView);
        if (livePreviewView != null) {
            pages.add(livePreviewView);
        }
        pages.add(iconPackView);

        tabIndicator.addTab(0, getString(R.string.play_wallpaper_tab_theme), new LauncherTaskHandler(28, this));
        tabIndicator.addTab(1, getString(R.string.play_wallpaper_tab_wallpaper), new CallbackDispatcher(19, this));
        if (livePreviewView != null) {
            tabIndicator.addTab(2, getString(R.string.play_wallpaper_tab_live), new ItemKeyProvider(7, this));
        }
        tabIndicator.addTab(3, getString(R.string.play_wallpaper_tab_iconpack), new MultiCallbackHolder(11, this));

        // An extra value of 3 opens the icon pack page, found with indexOf so the index holds
        // whichever pages were added. Any other value, or a missing extra, opens the first page.
        int defaultTheme = getIntent().getIntExtra("EXTRA_CURRENT_THEME", 0);

        if (defaultTheme == 3) {
            currentTab = pages.indexOf(iconPackView);
        } else {
            currentTab = 0;
        }

        viewPager.setAdapter(new ViewListPagerAdapter2(pages));
        viewPager.setCurrentItem(currentTab);
        tabIndicator.setCurrentTab(currentTab);
        tabIndicator.currentIndex = currentTab;
        viewPager.b(this);
        tabIndicator.setViewPager(viewPager);

        // The filter covers theme install, uninstall, download-and-apply and two data-change
        // actions. RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, and a failed
        // registration is only logged.
        themeReceiver = new ActionReceiver(2, this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.welrovan.themeaction_uninstalled_theme");
        filter.addAction("com.welrovan.themeaction_installed_theme");
        filter.addAction("action_download_and_apply_theme");
        filter.addAction("action_mine_data_change");
        filter.addAction("action_favorite_data_change");
        try {
            AppsCompatBase.registerReceiverCompat(this, themeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The page views are torn down before the receiver from onCreate is unregistered; the live
        // wallpaper page gets no destroy call here.
        if (themeTabView != null) {
            themeTabView.destroy();
        }
        if (iconPackView != null) {
            iconPackView.destroy();
        }
        if (wallpaperView != null) {
            wallpaperView.destroy();
        }

        unregisterReceiver(themeReceiver);
        FileUtils.cleanUp(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Work happens only when the theme package has changed. In that case both list views get
        // the new package through setApply and reload. Coming back after switching themes
        // elsewhere refreshes the lists once, while coming back with the same theme does nothing.
        if (themeTabView != null) {
            String latestApply = ThemeHelper.getThemePackageName(this);
            if (!TextUtils.equals(currentApply, latestApply)) {
                currentApply = latestApply;

                themeTabView.setApply(currentApply);
                themeTabView.refresh();

                if (iconPackView != null) {
                    iconPackView.setApply(currentApply);
                    iconPackView.refresh();
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (themeTabView != null) {
            themeTabView.start();
        }

        // The flag is cleared after both reloads, so setting it once causes one reload.
        if (needsRefresh) {
            themeTabView.refresh();
            iconPackView.refresh();
            needsRefresh = false;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (themeTabView != null) {
            themeTabView.stop();
        }
    }
}
