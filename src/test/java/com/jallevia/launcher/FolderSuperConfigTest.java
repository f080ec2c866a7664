/*
 * Sets up a super folder, fills it with apps, and checks how it shows and launches them on the
 * home page. The @Before step resets shared app state and LauncherProvider's static ids and lists,
 * so each test starts from a fresh model. addSuperFolder enters edit mode, taps the Super folder
 * tool and returns the intent the launcher started for a result. The first test fills the folder
 * through its menu's picker, checks the in-place grid and a launch from it, then sets a 4x2 size
 * and checks the span stored in the favorites table. The second test checks that nine apps all
 * show and that the ninth launches, and the third recreates the config screen. titles() turns a
 * grid's labels into a sorted list so that assertions do not depend on display order.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import unnamed.AppInfo;
import unnamed.ExpandFolderGridAdapter;

/**
 * The edit mode's super folder lands on the page as a 2x2 folder that shows its apps in place, takes apps from
 * its menu's "Add apps" picker, and opens the super-folder screen, whose 4x2 grid the folder takes on the page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FolderSuperConfigTest {
    @Before
    public void newAppState() {
        // Static fields outlive a single test in the same JVM, so they are set back here;
        // otherwise a screen id, folder id or component list from an earlier test would carry
        // over.
        new SettingsRowsTest().newAppState();
        LauncherProvider.freeStyleScreenId = -1;
        LauncherProvider.systemFolderId = LauncherProvider.recentAppsFolderId = -1L;
        LauncherProvider.recentApps.clear();
        LauncherProvider.addedComponents.clear();
        LauncherProvider.excludedComponents.clear();
    }

    @Test
    public void superFolderExpandsInPlaceAndTakesTheChosenGrid() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // Screen id 1 is the same page that addSuperFolder long-presses.
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        IntentForResult configure = addSuperFolder(launcher);
        // The config screen that addSuperFolder started is not run here; it is built later from
        // the saved intent.
        launcher.onBackPressed();
        FolderIcon icon = null;
        for (FolderIcon folder : FolderOpenTest.findAll(page, FolderIcon.class)) {
            // The super folder is told apart by spanX == 2; if several match, the last one wins,
            // and if none does, icon stays null and openFolder fails.
            if (folder.folderInfo.spanX == 2) {
                icon = folder;
            }
        }
        launcher.openFolder(icon);
        icon.folder.menuButton.performClick();
        ListView menu = icon.folder.menuButton.popupWindow.getListView();
        // Rows are made fresh through the adapter with a null convertView rather than read from
        // the list's children, and each one is cast to TextView; only the "Add apps" row is
        // clicked, with its own position and id.
        for (int i = 0; i < menu.getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            if ("Add apps".contentEquals(((TextView) row).getText())) {
                menu.performItemClick(row, i, menu.getAdapter().getItemId(i));
            }
        }
        // FolderCreateTest.choose runs the picker on Gallery and Notes, and its result is fed back
        // to the launcher by hand.
        IntentForResult pick = shadowOf(launcher).getNextStartedActivityForResult();
        Activity chooser = FolderCreateTest.choose(pick.intent, "Gallery", "Notes");
        shadowOf(launcher).receiveResult(pick.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        launcher.closeFolder();
        LauncherStartTest.idle();
        // After the apps are added there must be exactly two FolderIcons in the whole workspace.
        assertEquals(2, FolderOpenTest.findAll(launcher.workspace, FolderIcon.class).size());
        // The in-place grid must be visible and exactly two cells of the page wide.
        assertTrue(icon.expandLayout.isShown() && icon.expandLayout.getWidth() == 2 * page.cellWidth);
        assertEquals("[Gallery, Notes]", titles(icon.expandLayout.recyclerView));
        ((View) HomeTouch.findText(icon.expandLayout.recyclerView, "Notes")).performClick();
        assertEquals("com.example.notes.MainActivity", shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        // The config screen is built from the intent captured at addSuperFolder, after the folder
        // already holds its apps.
        FolderSuperConfigActivity config = Robolectric.buildActivity(FolderSuperConfigActivity.class, configure.intent).setup().get();
        View list = config.getBinding().configList;
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 1920);
        // Each size row labelled "4x2" is clicked through its parent row.
        for (TextView label : FolderOpenTest.findAll(list, TextView.class)) {
            if ("4x2".contentEquals(label.getText())) {
                ((View) label.getParent()).performClick();
            }
        }
        config.getBinding().secondaryButton.performClick();
        // The save button's result goes back to the launcher with the same started intent, which
        // carries the request code checked in addSuperFolder.
        shadowOf(launcher).receiveResult(configure.intent, shadowOf(config).getResultCode(), shadowOf(config).getResultIntent());
        LauncherStartTest.idle();
        LauncherStartTest.save(launcher.getWindow().getDecorView(), new File("target/folder/super.png"));
        // After the resize, the folder shows its folderLayout instead of the in-place grid, and
        // the same two apps must appear there.
        assertTrue(icon.folderLayout.isShown() && !icon.expandLayout.isShown());
        assertEquals("[Gallery, Notes]", titles(icon.folderLayout.getBinding().recyclerView));
        // Reads spanX and spanY of this folder's row from the favorites table; try-with-resources
        // closes the cursor.
        try (Cursor c = launcher.getContentResolver().query(unnamed.LauncherModel.favoritesUri(), new String[] {"spanX", "spanY"},
                "_id = ?", new String[] {String.valueOf(icon.folderInfo.id)}, null)) {
            c.moveToFirst();
            // Joins the two spans, for example 4 and 2 become "4x2", so a wrong axis shows up in
            // the failure message.
            assertEquals("4x2", c.getInt(0) + "x" + c.getInt(1));
        }
    }

    @Test
    public void superFolderOfNineAppsShowsAndLaunchesTheNinth() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] more = {"Camera", "Clock", "Maps", "Music"};
        // Installs four more apps before the launcher starts, making nine pickable apps in all.
        for (String title : more) {
            LauncherStartTest.install(app, "com.example." + title.toLowerCase(), "com.example." + title.toLowerCase() + ".MainActivity", title);
        }
        Launcher launcher = (Launcher) LauncherStartTest.start();
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        addSuperFolder(launcher);
        launcher.onBackPressed();
        FolderIcon icon = null;
        for (FolderIcon folder : FolderOpenTest.findAll(page, FolderIcon.class)) {
            if (folder.folderInfo.spanX == 2) {
                icon = folder;
            }
        }
        launcher.openFolder(icon);
        icon.folder.menuButton.performClick();
        ListView menu = icon.folder.menuButton.popupWindow.getListView();
        for (int i = 0; i < menu.getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            if ("Add apps".contentEquals(((TextView) row).getText())) {
                menu.performItemClick(row, i, menu.getAdapter().getItemId(i));
            }
        }
        IntentForResult pick = shadowOf(launcher).getNextStartedActivityForResult();
        // All nine titles are chosen in a single picker session.
        Activity chooser = FolderCreateTest.choose(pick.intent, "Phone", "Messages", "Browser", "Gallery", "Notes", "Camera", "Clock", "Maps", "Music");
        shadowOf(launcher).receiveResult(pick.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        launcher.closeFolder();
        LauncherStartTest.idle();
        assertEquals("[Browser, Camera, Clock, Gallery, Maps, Messages, Music, Notes, Phone]", titles(icon.expandLayout.recyclerView));
        // Index 8 is the last of the nine entries in the adapter's sortedItems; its title is then
        // found and tapped in the grid.
        AppInfo ninth = (AppInfo) ((ExpandFolderGridAdapter) icon.expandLayout.recyclerView.getAdapter()).sortedItems.get(8);
        ((View) HomeTouch.findText(icon.expandLayout.recyclerView, String.valueOf(ninth.title))).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        // A missing start is compared as null, so the test fails with a message instead of a
        // NullPointerException.
        assertEquals(ninth.componentName.getClassName(), started == null ? null : started.getComponent().getClassName());
    }

    @Test
    public void superFolderScreenStaysOpenWhenTurned() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        IntentForResult configure = addSuperFolder(launcher);
        ActivityController<FolderSuperConfigActivity> controller = Robolectric.buildActivity(FolderSuperConfigActivity.class, configure.intent).setup();
        // recreate destroys and rebuilds the activity as a configuration change would; the new
        // instance must not be finishing and must have its binding.
        FolderSuperConfigActivity turned = controller.recreate().get();
        assertTrue(!turned.isFinishing() && turned.getBinding() != null);
    }

    /** Long-presses the home page into edit mode and taps its "Super folder" tool, which opens the super-folder screen. */
    static IntentForResult addSuperFolder(Launcher launcher) throws Exception {
        // commit() writes the preference before the tool is tapped, so the flow sees the value
        // already set.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("KEY_EVER_INTRO_SUPER_FOLDER", true).commit();
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        // A long press on cell (2, 1) of page 1 puts the launcher into edit mode and makes its
        // tool tabs available.
        HomeTouch.longPressAndDrag(launcher.getWindow().getDecorView(), page, HomeDragDropTest.cell(page, 2, 1));
        LauncherStartTest.idle();
        // Tools are found by an AppInfo tag titled "Super folder"; every match is clicked.
        for (View tool : FolderOpenTest.findAll(launcher.editModeTabHost, View.class)) {
            if (tool.getTag() instanceof AppInfo && "Super folder".contentEquals(((AppInfo) tool.getTag()).title)) {
                tool.performClick();
            }
        }
        IntentForResult configure = shadowOf(launcher).getNextStartedActivityForResult();
        // The request code must be 37, and the returned intent is the key that later receiveResult
        // calls match against.
        assertEquals(37, configure.requestCode);
        return configure;
    }

    /**
     * Collects the text of every TextView in the grid with a non-empty label, sorts it and prints
     * it, for example "[Gallery, Notes]".
     */
    private static String titles(View grid) {
        List<String> shown = new ArrayList<>();
        for (TextView app : FolderOpenTest.findAll(grid, TextView.class)) {
            if (app.getText().length() > 0) {
                shown.add(app.getText().toString());
            }
        }
        java.util.Collections.sort(shown);
        return shown.toString();
    }
}
