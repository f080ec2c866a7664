/*
 * Drives HideAppsShowActivity, whose edit button starts a picker for a result. pick runs that
 * picker through FolderCreateTest.choose and forwards its result, and picking an already hidden
 * app again unhides it. drawer reads the titles from the launcher's apps list. The tests cover
 * hiding and unhiding across a second launcher built from the same intent, one app returning to
 * its App library folder, a hidden list stored as package names, and the screen's tip and notify
 * buttons.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.model.x.launcher.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppInfo;

/**
 * Hiding two apps in the hidden-apps screen takes them out of the drawer and the dock at once, also after a restart;
 * unhiding brings them back to the drawer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HiddenAppsTest {
    @Before
    public void newAppState() {
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void hiddenAppsLeaveTheDrawerAndComeBack() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // Hiding apps is a prime feature: the test's own purchase unlocks it.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("is_purchased", true).commit();
        // The screen is built directly, with its request-code extra supplied, instead of being
        // opened from the drawer menu.
        HideAppsShowActivity hide = Robolectric.buildActivity(HideAppsShowActivity.class,
                new Intent(launcher, HideAppsShowActivity.class).putExtra("extra_request_code", 1001)).setup().get();
        pick(hide, "Messages", "Notes");
        List<String> shown = new ArrayList<>();
        LauncherStartTest.collect(hide.appsView, shown);
        // The hidden-apps list itself must now show exactly the two picked apps.
        assertEquals("[Messages, Notes]", shown.toString().replace("..", ""));
        // The drawer and the dock change right away, without a restart.
        assertEquals("[Browser, Gallery, Phone]", drawer(launcher).toString());
        assertNull(HomeTouch.findText(launcher.hotseat, "Messages"));
        // A fresh Launcher must read the stored hidden list and keep both apps out of the drawer.
        Launcher restarted = Robolectric.buildActivity(Launcher.class, launcher.getIntent()).setup().get();
        LauncherStartTest.idle();
        assertEquals("[Browser, Gallery, Phone]", drawer(restarted).toString());
        // Picking the same two apps again, on the first screen, must bring them back to the
        // restarted launcher's drawer.
        pick(hide, "Messages", "Notes");
        assertEquals("[Browser, Gallery, Messages, Notes, Phone]", drawer(restarted).toString());
    }

    /** Messages and Phone hidden, then Phone unhidden: Phone is back in the App library's Communication folder. */
    @Test
    public void unhiddenAppComesBackToItsLibraryFolder() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("is_purchased", true)
                .putString("pref_guesture_swipe_up", "17").putBoolean("app_library_open_with_drawer", false).commit();
        HideAppsShowActivity hide = Robolectric.buildActivity(HideAppsShowActivity.class,
                new Intent(launcher, HideAppsShowActivity.class).putExtra("extra_request_code", 1001)).setup().get();
        // Two apps are hidden and then Phone alone is picked again, so Messages stays hidden while
        // Phone returns.
        pick(hide, "Messages", "Phone");
        pick(hide, "Phone");
        List<String> titles = AppLibraryTest.swipeUp(launcher);
        // The Communication tile is found by its index in the titles that swipeUp returns, which
        // must match the recycler child at the same position.
        HomeTouch.tap(launcher.getWindow().getDecorView(), launcher.appLibraryView.recyclerView.getChildAt(titles.indexOf("Communication")));
        LauncherStartTest.idle();
        List<String> shown = new ArrayList<>();
        LauncherStartTest.collect(launcher.workspace.getOpenFolder(), shown);
        // The open folder lists its title first and then its apps, and Messages is absent because
        // it is still hidden.
        assertEquals("[Communication, Browser, Phone]", shown.toString());
    }

    /** A hidden list that an older version stored (package names) is taken over at the start: Messages stays hidden. */
    @Test
    public void oldHiddenListIsTakenOverAtStart() throws Exception {
        // The package-name list is written before the launcher starts, so the takeover happens
        // during startup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_hide_apps", "com.android.mms;").commit();
        Launcher launcher = (Launcher) LauncherStartTest.start();
        assertEquals("[Browser, Gallery, Notes, Phone]", drawer(launcher).toString());
    }

    @Test
    public void tipAndNotifyButtonsShowAndOpenTheirDialogs() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        launcher.sendBroadcast(new Intent("com.model.x.launcher.ACTION_ALL_APPS"));
        LauncherStartTest.idle();
        DrawerStyle.menu(launcher, "Hide apps");
        HideAppsShowActivity hide = Robolectric.buildActivity(HideAppsShowActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        // Dialog titles and buttons are paired by index: the tip button goes with the tip title,
        // and the notify button with the notify title.
        String[] titles = {hide.getString(R.string.hide_app_tip_title), hide.getString(R.string.hide_apps_notify_dialog_title)};
        int[] buttons = {R.id.hide_app_tip_button, R.id.hide_app_notify_button};
        for (int i = 0; i < 2; i++) {
            ImageView button = hide.findViewById(buttons[i]);
            assertNotNull(button.getDrawable());
            HomeTouch.tap(hide.getWindow().getDecorView(), button);
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertNotNull(HomeTouch.findText(dialog, titles[i]));
            // Each dialog is dismissed before the next tap so that getLatestDialog returns the
            // dialog that tap opened.
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    /**
     * Taps the edit button, runs the picker on the given titles, requires it to finish by itself,
     * and hands its result to the screen before idling.
     */
    static void pick(HideAppsShowActivity hide, String... titles) throws Exception {
        hide.findViewById(R.id.hide_app_edit_button).performClick();
        Intent started = shadowOf(hide).getNextStartedActivityForResult().intent;
        Activity chooser = FolderCreateTest.choose(started, titles);
        assertTrue(chooser.isFinishing());
        shadowOf(hide).receiveResult(started, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        LauncherStartTest.idle();
    }

    /**
     * Reads titles in the launcher's own list order; an empty list fails at once rather than
     * matching an expected string by accident.
     */
    static List<String> drawer(Launcher launcher) {
        List<String> titles = new ArrayList<>();
        for (Object app : launcher.appsCustomizeContent.apps) {
            titles.add(String.valueOf(((AppInfo) app).title));
        }
        assertFalse(titles.isEmpty());
        return titles;
    }
}
