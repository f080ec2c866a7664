/*
 * Settings screen for a custom icon shape. On first use it fills a shared static list with four
 * entries that carry blank icons, then builds a switch, an icon row and a done button in code, and
 * starts a background task that receives this activity. Toggling the switch stores
 * pref_icon_shape_enable, asks the launcher state to refresh icons and reload data, sets
 * Launcher.themeChanged and posts a UI task to the icon row. onIconsLoaded redraws that row from
 * appIcons on the UI thread.
 */
package com.extra.iconshape.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.jallevia.launcher.Launcher;

import java.util.ArrayList;

import unnamed.AppEntry2;
import unnamed.BaseActivity2;
import unnamed.ClickActionListener2;
import unnamed.ClickHandler3;
import unnamed.IconShaper;
import unnamed.LauncherAppState;
import unnamed.RunnableTask;
import unnamed.UiTaskRunnable;

public class IconShapeSettingActivity extends BaseActivity2 {
    /**
     * appList is the same static list object, so entries stay for the life of the process across
     * every opening of this screen.
     */
    public static final ArrayList<AppEntry2> APP_ENTRIES = new ArrayList<>();
    public static final ArrayList<AppEntry2> appList = APP_ENTRIES;
    public final ArrayList<Bitmap> appIcons = new ArrayList<>();
    /**
     * originIcons and appIcons name one list, so adding to either shows in both.
     */
    public final ArrayList<Bitmap> originIcons = this.appIcons;
    public final ArrayList<Bitmap> customIcons = new ArrayList<>();
    public IconShaper iconShaper;
    public boolean iconsUpdating;
    public Binding binding;

    public static class Binding {
        public Switch toggleSwitch;
        public LinearLayout iconRow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filling only when the list is empty keeps each new opening from adding four more
        // entries.
        if (APP_ENTRIES.isEmpty()) {
            for (String action : new String[]{Intent.ACTION_DIAL, Intent.ACTION_VIEW, "android.media.action.IMAGE_CAPTURE", Intent.ACTION_SENDTO}) {
                AppEntry2 entry = new AppEntry2();
                entry.intent = new Intent(action);
                // Each icon is a fully transparent 48x48 ARGB_8888 bitmap.
                entry.iconBitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
                APP_ENTRIES.add(entry);
            }
        }
        this.iconShaper = new IconShaper();
        this.binding = new Binding();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.binding.toggleSwitch = new Switch(this);
        this.binding.toggleSwitch.setText("Custom icon shape");
        this.binding.toggleSwitch.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_icon_shape_enable", false));
        this.binding.toggleSwitch.setOnCheckedChangeListener((button, checked) -> {
            // apply() writes to disk in the background, but the in-memory preferences already hold
            // the new value when the refresh runs.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("pref_icon_shape_enable", checked).apply();
            LauncherAppState.getInstance(this).themeManager.refreshIcons();
            LauncherAppState.getInstance(this).model.reloadData();
            Launcher.themeChanged = true;
            this.binding.iconRow.post(new UiTaskRunnable(0, this));
        });
        LinearLayout toggleRow = new LinearLayout(this);
        toggleRow.addView(this.binding.toggleSwitch);
        toggleRow.setOnClickListener(new ClickHandler3(15, this));
        root.addView(toggleRow);
        this.binding.iconRow = new LinearLayout(this);
        root.addView(this.binding.iconRow);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new ClickActionListener2(11, this));
        root.addView(done);
        setContentView(root);
        new Thread(new RunnableTask(51, this, null)).start();
    }

    public void onIconsLoaded() {
        // Runs on the UI thread, so callers on any thread may use it; the row is cleared first so
        // repeated calls replace the icons instead of appending to them.
        runOnUiThread(() -> {
            this.iconsUpdating = false;
            this.binding.iconRow.removeAllViews();
            for (Bitmap icon : this.appIcons) {
                ImageView view = new ImageView(this);
                view.setImageBitmap(icon);
                this.binding.iconRow.addView(view);
            }
        });
    }
}
