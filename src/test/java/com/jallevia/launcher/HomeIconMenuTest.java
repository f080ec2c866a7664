/*
 * Checks the two ways a home icon reaches Gallery's system pages, the quick menu rows and the drop
 * bar's info target, reading each started intent from Robolectric's shadow activity. Shared app
 * state is reset before each test starts its launcher.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A long press on a home icon shows its menu; "App info" opens the app's details and "Uninstall" asks to remove it ("Edit": HomeIconEditTest).
 * An icon dragged onto the drop bar's "App info" opens the app's details and goes back to its cell.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeIconMenuTest {
    @Before
    public void newAppState() {
        // Reuses SettingsRowsTest's reset of shared app state before each test.
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void dragToInfoTargetOpensDetails() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // Gallery is dragged from its cell straight onto infoTarget.
        HomeTouch.longPressAndDrag(launcher.getWindow().getDecorView(), HomeTouch.findText(launcher.workspace, "Gallery"), launcher.searchDropTargetBar.infoTarget);
        LauncherStartTest.idle();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals("package:com.android.gallery3d", started.getDataString());
        // The drop leaves Gallery's row at page 1, cell 0,0, and its icon shown.
        assertEquals("-100/1/0,0", HomeDragDropTest.row(launcher, "Gallery"));
        assertTrue(HomeTouch.findText(launcher.workspace, "Gallery").isShown());
    }

    @Test
    public void longPressShowsMenu() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View gallery = HomeTouch.findText(launcher.workspace, "Gallery");
        float[] at = HomeTouch.center(gallery);
        // Press and release in place, so the menu opens with no drag.
        HomeTouch.longPressAndDrag(launcher.getWindow().getDecorView(), gallery, at[0], at[1]);
        assertTrue(launcher.workspace.quickMenu.popupWindow.isShowing());
        List<String> rows = new ArrayList<>();
        LauncherStartTest.collect(launcher.workspace.quickMenu.tracks, rows);
        // Menu rows in the order shown.
        assertEquals("[App info, Uninstall, Edit]", rows.toString());
        View info = HomeTouch.findText(launcher.workspace.quickMenu.tracks, "App info");
        ((View) info.getParent()).performClick();
        // The row's parent was clicked; the started intent names the details action and Gallery's
        // package.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals("package:com.android.gallery3d", started.getDataString());
        assertTrue(gallery.isShown());
        // The menu is opened again for Uninstall, which must start ACTION_DELETE for the same
        // package.
        HomeTouch.longPressAndDrag(launcher.getWindow().getDecorView(), gallery, at[0], at[1]);
        View uninstall = HomeTouch.findText(launcher.workspace.quickMenu.tracks, "Uninstall");
        ((View) uninstall.getParent()).performClick();
        started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, started.getAction());
        assertEquals("package:com.android.gallery3d", started.getDataString());
    }
}
