package com.jallevia.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A swipe up on the home screen opens the drawer; a swipe down does not; a double tap set to "App drawer" does;
 * a swipe down set to "Edit mode" leaves the home screen in edit mode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeGesturesTest {
    @Test
    public void gesturesRunTheirActions() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        int[] at = new int[2];
        launcher.workspace.getLocationInWindow(at);
        float x = at[0] + launcher.workspace.getWidth() / 2f;
        float y = at[1] + launcher.workspace.getHeight() / 2f;
        swipe(root, x, y, y - 300);
        assertTrue(Launcher.isAllAppsOpen);
        launcher.showWorkspace();
        swipe(root, x, y - 100, y + 100);
        assertFalse(Launcher.isAllAppsOpen);
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putString("pref_guesture_desktop_double_tap", "4").commit();
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 2; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100 + 30, MotionEvent.ACTION_UP, x, y, 0));
        }
        assertTrue(Launcher.isAllAppsOpen);
        launcher.showWorkspace();
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putString("pref_guesture_swipe_down", "8").commit();
        swipe(root, x, y - 100, y + 100);
        LauncherStartTest.idle();
        assertTrue(launcher.workspace.inEditMode);
    }

    static void swipe(View root, float x, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 20; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 20, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 340, MotionEvent.ACTION_UP, x, toY, 0));
    }
}
