/*
 * Checks that hiding an app removes it from a drawer folder it was already in. The test opens the
 * drawer through DrawerSettingsListsTest.back and makes a folder of Gallery, Notes and Messages
 * through the New folder chooser. It then hides Notes on the Hide apps screen while the launcher
 * is paused. Finally it opens the folder with an empty title and expects only Gallery and Messages
 * inside.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** An app hidden (drawer menu, Hide apps) after it went into a drawer folder (drawer menu, New folder) leaves that folder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerFolderHideTest {
    @Test
    public void hiddenAppLeavesItsDrawerFolder() throws Exception {
        // The shadow holds the ActivityController that built the launcher, read by reflection so
        // this same instance can later be paused and resumed.
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(LauncherStartTest.start()), "controller");
        Launcher launcher = DrawerSettingsListsTest.back(home);
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("is_purchased", true).commit();
        DrawerStyle.menu(launcher, "New folder");
        // The menu starts the chooser for a result, so the same intent is handed back with the
        // chooser's result code and data, as the reply to the launcher's own request.
        Intent pick = shadowOf(launcher).getNextStartedActivityForResult().intent;
        Activity chooser = FolderCreateTest.choose(pick, "Gallery", "Notes", "Messages");
        shadowOf(launcher).receiveResult(pick, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        LauncherStartTest.idle();
        DrawerStyle.menu(launcher, "Hide apps");
        // The launcher is paused while the hide screen is built and used, then resumed, and the
        // idle lets the queued reload work run before the drawer is searched.
        home.pause();
        HiddenAppsTest.pick(Robolectric.buildActivity(HideAppsShowActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get(), "Notes");
        home.resume();
        LauncherStartTest.idle();
        FolderIcon folder = null;
        for (FolderIcon icon : FolderOpenTest.findAll(launcher.appsCustomizeContent, FolderIcon.class)) {
            // Keeps the last icon whose title reads empty, taken as the folder New folder made;
            // folder stays null if no icon has an empty title.
            folder = String.valueOf(icon.folderInfo.title).isEmpty() ? icon : folder;
        }
        HomeTouch.tap(launcher.getWindow().getDecorView(), folder);
        List<String> shown = new ArrayList<>();
        LauncherStartTest.collect(FolderOpenTest.findAll(launcher.dragLayer, Folder.class).get(0), shown);
        assertEquals("[Gallery, Messages]", shown.toString());
    }
}
