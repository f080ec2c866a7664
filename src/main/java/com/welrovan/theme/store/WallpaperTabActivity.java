/*
 * Wallpaper screen with three tabs (category, latest, local) stacked in one FrameLayout, only one
 * of them visible at a time, plus buttons for the 3D and store actions. The chosen tab index is
 * static, so a new instance opens on the last tab used. onCreate registers two not-exported
 * receivers, and onDestroy unregisters them and releases the latest tab.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.welrovan.theme.store.config.WpaperConfigService;

import java.util.ArrayList;

import unnamed.ClickActionListener3;
import unnamed.ClickDispatcher5;
import unnamed.DispatchingReceiver;

public class WallpaperTabActivity extends Activity {
    /**
     * Static so it outlives the activity; showTab keeps it within 0..tabs.size()-1.
     */
    public static int tabIndex;
    public WallpaperCategoryView categoryView;
    public WallpaperLatestView latestView;
    public WallpaperLocalView localView;
    public final ArrayList<TabView> tabs = new ArrayList<>();
    public FrameLayout tabContainer;
    public boolean refreshing;
    public DispatchingReceiver receiver;
    public BroadcastReceiver liveReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        String[] titles = {"Category", "Latest", "Local"};
        for (int i = 0; i < titles.length; i++) {
            Button tab = new Button(this);
            tab.setText(titles[i]);
            // Copied on each pass so each click handler captures its own index; button i selects
            // tabs.get(i), so the add order below must match titles.
            int index = i;
            tab.setOnClickListener(v -> selectTab(index));
            bar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        Button live = new Button(this);
        live.setText("3D");
        live.setOnClickListener(new ClickActionListener3(5, this));
        bar.addView(live, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button store = new Button(this);
        store.setText("Store");
        store.setOnClickListener(new ClickDispatcher5(9, this));
        bar.addView(store, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        this.tabContainer = new FrameLayout(this);
        this.categoryView = new WallpaperCategoryView(this);
        // Only the category tab is set up here; the showTab call at the end of onCreate shows the
        // saved tab without calling refresh().
        this.categoryView.setup(null);
        this.latestView = new WallpaperLatestView(this, null);
        this.localView = new WallpaperLocalView(this, null);
        this.tabs.add(this.categoryView);
        this.tabs.add(this.latestView);
        this.tabs.add(this.localView);
        for (TabView view : this.tabs) {
            this.tabContainer.addView(view);
        }
        root.addView(this.tabContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        this.receiver = new DispatchingReceiver(13, this);
        registerReceiver(this.receiver, new IntentFilter("com.welrovan.theme_WALLPAPER_ONLINE_ACTION"), RECEIVER_NOT_EXPORTED);
        WpaperConfigService.refreshConfig(this);
        this.liveReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any "open_wallpaper3d" broadcast delivered here starts LiveWallpaperActivity.
                startActivity(new Intent(WallpaperTabActivity.this, LiveWallpaperActivity.class));
            }
        };
        registerReceiver(this.liveReceiver, new IntentFilter("open_wallpaper3d"), RECEIVER_NOT_EXPORTED);
        showTab(tabIndex);
    }

    public void showTab(int index) {
        // Clamps the index, so with three tabs 5 becomes 2 and -1 becomes 0.
        tabIndex = Math.max(0, Math.min(this.tabs.size() - 1, index));
        for (int i = 0; i < this.tabs.size(); i++) {
            this.tabs.get(i).setVisibility(i == tabIndex ? View.VISIBLE : View.GONE);
        }
    }

    public void selectTab(int index) {
        showTab(index);
        // Unlike showTab, this also refreshes the tab that became visible.
        this.tabs.get(tabIndex).refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // Prefers getData(); if that is null and clip data exists, the first clip item's uri
            // is used, and if both are missing uri stays null.
            Uri uri = data.getData() != null || data.getClipData() == null ? data.getData() : data.getClipData().getItemAt(0).getUri();
            if (uri != null) {
                // Passes the picked image as the intent data, which WallpaperSetActivity prefers
                // over any bean.
                startActivity(new Intent(this, WallpaperSetActivity.class).setData(uri));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.receiver);
        unregisterReceiver(this.liveReceiver);
        // release sets the latest tab's paused flag and detaches its adapter.
        this.latestView.release();
    }
}
