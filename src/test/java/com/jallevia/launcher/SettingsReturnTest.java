package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.KeyEvent;
import android.view.View;
import com.jallevia.launcher.gesture.AppChooserActivity;
import com.jallevia.launcher.guide.QuickSettingActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import unnamed.LauncherAppState;

/** Rows of the launcher settings whose effect shows when the home screen comes back: User guide, Manager desktop, a swipe-down action picked in the chooser. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsReturnTest {
    /** Each test runs in a new application, as a new process would: the app state is built again in it. */
    @Before
    public void newProcess() {
        LauncherAppState.INSTANCE.value = null;
    }

    @Test
    public void userGuideShowsTheGuide() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        back(home, tap(launcher, home, "about", "User guide"));
        assertEquals(QuickSettingActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        home.pause().resume();
        LauncherStartTest.idle();
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void managerDesktopRestartsTheHomeScreen() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        List<String> before = new ArrayList<>();
        LauncherStartTest.collect(launcher.workspace, before);
        back(home, tap(launcher, home, "common", "Manager desktop"));
        Launcher restarted = (Launcher) home.get();
        assertNotSame(launcher, restarted);
        List<String> after = new ArrayList<>();
        LauncherStartTest.collect(restarted.workspace, after);
        assertEquals(before, after);
        assertTrue(after.toString(), after.contains("Gallery"));
    }

    @Test
    public void swipeDownRunsTheActionPicked() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        LauncherSetting setting = tap(launcher, home, "gesture", "Gesture swipe down");
        Intent open = shadowOf(setting).getNextStartedActivity();
        AppChooserActivity chooser = Robolectric.buildActivity(AppChooserActivity.class, open).setup().get();
        LauncherStartTest.idle();
        View root = chooser.getWindow().getDecorView();
        HomeTouch.tap(root, HomeTouch.findText(root, "Launcher settings"));
        assertEquals("3", PreferenceManager.getDefaultSharedPreferences(launcher).getString("pref_guesture_swipe_down", null));
        assertTrue(chooser.isFinishing());
        View sub = ((PreferenceScreen) setting.findPreference("gesture")).getDialog().getWindow().getDecorView();
        for (View window : new View[] {sub, setting.getWindow().getDecorView()}) {
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        back(home, setting);
        float[] at = HomeTouch.center(launcher.workspace);
        HomeGesturesTest.swipe(launcher.getWindow().getDecorView(), at[0], at[1] - 100, at[1] + 100);
        LauncherStartTest.idle();
        assertEquals(LauncherSetting.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /** Menu key, Launcher settings in its chooser (the home screen paused behind), then a tap on the screen's title and on the row in it. */
    static LauncherSetting tap(Launcher launcher, ActivityController<?> home, String screenKey, String row) throws Exception {
        LauncherSetting setting = SettingsRowsTest.open(launcher);
        home.pause().stop();
        shadowOf(launcher).clearNextStartedActivities();
        View sub = SettingsRowsTest.screen(setting, screenKey);
        HomeTouch.tap(sub, SettingsListsTest.find(sub, sub, row));
        LauncherStartTest.idle();
        return setting;
    }

    /** The settings screen has closed: the system brings the home screen back. */
    static void back(ActivityController<?> home, LauncherSetting setting) throws Exception {
        assertTrue(setting.isFinishing());
        home.restart().resume();
        LauncherStartTest.idle();
    }
}
