/*
 * Exercises the private folder through edit mode's tool and the workspace. The enable preference
 * decides what the tool does: when off, it shows a dialog and starts nothing; when on, it starts
 * an app chooser for a result, and the launcher turns the answer into a folder. Once that folder
 * exists, the tool shows another dialog instead. A stored pattern puts a lock screen in front of
 * opening the folder. tapTool and privateFolder are helpers shared by both tests.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import com.jallevia.launcher.locker.UnlockPatternActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppInfo;

/**
 * Edit mode's Private folder tool first asks for the private folder to be turned on; turned on, it puts a private
 * folder of the two picked apps on the page, which comes back after a restart, where the tool only says it is there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivateFolderTest {
    @Before
    public void newAppState() {
        // Borrows SettingsRowsTest's per-test reset so each test starts from a fresh app state.
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void privateFolderHoldsThePickedAppsAfterARestart() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        tapTool(launcher, "Private folder");
        assertNotNull(HomeTouch.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Set a pattern to turn on the private folder."));
        // With the preference off, the tool only shows the dialog and starts no chooser.
        assertNull(shadowOf(launcher).getNextStartedActivityForResult());
        // commit writes synchronously, so the next tap already sees the enabled preference.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("pref_common_enable_private_folder", true).commit();
        tapTool(launcher, "Private folder");
        IntentForResult pick = shadowOf(launcher).getNextStartedActivityForResult();
        // The chooser is started for request code 69, and its result must come back with the same
        // intent to reach that request.
        assertEquals(69, pick.requestCode);
        Activity chooser = FolderCreateTest.choose(pick.intent, "Browser", "Notes");
        // The chooser's own result code and result intent are fed back to the launcher as its
        // activity result.
        shadowOf(launcher).receiveResult(pick.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        LauncherStartTest.idle();
        assertEquals("Private folder [Browser, Notes]", privateFolder(launcher));

        // A second launcher built from the same intent must rebuild the folder from stored data.
        Launcher restarted = Robolectric.buildActivity(Launcher.class, launcher.getIntent()).setup().get();
        LauncherStartTest.idle();
        assertEquals("Private folder [Browser, Notes]", privateFolder(restarted));
        tapTool(restarted, "Private folder");
        assertNotNull(HomeTouch.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The private folder is already on the desktop."));
        // Once the folder exists, the tool does not start the chooser again.
        assertNull(shadowOf(restarted).getNextStartedActivityForResult());
    }

    /** With a pattern set, a tap on the private folder asks for it: cancelled the folder stays shut, the right pattern opens it. */
    @Test
    public void privateFolderOpensAfterThePattern() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // The pattern is stored together with the enable flag, so a later tap on the folder asks
        // for it.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("pref_common_enable_private_folder", true)
                .putString("pref_common_change_unlock_pattern", "12369").commit();
        tapTool(launcher, "Private folder");
        Intent pick = shadowOf(launcher).getNextStartedActivityForResult().intent;
        Activity chooser = FolderCreateTest.choose(pick, "Browser", "Notes");
        shadowOf(launcher).receiveResult(pick, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // Back leaves edit mode so the tap below reaches the folder on the page.
        launcher.onBackPressed();
        LauncherStartTest.idle();
        HomeTouch.tap(launcher.getWindow().getDecorView(), HomeTouch.findText(launcher.workspace, "Private folder"));
        // The folder tap starts the unlock screen for a result instead of opening the folder.
        Intent started = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(UnlockPatternActivity.class.getName(), started.getComponent().getClassName());
        // A cancelled result must leave no folder open.
        shadowOf(launcher).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertNull(launcher.workspace.getOpenFolder());
        UnlockPatternActivity lock = Robolectric.buildActivity(UnlockPatternActivity.class, started).setup().get();
        // Draws five cells on the lock screen's pattern view; the folder only opens if they match
        // the pattern stored above.
        AppLockTest.draw(lock.patternView, 0, 1, 2, 5, 8);
        // The lock screen's result goes back with the intent that started it.
        shadowOf(launcher).receiveResult(started, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        LauncherStartTest.idle();
        List<String> shown = new ArrayList<>();
        // collect gathers the open folder's texts: the folder title first, then its apps in order.
        LauncherStartTest.collect(launcher.workspace.getOpenFolder(), shown);
        assertEquals("[Private folder, Browser, Notes]", shown.toString());
    }

    /** Opens edit mode with a long press on the page and taps its tool of that title. */
    static void tapTool(Launcher launcher, String title) throws Exception {
        // The long press lands on the point HomeDragDropTest.cell gives for cell (2, 1) of the
        // screen whose id is 1, which opens edit mode.
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        HomeTouch.longPressAndDrag(launcher.getWindow().getDecorView(), page, HomeDragDropTest.cell(page, 2, 1));
        // The looper is idled so edit mode's tools are in place before the lookup.
        LauncherStartTest.idle();
        EditModeToolsTest.tool(launcher, title).performClick();
    }

    static String privateFolder(Launcher launcher) {
        // Scans every folder icon on the workspace and uses the first one whose item type is -4.
        for (FolderIcon icon : FolderOpenTest.findAll(launcher.workspace, FolderIcon.class)) {
            if (icon.folderInfo.itemType == -4) {
                List<String> apps = new ArrayList<>();
                for (AppInfo app : icon.folderInfo.apps) {
                    apps.add(String.valueOf(app.title));
                }
                // Returns the title, a space and the app titles in list form, for example "Private
                // folder [Browser, Notes]"; it returns null when no such folder exists.
                return icon.folderInfo.title + " " + apps;
            }
        }
        return null;
    }
}
