package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.FolderInfo;

/**
 * On page 0 a long press on an empty cell, then a move right, opens edit mode with the sliding menu
 * shut, and one Back leaves it; Phone dragged right from the dock onto page 0, then along the page, lands
 * where dropped with the menu shut. The dock's Camera placeholder dragged onto free cells of page 1 lands
 * in one cell, in an empty row and beside Browser, also after a restart, where a drop onto Browser
 * makes a folder of both in two cells. (Both jobs in one start: two launchers in one JVM fail on teardown.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeDragMenuTest {
    @Test
    public void longPressKeepsMenuShutAndPlaceholderTakesOneCell() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        float[] middle = HomeTouch.center(launcher.workspace);
        float side = launcher.workspace.getWidth() / 3f;
        HomePageSwipeTest.swipe(root, middle[0] - side, middle[0] + side, middle[1]);
        assertEquals(0, launcher.workspace.getCurrentPage());
        float[] at = HomeDragDropTest.cell(launcher.workspace.getScreenWithId(0L), 1, 1);
        HomeTouch.longPressAndDrag(root, root, at[0], at[1], at[0] + side, at[1]);
        LauncherStartTest.idle();
        assertTrue(launcher.workspace.inEditMode);
        assertFalse(launcher.getSlidingMenu().isMenuShowing());
        HomeMenuKeyTest.key(launcher, KeyEvent.KEYCODE_BACK);
        assertFalse(launcher.workspace.inEditMode);
        CellLayout first = launcher.workspace.getScreenWithId(0L);
        HomeTouch.longPressAndDrag(root, HomeTouch.findText(launcher.hotseat.getLayout(), "Phone"), HomeDragDropTest.cell(first, 1, 2));
        HomeTouch.longPressAndDrag(root, HomeTouch.findText(first, "Phone"), HomeDragDropTest.cell(first, 3, 2));
        LauncherStartTest.idle();
        assertFalse(launcher.getSlidingMenu().isMenuShowing());
        assertEquals("-100/0/3,2", HomeDragDropTest.row(launcher, "Phone"));
        HomePageSwipeTest.swipe(root, middle[0] + side, middle[0] - side, middle[1]);
        assertEquals(1, launcher.workspace.getCurrentPage());

        CellLayout page = launcher.workspace.getScreenWithId(1L);
        CellLayout dock = launcher.hotseat.getLayout();
        HomeTouch.longPressAndDrag(root, HomeTouch.findText(dock, "Camera"), HomeDragDropTest.cell(page, 3, 2));
        LauncherStartTest.idle();
        assertEquals("-100/1/3,2", HomeDragDropTest.row(launcher, "Camera"));
        HomeTouch.longPressAndDrag(root, HomeTouch.findText(dock, "Browser"), HomeDragDropTest.cell(page, 1, 1));
        HomeTouch.longPressAndDrag(root, HomeTouch.findText(page, "Camera"), HomeDragDropTest.cell(page, 2, 1));
        LauncherStartTest.idle();
        assertEquals("-100/1/1,1", HomeDragDropTest.row(launcher, "Browser"));
        assertEquals("-100/1/2,1", HomeDragDropTest.row(launcher, "Camera"));

        Launcher restarted = Robolectric.buildActivity(Launcher.class, launcher.getIntent()).setup().get();
        LauncherStartTest.idle();
        root = restarted.getWindow().getDecorView();
        page = restarted.workspace.getScreenWithId(1L);
        View camera = restarted.workspace.getViewAtCell(page, new int[] {2, 1});
        assertEquals("Camera", ((TextView) camera).getText().toString());
        assertEquals(1, ((CellLayout.LayoutParams) camera.getLayoutParams()).cellHSpan);
        assertEquals(1, ((CellLayout.LayoutParams) camera.getLayoutParams()).cellVSpan);
        HomeTouch.longPressAndDrag(root, camera, HomeDragDropTest.cell(page, 1, 1));
        LauncherStartTest.idle();
        FolderInfo folder = ((FolderIcon) restarted.workspace.getViewAtCell(page, new int[] {1, 1})).folderInfo;
        assertEquals(folder.id + "/0/0,0", HomeDragDropTest.row(restarted, "Browser"));
        assertEquals(folder.id + "/0/1,0", HomeDragDropTest.row(restarted, "Camera"));
    }
}
