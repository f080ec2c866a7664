/*
 * Shows the toolbox screen, inflating its layout through data binding. It fills two fixed lists of
 * ToolItems and shows each in its own four-column grid with ToolAdapter. Theme and wallpaper items
 * live in static lists, and refreshViews copies them into lazily added section views. A receiver
 * for the theme_wallpaper_items_change broadcast is registered after the first refresh. onDestroy
 * empties the static lists and unregisters the receiver.
 */
package com.welrovan.toolboxlib;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.toolboxlib.views.ToolboxThemeView;
import com.welrovan.toolboxlib.views.ToolboxWallpaperView;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import unnamed.AppsCompatBase;
import unnamed.BaseActivity2;
import unnamed.BindingInflater;
import unnamed.ColorUtils;
import unnamed.SystemBarStyler;
import unnamed.ThemeChangeReceiver;
import unnamed.ToolAdapter;
import unnamed.ToolItem;
import unnamed.ToolboxApplication;
import unnamed.ToolboxLibActivityBinding;
import unnamed.UiUtils;

public class ToolboxActivity extends BaseActivity2 {

    /**
     * Being static, these lists are shared by every instance; onDestroy empties them, so a later
     * ToolboxActivity shows no theme or wallpaper items unless they are added again.
     */
    public static final ArrayList themeItems = new ArrayList();
    public static final ArrayList wallpaperItems = new ArrayList();
    /**
     * The populate methods append without clearing, so calling them again would duplicate entries.
     */
    public final ArrayList toolItems = new ArrayList();
    public final ArrayList switchItems = new ArrayList();
    public ThemeChangeReceiver receiver;
    public ToolboxThemeView themeView;
    public ToolboxWallpaperView wallpaperView;
    public ToolboxLibActivityBinding binding;

    @Override
    public final void setSystemBarColor(int color) {
        // The requested color is ignored and black is always passed on.
        super.setSystemBarColor(Color.BLACK);
    }

    @Override
    public final void applySystemBarPadding(View view, boolean z) {
        // Both arguments are ignored: padding is always applied to the binding's header, with
        // true.
        super.applySystemBarPadding(getBinding().header, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarStyler.applyDefaultSystemBarStyle(this);
        UiUtils.setupEdgeToEdge(getWindow());
        // binding must be assigned here, before any getBinding call below; getClass() makes a null
        // result fail at this point.
        Object w = BindingInflater.setContentView(this, R.layout.toolbox_lib_activity_layout);
        w.getClass();
        binding = (ToolboxLibActivityBinding) w;
        populateToolItems();

        if (getApplication() instanceof ToolboxApplication) {
            Application app = getApplication();
            app.getClass();
            ToolboxApplication toolboxApp = (ToolboxApplication) app;
        }

        RecyclerView recyclerView = getBinding().toolsRecycler;
        // Tools and switches each get a separate four-column vertical grid and adapter over the
        // instance lists.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new ToolAdapter(this, toolItems));

        populateSwitchItems();
        RecyclerView switchRecyclerView = getBinding().switchesRecycler;
        switchRecyclerView.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        switchRecyclerView.setAdapter(new ToolAdapter(this, switchItems));
        // refreshViews runs before the receiver exists, so items already in the static lists are
        // shown without waiting for a broadcast.
        refreshViews();
        receiver = new ThemeChangeReceiver(14, this);

        // RECEIVER_NOT_EXPORTED restricts delivery to broadcasts from this app.
        AppsCompatBase.registerReceiverCompat(
                this,
                receiver,
                new IntentFilter("theme_wallpaper_items_change"),
                Context.RECEIVER_NOT_EXPORTED
        );
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The static lists are cleared whenever this activity is destroyed.
        themeItems.clear();
        wallpaperItems.clear();

        // unregisterReceiver throws if the receiver was never registered, for example when
        // onCreate failed before registering; any Throwable here is ignored.
        try {
            unregisterReceiver(receiver);
        } catch (Throwable ignored) {
        }

        ArrayList results = toolItems;

        for (Object result : results) {
            Object results1 = result;
            results1.getClass();
            ToolItem item = (ToolItem) results1;
        }

        Iterator results1 = switchItems.iterator();
        results1.getClass();

        while (results1.hasNext()) {
            Object result = results1.next();
            result.getClass();
            ToolItem item = (ToolItem) result;
        }
    }

    @Override
    public final void onBackPressed() {
        if (getApplication() instanceof ToolboxApplication) {
            Iterator it = toolItems.iterator();
            it.getClass();

            while (it.hasNext()) {
                Object obj = it.next();
                obj.getClass();
                ToolItem item = (ToolItem) obj;
            }
        }
        super.onBackPressed();
    }

    /**
     * Each static list is copied first, so the views receive snapshots. An empty list leaves the
     * existing section view and its items untouched rather than clearing them.
     */
    public final void refreshViews() {
        ArrayList themeSource = themeItems;
        ArrayList themes = new ArrayList(themeSource);

        if (!themes.isEmpty()) {
            // Each section view is created and appended once, and later refreshes only replace its
            // items. Sections are appended in the order they first become non-empty, so wallpapers
            // end up above themes if they arrive first.
            if (themeView == null) {
                themeView = new ToolboxThemeView(this, null);
                getBinding().contentContainer.addView(themeView);
            }
            ToolboxThemeView themeView = this.themeView;
            themeView.getClass();
            themeView.setThemeItems(themes);
        }

        ArrayList wallpaperSource = wallpaperItems;
        ArrayList wallpapers = new ArrayList(wallpaperSource);

        if (!wallpapers.isEmpty()) {
            if (wallpaperView == null) {
                wallpaperView = new ToolboxWallpaperView(this, null);
                getBinding().contentContainer.addView(wallpaperView);
            }

            ToolboxWallpaperView wallpaperView = this.wallpaperView;
            wallpaperView.getClass();
            wallpaperView.setWallpaperItems(wallpapers);
        }
    }

    /**
     * Adds six tools in display order; each ToolItem takes an icon, an identifier string and a
     * label read from resources.
     */
    public void populateToolItems() {
        ToolItem item = new ToolItem(R.drawable.ios_ic_tool_box_app_manage, "apps_manager", Objects.requireNonNull(getResources().getString(R.string.tool_box_app_manager)));

        toolItems.add(item);

        toolItems.add(new ToolItem(R.drawable.ios_ic_edit_mode, "launcher_edit_mode", Objects.requireNonNull(getResources().getString(R.string.tool_box_edit_screen))));

        toolItems.add(new ToolItem(R.drawable.ios_tidy_icons, "tidy_icons", Objects.requireNonNull(getResources().getString(R.string.tidy_icons))));

        toolItems.add(new ToolItem(R.drawable.tnine_search, "t9_search", Objects.requireNonNull(getResources().getString(R.string.tool_box_t9_search))));

        toolItems.add(new ToolItem(R.drawable.ic_hide_app, "hide_app", Objects.requireNonNull(getResources().getString(R.string.menu_hide_app))));

        toolItems.add(new ToolItem(R.drawable.ic_tool_box_data_usage, "usage_data", Objects.requireNonNull(getResources().getString(R.string.tool_box_usage_data))));
    }

    /**
     * Adds three switch entries, built the same way as the tools.
     */
    public void populateSwitchItems() {
        ToolItem item = new ToolItem(R.drawable.ic_eye_protection, "eye_protection", Objects.requireNonNull(getResources().getString(R.string.tool_box_eye_protection)));

        switchItems.add(item);

        switchItems.add(new ToolItem(R.drawable.ic_control_center, "control_center", Objects.requireNonNull(getResources().getString(R.string.control_center))));

        switchItems.add(new ToolItem(R.drawable.desktop_unlock, "desktop_lock_switch", Objects.requireNonNull(getResources().getString(R.string.tool_box_desktop_lock))));
    }

    public final ToolboxLibActivityBinding getBinding() {
        ToolboxLibActivityBinding binding = this.binding;
        // Reading binding before onCreate assigns it goes to throwUninitialized; the following
        // throw null guarantees an exception even if that call returns.
        if (binding == null) {
            ColorUtils.throwUninitialized("binding");
            throw null;
        } else {
            return binding;
        }
    }
}
