/*
 * Checks that horizontal drags on the home window move the workspace one page each way. swipe
 * feeds the decor view a down, twenty evenly spaced moves and an up. It then calls frames so the
 * page change can complete before the page number is read.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A swipe right on the home screen goes to page 0, and a swipe left there comes back to page 1. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomePageSwipeTest {
    @Test
    public void swipesMoveBetweenPages() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        float[] middle = HomeTouch.center(launcher.workspace);
        // Each drag spans two thirds of the width, centred on the middle. For example, a width of
        // 1080 gives side 360, so with the middle at 540 the drag runs from 180 to 900.
        float side = launcher.workspace.getWidth() / 3f;
        assertEquals(1, launcher.workspace.getCurrentPage());
        // A drag to the right shows the page on the left, which takes the workspace from page 1 to
        // page 0.
        swipe(root, middle[0] - side, middle[0] + side, middle[1]);
        assertEquals(0, launcher.workspace.getCurrentPage());
        swipe(root, middle[0] + side, middle[0] - side, middle[1]);
        assertEquals(1, launcher.workspace.getCurrentPage());
    }

    static void swipe(View root, float fromX, float toX, float y) throws Exception {
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // Twenty moves, 16 ms apart, cover the path in equal steps; at i = 10 the finger is
        // halfway, at fromX + (toX - fromX) / 2.
        for (int i = 1; i <= 20; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 20, y, 0));
        }
        // The up comes 20 ms after the last move, which is at 320 ms, and it lands exactly on toX.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 340, MotionEvent.ACTION_UP, toX, y, 0));
        WallpaperScrollTest.frames(root);
    }
}
