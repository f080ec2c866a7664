/*
 * Checks the List drawer style. DrawerStyle.check switches the drawer to List and checks its page
 * type. The first test expects New folder to show a toast, start nothing and leave the folder
 * count unchanged. The second compares the sorted adapter rows with DrawerStyle.SHOWN three times:
 * on a fresh start, after two folders are made in Horizontal style, and on a newly built Launcher.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import unnamed.AppsListFragment;
import unnamed.LauncherAppState;
import unnamed.LauncherModel;
import unnamed.PreferenceHelper;
import unnamed.WallpaperHelper;

/** The List drawer: one scrolling list of every shown app (AppsListFragment), which takes no new folder; Horizontal's pages come back after. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerListTest {
    @Before
    public void newAppState() {
        // Clears both fields of the LauncherAppState holder and the WallpaperHelper and
        // PreferenceHelper singletons, so each test builds them anew.
        LauncherAppState.instanceHolder.value = LauncherAppState.instanceHolder.instance = null;
        WallpaperHelper.instance = null;
        PreferenceHelper.instance = null;
    }

    @Test
    public void listDrawerScrollsAndTakesNoFolder() throws Exception {
        Launcher launcher = DrawerStyle.check("List", AppsListFragment.class);
        // The count is taken before the menu action, so an equal count afterwards shows no folder
        // was added.
        int folders = LauncherModel.folders.size();
        DrawerStyle.menu(launcher, "New folder");
        assertEquals("Switch the drawer style to create folders", ShadowToast.getTextOfLatestToast());
        // Null means the menu entry started no activity, such as the folder chooser.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertEquals(folders, LauncherModel.folders.size());
        DrawerStyle.horizontal(launcher);
    }

    /** The List names each shown app once: on a fresh start, with two drawer folders made by New folder, and after a restart. */
    @Test
    public void listNamesEachAppOnce() throws Exception {
        Launcher launcher = DrawerStyle.check("List", AppsListFragment.class);
        assertEquals(DrawerStyle.SHOWN, listed(launcher));
        DrawerStyle.horizontal(launcher);
        // Folders are made in Horizontal style, since List refuses New folder. List is chosen
        // again after, and the apps moved into folders must still be listed once each.
        FolderOpenTest.newFolder(launcher, "Gallery", "Notes");
        FolderOpenTest.newFolder(launcher, "Browser", "Messages");
        DrawerStyle.choose(launcher, "List");
        assertEquals(DrawerStyle.SHOWN, listed(launcher));
        // A second Launcher built from the same intent serves as the restart, and back opens its
        // drawer.
        ActivityController<Launcher> restarted = Robolectric.buildActivity(Launcher.class, launcher.getIntent()).setup();
        LauncherStartTest.idle();
        assertEquals(DrawerStyle.SHOWN, listed(DrawerSettingsListsTest.back(restarted)));
    }

    /** Every row of the List's adapter, its names sorted. */
    static List<String> listed(Launcher launcher) {
        // Each row view is built fresh from the adapter, with no recycled view and the page as
        // parent, so rows off screen are counted too.
        AppsListFragment page = (AppsListFragment) launcher.appsCustomizeContent.getChildAt(0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < page.listView.getCount(); i++) {
            LauncherStartTest.collect(page.listView.getAdapter().getView(i, null, page), shown);
        }
        // Sorting makes the comparison independent of the adapter's row order.
        Collections.sort(shown);
        return shown;
    }
}
