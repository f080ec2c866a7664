/*
 * Shows a list of launcher actions that the user can pick as a shortcut. onCreate fills the public
 * shortcuts list with ShortcutItem entries, each pairing an icon, an action key string and a
 * label. It then hands this activity to a SourceAdapter and a FunctionsItemClickListener, both
 * built with the selector 1, to display the list and handle taps.
 */
package com.jallevia.launcher;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ListView;

import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.BaseActivity2;
import unnamed.FunctionsItemClickListener;
import unnamed.ShortcutItem;
import unnamed.SourceAdapter;

public class ShortcutActivity extends BaseActivity2 {
    /**
     * Filled once in onCreate, and entries keep the order in which they are added there.
     */
    public ArrayList shortcuts;

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shortcut_list_main_layout);
        this.shortcuts = new ArrayList();
        Bitmap previewBitmap = AppsCustomizePagedView.previewBitmap;
        // Entries pair a drawable, an action key string and a label resource; all but the last use
        // this four-argument form.
        this.shortcuts.add(new ShortcutItem(this, R.drawable.l_allapps, "launcher_custompageview", R.string.shortcut_appdrawer));
        this.shortcuts.add(new ShortcutItem(this, R.drawable.action_system_setting, "kk_launcher_system_settings", R.string.shortcut_system_settings));
        this.shortcuts.add(new ShortcutItem(this, R.drawable.action_edit_mode, "launcher_edit_mode", R.string.shortcut_edit_mode));
        this.shortcuts.add(new ShortcutItem(this, R.drawable.action_toggle_notification_bar, "kk_launcher_toggle_notificationbar", R.string.shortcut_toggle_notificationbar));
        this.shortcuts.add(new ShortcutItem(this, R.drawable.action_expand_notification_bar, "kk_launcher_expand_otificationbar", R.string.shortcut_expand_notificationbar));
        this.shortcuts.add(new ShortcutItem(this, R.drawable.action_recent_apps, "kk_launcher_recent_apps", R.string.shortcut_recent_apps));
        this.shortcuts.add(new ShortcutItem(this, R.drawable.action_default_screen, "kk_launcher_default_page", R.string.shortcut_default_page));
        this.shortcuts.add(new ShortcutItem(this, R.drawable.action_search, "kk_launcher_search", R.string.shortcut_search));
        this.shortcuts.add(new ShortcutItem(this, R.drawable.action_voice, "kk_launcher_voice", R.string.shortcut_voice));
        this.shortcuts.add(new ShortcutItem(this, R.drawable.action_gesture, "gestures", R.string.setting_guesture_and_buttons));
        // The settings entry alone also passes the LauncherSetting activity class.
        this.shortcuts.add(new ShortcutItem(this, LauncherSetting.class, R.drawable.action_setting, "launcher_setting", R.string.shortcut_settings));
        ListView listView = (ListView) findViewById(R.id.list_view);
        // The adapter and the click listener are built only after the list is filled, and both
        // receive this activity together with the selector 1.
        listView.setAdapter(new SourceAdapter(1, this));
        listView.setOnItemClickListener(new FunctionsItemClickListener(this, 1));
    }
}
