/*
 * Enters edit mode with a long press on cell (2,1) of screen 1, then finds the panel's entries by
 * their visible text and clicks Notes. The new icon is checked twice: among the page's views, and
 * in the stored row that HomeDragDropTest.row returns for it.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Edit mode shows its panel of tools and apps; a tap on an app there puts it on the shown page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditModePanelTest {
    @Test
    public void panelAddsAppToPage() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        HomeTouch.longPressAndDrag(launcher.getWindow().getDecorView(), page, HomeDragDropTest.cell(page, 2, 1));
        LauncherStartTest.idle();
        assertTrue(launcher.editModeTabHost.isShown());
        assertNotNull(HomeTouch.findText(launcher.editModeTabHost, "Folder"));
        View notes = HomeTouch.findText(launcher.editModeTabHost, "Notes");
        notes.performClick();
        LauncherStartTest.idle();
        assertNotNull(HomeTouch.findText(page, "Notes"));
        // The row ends in 1,0, not the pressed cell 2,1, so the clicked app takes a cell of its
        // own on screen 1.
        assertEquals("-100/1/1,0", HomeDragDropTest.row(launcher, "Notes"));
    }
}
