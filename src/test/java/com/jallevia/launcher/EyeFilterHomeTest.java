package com.jallevia.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import com.welrovan.sidebar.EyeProtectionActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

/** Eye protection switched on in its screen lays the filter over the home screen when the launcher comes back; switched off, the filter goes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EyeFilterHomeTest {
    @Test
    public void filterFollowsTheSwitch() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // Without leave to draw over other apps the launcher turns the switch back off.
        flip(launcher);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(launcher).getBoolean("pref_eye_protection", true));
        assertFalse(ToolboxSwitchTest.filterShown(launcher));
        ShadowSettings.setCanDrawOverlays(true);
        flip(launcher);
        assertTrue(ToolboxSwitchTest.filterShown(launcher));
        flip(launcher);
        assertFalse(ToolboxSwitchTest.filterShown(launcher));
    }

    /** Leaves the home screen for the eye protection screen (as the control centre opens it), taps its switch and comes back. */
    static void flip(Launcher launcher) {
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        home.pause();
        Intent open = new Intent(launcher, EyeProtectionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Robolectric.buildActivity(EyeProtectionActivity.class, open).setup().get().protectionSwitch.performClick();
        home.resume();
    }
}
