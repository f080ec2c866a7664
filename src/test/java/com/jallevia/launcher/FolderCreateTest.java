/*
 * Drives folder creation from the desktop menu: LauncherTask2 with argument 6 starts the settings
 * chooser for a result, its "Create folder" layout is clicked and the result handed back, and the
 * launcher then starts ChoseAppsActivity with request code 34. A pick of one app is refused with
 * the folder-limit toast and the chooser stays open; a pick of all titles returns a result that
 * makes the launcher put a FolderIcon on the workspace. The test checks the title "Folder" and the
 * two favorites rows whose container is the folder id.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;
import unnamed.LauncherTask2;

/** "Create folder" in the desktop menu's chooser asks for apps and puts a folder holding them on the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FolderCreateTest {
    @Test
    public void chooserCreatesAFolderOfThePickedApps() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        FolderIcon icon = create(launcher, "Gallery", "Notes");
        assertEquals("Folder", String.valueOf(icon.folderInfo.title));
        try (Cursor c = launcher.getContentResolver().query(unnamed.LauncherModel.favoritesUri(), new String[] {"title"},
                "container = ?", new String[] {String.valueOf(icon.folderInfo.id)}, "title")) {
            // Sorting by title puts "Gallery" first of the two rows, before "Notes".
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals("Gallery", c.getString(0));
        }
    }

    /** Picks "Create folder" in the desktop menu, then the apps; a single app is refused first. */
    static FolderIcon create(Launcher launcher, String... titles) throws Exception {
        new LauncherTask2(launcher, 6).run();
        IntentForResult open = shadowOf(launcher).getNextStartedActivityForResult();
        SettingChooseActivity menu = Robolectric.buildActivity(SettingChooseActivity.class, open.intent).setup().get();
        menu.binding.selectCreateFolderLayout.performClick();
        // The menu activity runs on its own here, so its result code and intent reach the launcher
        // only through receiveResult.
        shadowOf(launcher).receiveResult(open.intent, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        IntentForResult pick = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(34, pick.requestCode);
        Activity chooser = choose(pick.intent, titles[0]);
        // With only titles[0] ticked the chooser must stay open, and the toast shown is the
        // new_drawer_folder_limit string.
        assertFalse(chooser.isFinishing());
        assertEquals(launcher.getString(com.model.x.launcher.R.string.new_drawer_folder_limit), ShadowToast.getTextOfLatestToast());
        // A second chooser from the same intent, this time with every title ticked.
        chooser = choose(pick.intent, titles);
        shadowOf(launcher).receiveResult(pick.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        LauncherStartTest.idle();
        FolderIcon found = null;
        // Keeps the folder icon whose app count equals titles.length; if several match, the last
        // in workspace order wins, and null is returned when none does.
        for (FolderIcon icon : FolderOpenTest.findAll(launcher.workspace, FolderIcon.class)) {
            if (icon.folderInfo.apps.size() == titles.length) {
                found = icon;
            }
        }
        return found;
    }

    /** Opens ChoseAppsActivity as started, ticks the named apps and presses its done button. */
    static Activity choose(Intent started, String... titles) {
        Activity chooser = Robolectric.buildActivity(ChoseAppsActivity.class, started).setup().get();
        // The content view's first child holds the list; the last ListView among its children is
        // used, and its last child is pressed as done.
        ViewGroup root = (ViewGroup) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof ListView) {
                list = (ListView) root.getChildAt(i);
            }
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            for (String title : titles) {
                // Rows are CheckBoxes built afresh through getView and clicked when their text
                // equals one of the titles.
                if (title.contentEquals(((CheckBox) row).getText())) {
                    row.performClick();
                }
            }
        }
        root.getChildAt(root.getChildCount() - 1).performClick();
        return chooser;
    }
}
