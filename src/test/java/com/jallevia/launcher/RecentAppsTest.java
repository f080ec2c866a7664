/*
 * Opens the app drawer with the ACTION_ALL_APPS broadcast, launches apps by clicking their drawer
 * icons, then reads the drawer's extraApps list and the top row of its first page. Icons are
 * matched by the title of their AppInfo tag. The first test relies on recent history being on
 * without setting it. The second test turns that preference off between two launches and expects
 * the list emptied.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppInfo;
import unnamed.FavoriteAppManager;
import unnamed.ItemInfo;

/** Apps launched from the drawer fill its recent apps row on the first page, newest first. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecentAppsTest {
    @Before
    public void newAppState() {
        new SettingsRowsTest().newAppState();
        // The static FavoriteAppManager instance is cleared so each test starts with a new one.
        FavoriteAppManager.instance = null;
    }

    @Test
    public void launchedAppsShowInRecentApps() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        launcher.sendBroadcast(new Intent("com.model.x.launcher.ACTION_ALL_APPS"));
        LauncherStartTest.idle();
        for (String[] app : new String[][] {{"Notes", "com.example.notes"}, {"Gallery", "com.android.gallery3d"}}) {
            // Each app's package is checked right after its click, so the started activity is tied
            // to that app.
            for (PagedViewIcon icon : FolderOpenTest.findAll(launcher.appsCustomizeContent, PagedViewIcon.class)) {
                if (app[0].equals(((AppInfo) icon.getTag()).title.toString())) {
                    icon.performClick();
                }
            }
            assertEquals(app[1], shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
        }
        List<String> recent = new ArrayList<>();
        for (Object app : launcher.appsCustomizeContent.extraApps) {
            recent.add(String.valueOf(((AppInfo) app).title));
        }
        // Gallery was launched last, so it comes first.
        assertEquals("[Gallery, Notes]", recent.toString());
        CellLayout firstPage = (CellLayout) launcher.appsCustomizeContent.getChildAt(0);
        List<String> topRow = new ArrayList<>();
        // Reads row 0 across all cellCountX columns and records "-" for an empty cell; with two
        // recent apps, columns 0 and 1 hold them and column 2 must be empty.
        for (int x = 0; x < launcher.appsCustomizeContent.cellCountX; x++) {
            View icon = firstPage.getShortcutsAndWidgets().getChildAt(x, 0);
            topRow.add(icon == null ? "-" : String.valueOf(((AppInfo) icon.getTag()).title));
        }
        assertEquals("Gallery", topRow.get(0));
        assertEquals("Notes", topRow.get(1));
        assertEquals("-", topRow.get(2));
    }

    /** With recent history turned off after the row was filled, the next launch from the drawer takes the row away. */
    @Test
    public void recentRowGoesWhenHistoryIsTurnedOff() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        launcher.sendBroadcast(new Intent("com.model.x.launcher.ACTION_ALL_APPS"));
        LauncherStartTest.idle();
        click(launcher, "Notes");
        LauncherStartTest.idle();
        assertEquals(1, launcher.appsCustomizeContent.extraApps.size());
        // The preference is turned off only after one launch has put one entry in the list.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("pref_drawer_enable_app_recent_history", false).commit();
        click(launcher, "Gallery");
        LauncherStartTest.idle();
        assertEquals(0, launcher.appsCustomizeContent.extraApps.size());
        View first = ((CellLayout) launcher.appsCustomizeContent.getChildAt(0)).getShortcutsAndWidgets().getChildAt(0, 0);
        // Cell (0, 0) must no longer hold Notes, the app that was recent.
        assertNotEquals("Notes", String.valueOf(((ItemInfo) first.getTag()).title));
    }

    static void click(Launcher launcher, String title) {
        // Clicks only the first icon whose title matches, and does nothing when no icon matches.
        for (PagedViewIcon icon : FolderOpenTest.findAll(launcher.appsCustomizeContent, PagedViewIcon.class)) {
            if (title.equals(((AppInfo) icon.getTag()).title.toString())) {
                icon.performClick();
                return;
            }
        }
    }
}
