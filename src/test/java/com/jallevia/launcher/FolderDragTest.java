/*
 * Drag tests in and out of an open folder, built on two helpers: drag turns a list of points into
 * a long press, paced moves and a lift, and inFolder reads a folder's titles from the favorites
 * table in row-then-column order. Each test resets the launcher singletons, creates a folder with
 * FolderCreateTest.create, opens it by tapping its icon and drags, then checks stored rows; the
 * long test also checks state after two restarts from the same intent. The shorter tests use
 * HomeTouch.longPressAndDrag for quick drags and check closing, removal and a drop back in place.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.FavoritesUri;
import unnamed.LauncherAppState;
import unnamed.PreferenceHelper;
import unnamed.WallpaperHelper;

/**
 * In an opened folder of Gallery and Notes, Gallery dragged onto Notes' place swaps them; dropped on
 * Phone's dock cell, which refuses it, it comes back into the folder; dragged out onto a free cell of the
 * page it lands there and leaves the folder, and Notes takes the folder's cell on the page at once; the
 * side panel opened then closes with one Back. All are kept after a restart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FolderDragTest {
    @Before
    public void newAppState() {
        // Clearing the holders makes the next launcher start build LauncherAppState,
        // WallpaperHelper and PreferenceHelper afresh instead of reusing those of an earlier test.
        LauncherAppState.instanceHolder.value = LauncherAppState.instanceHolder.instance = null;
        WallpaperHelper.instance = null;
        PreferenceHelper.instance = null;
    }

    /** A long press on the view, then to each point (x, y pairs) a move after which the finger rests a while with small moves, and a lift. */
    static void drag(View root, View view, float... points) {
        float[] from = HomeTouch.center(view);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        // A 700 ms rest with the finger down is the long press before any move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        for (int p = 0; p < points.length; p += 2) {
            // Per point, 14 moves: f = min(i, 10) / 10 walks 0.1 to 1.0 over the first ten moves
            // 16 ms apart, then four more stay at the target with 150 ms rests; i % 2 adds a
            // one-pixel x jitter. Example, x from 100 to 200: 111, 120, ..., 200, then 201, 200,
            // 201, 200.
            for (int i = 1; i <= 14; i++) {
                float f = Math.min(i, 10) / 10f;
                root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, from[0] + (points[p] - from[0]) * f + i % 2, from[1] + (points[p + 1] - from[1]) * f, 0));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i < 10 ? 16 : 150));
            }
            // The next segment starts where this one ended, so points chain into one path.
            from = new float[] {points[p], points[p + 1]};
        }
        // The lift is at the last point, or at the start when no points are given.
        root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, from[0], from[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Titles joined by single spaces in cellY, then cellX order; an empty folder gives "".
     */
    static String inFolder(Launcher launcher, long id) {
        StringBuilder out = new StringBuilder();
        try (Cursor c = launcher.getContentResolver().query(FavoritesUri.contentUri, new String[] {"title"}, "container=?", new String[] {"" + id}, "cellY, cellX")) {
            while (c.moveToNext()) {
                out.append(c.getString(0)).append(' ');
            }
        }
        return out.toString().trim();
    }

    /**
     * Taps each folder icon with this id, then returns whatever getOpenFolder reports after the
     * idle.
     */
    static Folder open(Launcher launcher, long id) throws Exception {
        for (FolderIcon icon : FolderOpenTest.findAll(launcher.workspace, FolderIcon.class)) {
            if (icon.folderInfo.id == id) {
                HomeTouch.tap(launcher.getWindow().getDecorView(), icon);
            }
        }
        LauncherStartTest.idle();
        return launcher.workspace.getOpenFolder();
    }

    @Test
    public void reorderAndDragOut() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        long id = FolderCreateTest.create(launcher, "Gallery", "Notes").folderInfo.id;
        // The folder's cell is kept before any drag because Notes is expected to take this very
        // cell once the folder has only one app left.
        int[] folderCell = {launcher.workspace.getFolderIcon((int) id).folderInfo.cellX, launcher.workspace.getFolderIcon((int) id).folderInfo.cellY};
        Folder folder = open(launcher, id);
        assertEquals("Gallery Notes", inFolder(launcher, id));
        drag(launcher.getWindow().getDecorView(), HomeTouch.findText(folder, "Gallery"), HomeTouch.center(HomeTouch.findText(folder, "Notes")));
        LauncherStartTest.idle();
        // Dropping Gallery on Notes' place swaps them in the stored order, from "Gallery Notes" to
        // "Notes Gallery".
        assertEquals("Notes Gallery", inFolder(launcher, id));
        // Cell (0, 0) of the hotseat layout; reopening the folder must show Gallery again with the
        // order unchanged.
        drag(launcher.getWindow().getDecorView(), HomeTouch.findText(folder, "Gallery"), HomeDragDropTest.cell(launcher.hotseat.getLayout(), 0, 0));
        LauncherStartTest.idle();
        assertNotNull(HomeTouch.findText(open(launcher, id), "Gallery"));
        assertEquals("Notes Gallery", inFolder(launcher, id));

        // After a restart Gallery at cellX 1 shows the swap was persisted, not only drawn.
        launcher = Robolectric.buildActivity(Launcher.class, launcher.getIntent()).setup().get();
        LauncherStartTest.idle();
        folder = open(launcher, id);
        View gallery = HomeTouch.findText(folder, "Gallery");
        assertEquals(1, ((CellLayout.LayoutParams) gallery.getLayoutParams()).cellX);
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        drag(launcher.getWindow().getDecorView(), gallery, HomeDragDropTest.cell(page, 2, 3));
        LauncherStartTest.idle();
        // The folder has no stored rows left, and its former cell on screen 1 now holds a plain
        // text view titled Notes.
        assertEquals("", inFolder(launcher, id));
        assertEquals("Notes", ((android.widget.TextView) launcher.workspace.getViewAtCell(page, folderCell)).getText().toString());
        // Two swipes from a third of the width left of the middle to a third right, then one Back
        // and pumped frames, must leave the sliding menu closed.
        float[] middle = HomeTouch.center(launcher.workspace);
        float side = launcher.workspace.getWidth() / 3f;
        HomePageSwipeTest.swipe(launcher.getWindow().getDecorView(), middle[0] - side, middle[0] + side, middle[1]);
        HomePageSwipeTest.swipe(launcher.getWindow().getDecorView(), middle[0] - side, middle[0] + side, middle[1]);
        HomeMenuKeyTest.key(launcher, android.view.KeyEvent.KEYCODE_BACK);
        WallpaperScrollTest.frames(launcher.getWindow().getDecorView());
        assertFalse(launcher.getSlidingMenu().isMenuShowing());

        launcher = Robolectric.buildActivity(Launcher.class, launcher.getIntent()).setup().get();
        LauncherStartTest.idle();
        page = launcher.workspace.getScreenWithId(1L);
        assertEquals("Gallery", ((android.widget.TextView) launcher.workspace.getViewAtCell(page, new int[] {2, 3})).getText().toString());
        assertEquals("Notes", ((android.widget.TextView) launcher.workspace.getViewAtCell(page, folderCell)).getText().toString());
        // After the second restart Gallery and Notes stay on their cells and no folder icon with
        // this id is built.
        assertNull(launcher.workspace.getFolderIcon((int) id));
    }

    /** A quick drag out of an open folder of three onto a free cell above it: the app leaves the folder and the folder closes. */
    @Test
    public void quickDragOutClosesTheFolder() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        long id = FolderCreateTest.create(launcher, "Gallery", "Notes", "Browser").folderInfo.id;
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        HomeTouch.longPressAndDrag(launcher.getWindow().getDecorView(), HomeTouch.findText(open(launcher, id), "Gallery"), HomeDragDropTest.cell(page, 3, 0));
        LauncherStartTest.idle();
        // Of three apps only Gallery has left; the rest read "Browser Notes" in cellY, cellX
        // order.
        assertEquals("Browser Notes", inFolder(launcher, id));
        // No Folder view remains in the drag layer, so the folder closed.
        assertTrue(FolderOpenTest.findAll(launcher.dragLayer, Folder.class).isEmpty());
    }

    /** An app dragged out of an open folder onto the drop bar's "Remove" leaves the folder and its row. */
    @Test
    public void dragOutOntoRemoveDeletesTheApp() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        long id = FolderCreateTest.create(launcher, "Gallery", "Notes", "Browser").folderInfo.id;
        HomeTouch.longPressAndDrag(launcher.getWindow().getDecorView(), HomeTouch.findText(open(launcher, id), "Notes"), launcher.searchDropTargetBar.deleteTarget);
        LauncherStartTest.idle();
        assertEquals("Browser Gallery", inFolder(launcher, id));
        // Notes' favorites row is gone altogether, not moved elsewhere.
        assertNull(HomeDragDropTest.row(launcher, "Notes"));
    }

    /** An app dragged inside its open folder and dropped back on its own place stays there, once. */
    @Test
    public void dropBackInPlaceKeepsTheOrder() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        long id = FolderCreateTest.create(launcher, "Gallery", "Notes", "Browser").folderInfo.id;
        Folder folder = open(launcher, id);
        String before = inFolder(launcher, id);
        View first = HomeTouch.findText(folder, before.split(" ")[0]);
        float[] place = HomeTouch.center(first);
        // A move of 3 pixels right and down from the centre, small enough to drop on the same
        // place.
        drag(launcher.getWindow().getDecorView(), first, place[0] + 3, place[1] + 3);
        LauncherStartTest.idle();
        // Every app's title and in-memory cell is collected as the failure message, so a mismatch
        // prints them beside the stored order.
        StringBuilder shown = new StringBuilder();
        for (Object app : launcher.workspace.getFolderIcon((int) id).folderInfo.apps) {
            shown.append(((unnamed.AppInfo) app).title).append('@').append(((unnamed.AppInfo) app).cellX).append(',').append(((unnamed.AppInfo) app).cellY).append(' ');
        }
        assertEquals(shown.toString(), before, inFolder(launcher, id));
        // The dragged view's tag must still be among the folder's apps after the drop.
        assertTrue(shown.toString(), launcher.workspace.getFolderIcon((int) id).folderInfo.apps.contains(first.getTag()));
    }
}
