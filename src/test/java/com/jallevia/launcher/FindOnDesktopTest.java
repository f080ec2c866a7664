/*
 * Starts on page 0 with the drawer open, finds Gallery's AppInfo by title, and runs the icon-menu
 * action directly on a MultiTypeHolder built for it, with the drawer view as the anchor.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppInfo;
import unnamed.MultiTypeHolder;

/** "Find on desktop" in the drawer's icon menu (action 118) closes the drawer and shows the home page that holds the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindOnDesktopTest {
    @Test
    public void findOnDesktopShowsTheAppsPage() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // Starting on page 0 makes a move to Gallery's page show up in getNextPage.
        launcher.workspace.snapToPage(0);
        launcher.showAllApps(false);
        AppInfo gallery = null;
        for (Object app : launcher.allApps) {
            if ("Gallery".contentEquals(((AppInfo) app).title)) {
                gallery = (AppInfo) app;
            }
        }
        View anchor = launcher.appsCustomizeContent;
        new MultiTypeHolder(26, launcher.appsCustomizeContent, gallery).onItemSelected(118, anchor, null);
        assertFalse(Launcher.isAllAppsOpen);
        // getNextPage gives the page being moved to even before the scroll ends. Gallery is on
        // screen 1, where the other tests find it too.
        assertEquals(1, launcher.workspace.getNextPage());
    }
}
