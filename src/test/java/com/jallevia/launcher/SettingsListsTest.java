/*
 * Robolectric test and static helpers for list preferences in LauncherSetting and
 * DesktopPrefActivity. The test opens the chooser with the Menu key, then the launcher settings.
 * For each row of the picks table it taps the sub-screen's title, picks the entry through choose,
 * checks the stored string and presses Back. It then reopens the settings to check that the dock
 * and folder picks still show, and sets both margins on the desktop screen. SettingsReturnTest
 * also calls find.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.KeyEvent;
import android.view.View;
import com.jallevia.launcher.setting.pref.DesktopPrefActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** The list rows of the launcher settings (opened from the Menu key's chooser) and of the desktop settings screen open their lists save the entry picked and show it when the settings open again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsListsTest {
    @Test
    public void eachListRowSavesThePick() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        HomeMenuKeyTest.key(launcher, KeyEvent.KEYCODE_MENU);
        IntentForResult open = shadowOf(launcher).getNextStartedActivityForResult();
        SettingChooseActivity chooser = Robolectric.buildActivity(SettingChooseActivity.class, open.intent).setup().get();
        chooser.binding.launcherSettingLayout.performClick();
        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
        LauncherStartTest.idle();
        // Each row holds: screen key, row title, entry label, preference key, stored string. For
        // example, Large under Horizontal margin must store "2".
        String[][] picks = {{"desktop", "Horizontal margin", "Large", "pref_desktop_horizontal_margin", "2"},
                {"desktop", "Vertical margin", "Small", "pref_desktop_vertical_margin", "0"},
                {"desktop", "Search style", "Google search", "pref_search_page_style", "google_search_page"},
                {"dock", "Dock icons", "4", "pref_dock_icons", "4"},
                {"folder", "Folder preview style", "Fan", "pref_key_folder_preview_style", "fan"}};
        for (String[] pick : picks) {
            PreferenceScreen screen = (PreferenceScreen) setting.findPreference(pick[0]);
            View root = setting.getWindow().getDecorView();
            // The title tap opens the PreferenceScreen's dialog. After idle its decor view becomes
            // the root for finding the row.
            HomeTouch.tap(root, find(root, setting, screen.getTitle().toString()));
            LauncherStartTest.idle();
            View sub = screen.getDialog().getWindow().getDecorView();
            choose(sub, find(sub, sub, pick[1]), pick[2]);
            assertEquals(pick[4], PreferenceManager.getDefaultSharedPreferences(setting).getString(pick[3], null));
            // Down and up are both sent, like a real key press, so the next pick starts again from
            // the main settings list.
            sub.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            sub.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        // Only the dock and folder picks are checked after reopening.
        setting = SettingsRowsTest.open(launcher);
        for (String[] pick : new String[][] {picks[3], picks[4]}) {
            View sub = SettingsRowsTest.screen(setting, pick[0]);
            assertNotNull(pick[1], find(sub, sub, pick[2]));
            SettingsRowsTest.back(sub);
        }
        DesktopPrefActivity desktop = Robolectric.buildActivity(DesktopPrefActivity.class).setup().get();
        View root = desktop.getWindow().getDecorView();
        // Here Medium must store "1" and Large "2", read back below.
        choose(root, find(root, desktop, "Horizontal margin"), "Medium");
        choose(root, find(root, desktop, "Vertical margin"), "Large");
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(desktop).getString("pref_desktop_horizontal_margin", null));
        assertEquals("2", PreferenceManager.getDefaultSharedPreferences(desktop).getString("pref_desktop_vertical_margin", null));
    }

    /**
     * Taps the row, then picks the entry in the most recent dialog. If the row tap opened no
     * dialog, an older dialog would be searched instead.
     */
    static void choose(View root, View row, String entry) throws Exception {
        HomeTouch.tap(root, row);
        LauncherStartTest.idle();
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        HomeTouch.tap(list, HomeTouch.findText(list, entry));
        LauncherStartTest.idle();
    }

    static View find(View root, Object screen, String text) {
        // A PreferenceActivity supplies its ListView; any other screen must be a View containing
        // android.R.id.list, or the cast throws.
        View list = screen instanceof PreferenceActivity ? ((PreferenceActivity) screen).getListView() : ((View) screen).findViewById(android.R.id.list);
        View row = HomeTouch.findText(root, text);
        // A row found below the list's bottom edge (behind a tall card above it) is scrolled up too.
        for (int i = 0; (row == null || HomeTouch.center(row)[1] > HomeTouch.center(list)[1] + list.getHeight() / 2f) && i < 10; i++) {
            DrawerStyle.swipe(root, list);
            row = HomeTouch.findText(root, text);
        }
        // May be null, or still below the list, once the swipes run out.
        return row;
    }
}
