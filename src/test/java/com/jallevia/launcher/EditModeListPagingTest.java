/*
 * Enters edit mode on page 1 and checks how edit mode's app list and its scrubber respond to real
 * touch input. Three apps are installed before the launcher starts, so they are among the apps it
 * loads. A long press on cell (2,1) of screen 1 opens edit mode. Synthetic touch events sent
 * through the decor view then swipe the list, tap the scrubber's text, and press at the scrubber's
 * left end to read its indicator letter.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.welrovan.select.view.BaseRecyclerViewScrubber;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Edit mode's list of tools and apps turns to its next page under a finger's swipe, and back to the first on a tap on its first letter; its scrubber shows first letters (B for Browser). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditModeListPagingTest {
    @Test
    public void swipeAndLetterMoveList() throws Exception {
        for (String name : new String[] {"Weather", "Xylophone", "Zoom"}) {
            LauncherStartTest.install(RuntimeEnvironment.getApplication(), "com.example." + name.toLowerCase(), "com.example.Main", name);
        }
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        // Long-pressing and dragging back onto the same cell, (2,1) of screen 1, is what turns
        // edit mode on. Idling lets the panel lay out before the list is measured.
        HomeTouch.longPressAndDrag(root, page, HomeDragDropTest.cell(page, 2, 1));
        LauncherStartTest.idle();
        EditModePagedView list = launcher.editModeTabHost.pagedView;
        BaseRecyclerViewScrubber scrubber = launcher.editModeTabHost.scrubber;
        float[] at = HomeTouch.center(list);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        // Ten moves, 16 ms apart, each carry the finger left by a twentieth of the list's width,
        // so at i = 10 it is at at[0] - width*10/20, half the width in all. On odd steps y moves
        // down by one pixel (i % 2).
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, at[0] - list.getWidth() * i / 20f, at[1] + i % 2, 0));
        }
        // The lift at 176 ms comes at the last move's x. Two seconds of main-looper time then let
        // the page settle before its index is read.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, at[0] - list.getWidth() / 2f, at[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, list.getCurrentPage());
        // Tapping the scrubber's text as a whole takes the list back to page 0.
        HomeTouch.tap(root, scrubber.scrubberText);
        assertEquals(0, list.getCurrentPage());
        float[] first = HomeTouch.center(scrubber.scrubberText);
        // A new down at the scrubber's left end: the text's centre, less half the scrubber's
        // width, plus 2 pixels to stay inside it. Its down time is t, but its event time is the
        // clock's current time.
        root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, first[0] - scrubber.getWidth() / 2f + 2, first[1], 0));
        assertEquals("B", scrubber.indicator.getText().toString());
    }
}
