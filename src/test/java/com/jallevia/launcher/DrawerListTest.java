package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import unnamed.AppsListFragment;
import unnamed.LauncherModel;

/** The List drawer: one scrolling list of every shown app (AppsListFragment), which takes no new folder; Horizontal's pages come back after. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerListTest {
    @Test
    public void listDrawerScrollsAndTakesNoFolder() throws Exception {
        Launcher launcher = DrawerStyle.check("List", AppsListFragment.class);
        int folders = LauncherModel.folders.size();
        DrawerStyle.menu(launcher, "New folder");
        assertEquals("Switch the drawer style to create folders", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertEquals(folders, LauncherModel.folders.size());
        DrawerStyle.horizontal(launcher);
    }
}
