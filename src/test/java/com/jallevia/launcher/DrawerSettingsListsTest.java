package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Each list row of the drawer settings screen, reached from the drawer's menu, opens its list saves the entry picked and shows it when the screen opens again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerSettingsListsTest {
    @Test
    public void eachListRowSavesThePick() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        launcher.sendBroadcast(new Intent("com.model.x.launcher.ACTION_ALL_APPS"));
        LauncherStartTest.idle();
        DrawerStyle.menu(launcher, "Drawer settings");
        DrawerPrefActivity screen = Robolectric.buildActivity(DrawerPrefActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        LauncherStartTest.idle();
        View root = screen.getWindow().getDecorView();
        ListView rows = screen.getListView();
        String[][] picks = {{"Drawer transition effect", "Zoom in", "pref_drawer_transition_effect", "ZoomIn"},
                {"Drawer transition animation", "Slide up", "pref_drawer_transition_animation", "SlideUp"},
                {screen.getString(com.model.x.launcher.R.string.pref_drawer_color_title), "Transparent", "pref_drawer_bg_color_style", "Transparent"},
                {"Apps sort new second", "Install time", "pref_apps_sort_new_second", "2"}};
        for (String[] pick : picks) {
            View row = HomeTouch.findText(root, pick[0]);
            for (int i = 0; row == null && i < 10; i++) {
                DrawerStyle.swipe(root, rows);
                row = HomeTouch.findText(root, pick[0]);
            }
            HomeTouch.tap(root, row);
            LauncherStartTest.idle();
            View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            HomeTouch.tap(list, HomeTouch.findText(list, pick[1]));
            LauncherStartTest.idle();
            assertEquals(pick[3], PreferenceManager.getDefaultSharedPreferences(screen).getString(pick[2], null));
        }
        DrawerStyle.menu(launcher, "Drawer settings");
        screen = Robolectric.buildActivity(DrawerPrefActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        for (String[] pick : picks) {
            assertNotNull(pick[0], SettingsListsTest.find(screen.getWindow().getDecorView(), screen, pick[1]));
        }
    }
}
