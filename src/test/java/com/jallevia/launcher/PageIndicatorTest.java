/*
 * Starts the launcher and checks that the page indicator holds one marker per workspace child,
 * both right after start and after a screen is inserted.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The home screen's page indicator shows one marker per page, also for a page added later. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageIndicatorTest {
    @Test
    public void indicatorFollowsPages() throws Exception {
        Workspace workspace = ((Launcher) LauncherStartTest.start()).workspace;
        PageIndicator indicator = workspace.getPageIndicator();
        assertNotNull(indicator);
        assertEquals(workspace.getChildCount(), indicator.markers.size());
        // Inserting screen 7 must make the indicator add a marker without the test touching the
        // indicator.
        workspace.insertNewWorkspaceScreen(7L);
        assertEquals(workspace.getChildCount(), indicator.markers.size());
    }
}
