/*
 * Locks hidden apps by writing the lock flag and a pattern string into the default shared
 * preferences, then reaches Hide apps from the drawer menu or from the toolbox. Both tests pass
 * the started intent to unlock. unlock first sends back a cancelled result and expects nothing to
 * be started. It then runs the unlock activity, draws the pattern, and forwards that activity's
 * own result, after which the launcher must start the hidden-apps screen.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.locker.UnlockPatternActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** With hidden apps locked, the drawer menu's and the toolbox's Hide apps open the hidden-apps screen only after the right pattern. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HiddenAppsLockTest {
    @Before
    public void newAppState() {
        // Reuses the settings test's reset so that preferences and model state from earlier tests
        // do not carry over.
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void hideAppsOpensAfterThePattern() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("pref_common_lock_hidden_app", true)
                .putString("pref_common_change_unlock_pattern", "12369").commit();
        // The broadcast is processed by idling before the drawer menu is used.
        launcher.sendBroadcast(new Intent("com.model.x.launcher.ACTION_ALL_APPS"));
        LauncherStartTest.idle();
        DrawerStyle.menu(launcher, "Hide apps");
        unlock(launcher, shadowOf(launcher).getNextStartedActivity());
    }

    /** The toolbox's Hide apps link asks for the pattern too. */
    @Test
    public void toolboxHideAppsOpensAfterThePattern() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("pref_common_lock_hidden_app", true)
                .putString("pref_common_change_unlock_pattern", "12369").commit();
        unlock(launcher, ToolboxLinkTest.pick(launcher, 4));
    }

    /** The unlock screen was started; cancelled it opens nothing, the right pattern opens the hidden apps. */
    static void unlock(Launcher launcher, Intent started) {
        assertEquals(UnlockPatternActivity.class.getName(), started.getComponent().getClassName());
        // A cancelled result with no data must not let the launcher open anything.
        shadowOf(launcher).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // The unlock screen is built from the very intent the launcher started, so its result can
        // be matched back to that intent.
        UnlockPatternActivity lock = Robolectric.buildActivity(UnlockPatternActivity.class, started).setup().get();
        // Drawing these cells must make the lock screen finish by itself.
        AppLockTest.draw(lock.patternView, 0, 1, 2, 5, 8);
        assertTrue(lock.isFinishing());
        shadowOf(launcher).receiveResult(started, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        assertEquals(HideAppsShowActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
