/*
 * Runs edit mode in a 360x780dp configuration. Before each test the shared app state is cleared,
 * so each launcher starts without an earlier test's model. Every test opens edit mode with a long
 * press on cell (2,1) of screen 1, then sends raw touch events through the decor view. The tests
 * tap a panel tool, drag Gallery onto a given cell, and hold a drag at the screen's edge until the
 * workspace turns its page. Where an icon landed is read from the workspace's current page and
 * from the app's stored row.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import java.io.File;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import unnamed.LauncherAppState;

/**
 * On a tall screen (360x780dp) edit mode's panel holds its four rows: a finger's tap on Private folder does its tool.
 * In edit mode (the pages shrunk) an icon lands in the cell it is lifted over, on page 1 and, held at the right
 * edge until the empty page shows, on that page, also after a restart. An icon held at the edge until the next page shows,
 * then moved back into it at a finger's pace, lands on that page, not one further, also when held there a while after it has settled.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class EditModeTallScreenTest {
    @Before
    public void newProcess() {
        // Nulling the static value makes the next start build a fresh LauncherAppState, so nothing
        // from an earlier test in the same JVM carries over.
        LauncherAppState.INSTANCE.value = null;
    }

    @Test
    public void privateFolderTakesAFingersTap() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        HomeTouch.longPressAndDrag(root, page, HomeDragDropTest.cell(page, 2, 1));
        LauncherStartTest.idle();
        // Writes the edit-mode screen as an image under target/editmode; nothing asserts on the
        // file.
        LauncherStartTest.save(root, new File("target/editmode/tall.png"));
        HomeTouch.tap(root, EditModeToolsTest.tool(launcher, "Private folder"));
        assertNotNull(HomeTouch.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Set a pattern to turn on the private folder."));
    }

    @Test
    public void dropLandsInTheCellUnderTheFinger() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        HomeTouch.longPressAndDrag(root, page, HomeDragDropTest.cell(page, 2, 1));
        WallpaperScrollTest.frames(root);
        // Gallery is lifted and put back onto cell (2,1), and the row then ends in 1/2,1. This
        // checks a plain drop while the pages are shrunk.
        HomeTouch.longPressAndDrag(root, HomeTouch.findText(page, "Gallery"), HomeDragDropTest.cell(page, 2, 1));
        LauncherStartTest.idle();
        assertEquals("-100/1/2,1", HomeDragDropTest.row(launcher, "Gallery"));
        float[] from = HomeTouch.center(HomeTouch.findText(page, "Gallery"));
        float[] to = HomeDragDropTest.cell(page, 1, 2);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        // The finger is held still for 700 ms of looper time before its first move, long enough
        // for the press to turn into a drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 750, MotionEvent.ACTION_MOVE, from[0], from[1], 0));
        // Moving to 2 pixels from the right edge, at the target cell's height, makes the workspace
        // turn a page. The frames drawn next let it get there, and the current page index then
        // reads 2.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_MOVE, root.getWidth() - 2, to[1], 0));
        WallpaperScrollTest.frames(root);
        assertEquals(2, launcher.workspace.getCurrentPage());
        // The finger moves back to cell (1,2) of the now-shown page and lifts there, so the row
        // reads screen 2 at 1,2.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_MOVE, to[0], to[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, to[0], to[1], 0));
        LauncherStartTest.idle();
        assertEquals("-100/2/1,2", HomeDragDropTest.row(launcher, "Gallery"));
        // A second Launcher built from the first one's intent reads the stored layout again. The
        // view at cell {1, 2} of screen 2 must be Gallery's text view.
        Launcher restarted = Robolectric.buildActivity(Launcher.class, launcher.getIntent()).setup().get();
        LauncherStartTest.idle();
        View gallery = restarted.workspace.getViewAtCell(restarted.workspace.getScreenWithId(2L), new int[] {1, 2});
        assertEquals("Gallery", ((TextView) gallery).getText().toString());
    }

    @Test
    public void iconHeldAtTheEdgeLandsOnTheNextPage() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        HomeTouch.longPressAndDrag(root, page, HomeDragDropTest.cell(page, 2, 1));
        WallpaperScrollTest.frames(root);
        float[] to = HomeDragDropTest.cell(page, 1, 2);
        // With the extra points (2, to[1]) and (to[0], to[1]), Gallery ends up on screen 0 at 1,2,
        // as the next assert shows. That is the starting position for the rest of the test.
        HomeTouch.longPressAndDrag(root, HomeTouch.findText(page, "Gallery"), 2, to[1], to[0], to[1]);
        WallpaperScrollTest.frames(root);
        assertEquals("-100/0/1,2", HomeDragDropTest.row(launcher, "Gallery"));
        float[] from = HomeTouch.center(HomeTouch.findText(launcher.workspace, "Gallery"));
        // An off-screen ARGB canvas of the decor view's size. The loops below draw into it after
        // every step, so any work done while drawing runs between moves.
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        float x = root.getWidth() - 2;
        // Holds the finger 2 pixels from the right edge: one move and 50 ms of looper time per
        // step, for at most 40 steps (2 s). The loop stops after the sixth step that finds the
        // current page past 0.
        for (int i = 0, held = 0; i < 40 && held < 6; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from[1], 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(frame);
            if (launcher.workspace.getCurrentPage() > 0) {
                held++;
            }
        }
        // Ten steps of 16 ms each, straight from the edge to cell (1,2). Step i is at x + (to[0] -
        // x) * i / 10 and from[1] + (to[1] - from[1]) * i / 10, so step 10 lands exactly on the
        // cell's centre.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + (to[0] - x) * i / 10, from[1] + (to[1] - from[1]) * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(frame);
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, to[0], to[1], 0));
        LauncherStartTest.idle();
        // Screen 1, one page to the right of screen 0 and not screen 2: the hold at the edge
        // turned exactly one page.
        assertEquals("-100/1/1,2", HomeDragDropTest.row(launcher, "Gallery"));
    }
}
