/*
 * Moves the home screen off page 1, then replays a Home press through the activity controller and
 * checks the page, and later edit mode, after each press.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * Home pressed on page 0, sent as the system sends it (pause, new intent, resume: Robolectric's newIntent alone does
 * not pause), brings the workspace to its default page, page 1; in edit mode, it leaves edit mode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeKeyDefaultPageTest {
    @Test
    public void homeGoesToTheDefaultPage() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        float[] middle = HomeTouch.center(launcher.workspace);
        float side = launcher.workspace.getWidth() / 3f;
        // A swipe right across two thirds of the workspace width turns to page 0.
        HomePageSwipeTest.swipe(root, middle[0] - side, middle[0] + side, middle[1]);
        assertEquals(0, launcher.workspace.getCurrentPage());
        // The controller is read from the shadow so pause, new intent and resume go to this same
        // activity.
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        home.pause().newIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).resume();
        // WallpaperScrollTest.frames runs on the decor view before the current page is read.
        WallpaperScrollTest.frames(root);
        assertEquals(1, launcher.workspace.getCurrentPage());
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        // A long press on the page itself, dragged to cell 2,1, shows the edit-mode tabs.
        HomeTouch.longPressAndDrag(root, page, HomeDragDropTest.cell(page, 2, 1));
        assertTrue(launcher.editModeTabHost.isShown());
        home.pause().newIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).resume();
        WallpaperScrollTest.frames(root);
        assertFalse(launcher.editModeTabHost.isShown());
        // After leaving edit mode the workspace holds exactly two pages.
        assertEquals(2, launcher.workspace.getChildCount());
    }
}
