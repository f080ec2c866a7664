/*
 * Enters edit mode on home page 1, clicks the Folder tool and answers its app-picker request with
 * Browser and Notes. It then reads the titles of the apps in every folder on that page.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import unnamed.AppInfo;

/** The edit mode's Folder tool asks for apps and puts a folder of the picked apps on the page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditModeFolderToolTest {
    @Test
    public void folderToolCreatesAFolderOfThePickedApps() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        // A long press on the empty cell (2,1) enters edit mode, where the tools are shown.
        HomeTouch.longPressAndDrag(launcher.getWindow().getDecorView(), page, HomeDragDropTest.cell(page, 2, 1));
        LauncherStartTest.idle();
        EditModeToolsTest.tool(launcher, "Folder").performClick();
        IntentForResult pick = shadowOf(launcher).getNextStartedActivityForResult();
        // The picker is started for a result with request code 35.
        assertEquals(35, pick.requestCode);
        Activity chooser = FolderCreateTest.choose(pick.intent, "Browser", "Notes");
        // Returns the chooser's result code and data to the launcher as that activity's result.
        shadowOf(launcher).receiveResult(pick.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        LauncherStartTest.idle();
        List<String> made = new ArrayList<>();
        // Titles are gathered from every folder on the page, so the list equals [Browser, Notes]
        // only if those two are the only folder apps there, in that order.
        for (FolderIcon icon : FolderOpenTest.findAll(page, FolderIcon.class)) {
            for (AppInfo app : icon.folderInfo.apps) {
                made.add(String.valueOf(app.title));
            }
        }
        assertEquals("[Browser, Notes]", made.toString());
    }
}
