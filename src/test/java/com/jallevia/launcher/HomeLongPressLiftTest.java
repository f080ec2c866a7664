/*
 * Hand-builds a press on Gallery, held past the long-press delay and lifted on the spot, then taps
 * another cell and checks that Gallery's row, view and cell are those it began with.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A long press on a home icon lifted without a move ends the drag: the icon stays in its cell, and a next tap moves nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeLongPressLiftTest {
    @Test
    public void liftEndsDrag() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        View gallery = HomeTouch.findText(page, "Gallery");
        float[] at = HomeTouch.center(gallery);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        // Two moves 20 ms apart, 1 px then 0 px off the start (i % 2), so the finger jitters on
        // one spot.
        for (int i = 1; i <= 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, at[0] + i % 2, at[1] + i % 2, 0));
        }
        // Holding 700 ms more lets the long press fire before the lift.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0], at[1], 0));
        LauncherStartTest.idle();
        assertTrue(launcher.workspace.quickMenu.popupWindow.isShowing());
        assertTrue(gallery.isShown());
        // A short tap, down and up 50 ms apart, on cell 3,3 of the same page.
        float[] other = HomeDragDropTest.cell(page, 3, 3);
        t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, other[0], other[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, other[0], other[1], 0));
        LauncherStartTest.idle();
        assertEquals("-100/1/0,0", HomeDragDropTest.row(launcher, "Gallery"));
        assertTrue(gallery.isShown());
        // The icon's parent's parent must still be the page, at cellX 0.
        assertEquals(page, gallery.getParent().getParent());
        assertEquals(0, ((CellLayout.LayoutParams) gallery.getLayoutParams()).cellX);
    }
}
