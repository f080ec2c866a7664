/*
 * Runs the Toolbox's "Classify apps" tool on a launcher with two extra apps installed, then checks
 * that the home workspace holds the expected category folders with the expected app counts. The
 * check runs again after the activity is rebuilt from the same intent. The folders helper reduces
 * each folder on the workspace to a "title count" string, so a single containsAll compares names
 * and sizes at once and ignores any other folders present.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The Toolbox folder's Classify apps tool puts the apps into category folders on the home screen, kept after a restart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassifyAppsTest {
    @Test
    public void classifyAppsMakesCategoryFolders() throws Exception {
        LauncherStartTest.install(RuntimeEnvironment.getApplication(), "com.example.puzzle", "com.example.puzzle.Main", "Puzzle Game");
        LauncherStartTest.install(RuntimeEnvironment.getApplication(), "com.example.player", "com.example.player.Main", "Music Player");
        Launcher launcher = (Launcher) LauncherStartTest.start();
        PrivateFolderTest.tapTool(launcher, "Toolbox");
        launcher.onBackPressed();
        LauncherStartTest.idle();
        ToolboxFolderLinkTest.tap(launcher, "Classify apps");
        launcher.onBackPressed();
        LauncherStartTest.idle();
        // Each entry pairs a folder title with its app count as folders() builds it;
        // "Communication 3", for example, is a folder titled Communication holding three apps.
        List<String> categories = List.of("Communication 3", "Photography 1", "Game 1", "Life 1");
        assertTrue(folders(launcher).toString(), folders(launcher).containsAll(categories));
        // A second Launcher built from the first one's intent must rebuild the same folders from
        // what was stored, not from the first activity's views.
        Launcher restarted = Robolectric.buildActivity(Launcher.class, launcher.getIntent()).setup().get();
        LauncherStartTest.idle();
        assertTrue(folders(restarted).toString(), folders(restarted).containsAll(categories));
    }

    static List<String> folders(Launcher launcher) {
        List<String> folders = new ArrayList<>();
        for (FolderIcon icon : FolderOpenTest.findAll(launcher.workspace, FolderIcon.class)) {
            // The label and the size are joined by one space, so a folder "Life" with one app
            // yields "Life 1"; list order follows findAll, which is why the checks use containsAll
            // rather than equals.
            folders.add(icon.folderInfo.title + " " + icon.folderInfo.apps.size());
        }
        return folders;
    }
}
