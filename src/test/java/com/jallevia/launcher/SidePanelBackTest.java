/*
 * Drags across the workspace from a third of its width left of centre to a third right of it, or
 * back, and checks the sliding menu and edit mode. Back then closes whichever is open. Each test
 * first resets app state through SettingsRowsTest.newAppState.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A drag to the right on page 0 opens the side panel; Back closes it. Edit mode entered on page 0 swipes both ways. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SidePanelBackTest {
    @Before
    public void newAppState() {
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void backClosesTheSidePanel() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        float[] middle = HomeTouch.center(launcher.workspace);
        // With a 900-pixel workspace, side is 300, so each drag spans the 600 pixels centred on
        // the middle.
        float side = launcher.workspace.getWidth() / 3f;
        HomePageSwipeTest.swipe(root, middle[0] - side, middle[0] + side, middle[1]);
        // The menu is expected to be showing only after this second rightward drag.
        HomePageSwipeTest.swipe(root, middle[0] - side, middle[0] + side, middle[1]);
        assertTrue(launcher.getSlidingMenu().isMenuShowing());
        HomeMenuKeyTest.key(launcher, KeyEvent.KEYCODE_BACK);
        // The view tree is advanced before the menu state is read again.
        WallpaperScrollTest.frames(root);
        assertFalse(launcher.getSlidingMenu().isMenuShowing());
    }

    @Test
    public void editModeFromPageZeroSwipesBothWays() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        Workspace workspace = launcher.workspace;
        View root = launcher.getWindow().getDecorView();
        float[] middle = HomeTouch.center(workspace);
        float side = workspace.getWidth() / 3f;
        // A rightward drag comes first, as in the other test, before the long press on cell (2, 1)
        // of page 0.
        HomePageSwipeTest.swipe(root, middle[0] - side, middle[0] + side, middle[1]);
        CellLayout page = (CellLayout) workspace.getChildAt(0);
        HomeTouch.longPressAndDrag(root, page, HomeDragDropTest.cell(page, 2, 1));
        assertTrue(workspace.inEditMode);
        // In edit mode a leftward drag moves to page 1 and a rightward one back to page 0, instead
        // of opening the side panel.
        HomePageSwipeTest.swipe(root, middle[0] + side, middle[0] - side, middle[1]);
        assertEquals(1, workspace.getCurrentPage());
        HomePageSwipeTest.swipe(root, middle[0] - side, middle[0] + side, middle[1]);
        assertEquals(0, workspace.getCurrentPage());
        HomeMenuKeyTest.key(launcher, KeyEvent.KEYCODE_BACK);
        WallpaperScrollTest.frames(root);
        assertFalse(workspace.inEditMode);
        // Once Back has ended edit mode, the same rightward drag on page 0 opens the side panel.
        HomePageSwipeTest.swipe(root, middle[0] - side, middle[0] + side, middle[1]);
        assertTrue(launcher.getSlidingMenu().isMenuShowing());
    }
}
