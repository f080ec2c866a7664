/*
 * Turns app lock on for Gallery through preferences, taps Gallery's icon on the workspace, and
 * drives the pattern screen it opens with simulated finger drags. The draw helper turns cell
 * indices into touch points through the view's own centerX and centerY. It sends one down, a move
 * for each further cell and an up on the last cell, all sharing one down time and one millisecond
 * apart.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.TextView;
import com.jallevia.launcher.locker.LockPatternView;
import com.jallevia.launcher.locker.UnlockPatternActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A locked app asks for the pattern: a wrong one keeps it closed, the right one opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLockTest {
    @Test
    public void lockedAppOpensOnlyAfterTheRightPattern() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // App lock is a prime feature: the test's own purchase, then the state its settings leave.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("is_purchased", true)
                .putBoolean("pref_common_enable_app_lock", true).putString("pref_common_change_unlock_pattern", "12369")
                .putString("pref_common_select_application", "com.android.gallery3d/com.android.gallery3d.app.GalleryActivity;").commit();
        // Every TextView titled Gallery is clicked; the lock must catch the launch.
        for (TextView icon : FolderOpenTest.findAll(launcher.workspace, TextView.class)) {
            if ("Gallery".contentEquals(icon.getText())) {
                icon.performClick();
            }
        }
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UnlockPatternActivity.class.getName(), started.getComponent().getClassName());
        // Only the pattern screen was started; Gallery itself was not launched.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        UnlockPatternActivity lock = Robolectric.buildActivity(UnlockPatternActivity.class, started).setup().get();
        // The top row alone is a wrong pattern: a toast says so, and the screen stays open with
        // nothing started.
        draw(lock.patternView, 0, 1, 2);
        assertEquals(lock.getString(com.model.x.launcher.R.string.unlock_false_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(lock.isFinishing());
        assertNull(shadowOf(lock).getNextStartedActivity());
        // Lets work queued by the wrong attempt run before the next drag.
        LauncherStartTest.idle();
        // Top row, then down the right column; this matches the stored 12369, whose digits are
        // these indices plus one.
        draw(lock.patternView, 0, 1, 2, 5, 8);
        assertTrue(lock.isFinishing());
        // The pattern screen finishes and launches the component named in the locked-apps
        // preference.
        assertEquals("com.android.gallery3d.app.GalleryActivity", shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }

    /** Drags a finger through the given cells (row * 3 + column). */
    static void draw(LockPatternView view, int... cells) {
        // Every event shares this down time; event times advance one millisecond per cell.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Index 5, for example, gives column 5 % 3 = 2 and row 5 / 3 = 1, the right cell of
            // the middle row.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, view.centerX(cells[i] % 3), view.centerY(cells[i] / 3), 0));
        }
        // An empty cells array would throw here, so callers pass at least one cell.
        int last = cells[cells.length - 1];
        // The up lands on the last cell, so the gesture ends where the drag did.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + cells.length, MotionEvent.ACTION_UP, view.centerX(last % 3), view.centerY(last / 3), 0));
    }
}
