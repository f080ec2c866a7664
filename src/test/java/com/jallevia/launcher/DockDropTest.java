/*
 * Drags two dock tiles and one page icon by touch, then checks the row HomeDragDropTest.row
 * reports for each item and the dock a restarted launcher shows. Messages is moved out first,
 * which leaves dock cell 1 free for Phone. Phone's move then frees cell 0 for Gallery. The restart
 * reads cells (0,0) and (1,0) of the rebuilt dock.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * With Messages moved out of the dock, Phone dragged to the free dock cell 1 moves there, and Gallery
 * dragged from the page onto the dock cell 0 that Phone left lands in the dock; a restart keeps both.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DockDropTest {
    @Test
    public void dropsLandInTheDock() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        CellLayout dock = launcher.hotseat.getLayout();
        HomeTouch.longPressAndDrag(root, HomeTouch.findText(dock, "Messages"), HomeDragDropTest.cell(page, 2, 2));
        LauncherStartTest.idle();
        // The page drop reads "-100" in the first field, while both dock drops below read "-101".
        assertEquals("-100/1/2,2", HomeDragDropTest.row(launcher, "Messages"));

        HomeTouch.longPressAndDrag(root, HomeTouch.findText(dock, "Phone"), HomeDragDropTest.cell(dock, 1, 0));
        LauncherStartTest.idle();
        // For the dock rows the middle field changes with the cell: 1001 for cell (1,0) and 1000
        // for cell (0,0).
        assertEquals("-101/1001/1,0", HomeDragDropTest.row(launcher, "Phone"));
        HomeTouch.longPressAndDrag(root, HomeTouch.findText(page, "Gallery"), HomeDragDropTest.cell(dock, 0, 0));
        LauncherStartTest.idle();
        assertEquals("-101/1000/0,0", HomeDragDropTest.row(launcher, "Gallery"));

        Launcher restarted = Robolectric.buildActivity(Launcher.class, launcher.getIntent()).setup().get();
        LauncherStartTest.idle();
        dock = restarted.hotseat.getLayout();
        // The rebuilt dock must hold both moves, so they were stored and not only laid out in the
        // first activity.
        assertEquals("Gallery", ((TextView) restarted.workspace.getViewAtCell(dock, new int[] {0, 0})).getText().toString());
        assertEquals("Phone", ((TextView) restarted.workspace.getViewAtCell(dock, new int[] {1, 0})).getText().toString());
    }
}
