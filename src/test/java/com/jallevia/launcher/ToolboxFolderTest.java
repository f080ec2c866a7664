package com.jallevia.launcher;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Edit mode's Toolbox tool puts the Toolbox folder on the page; tapped, it opens and draws its tool shortcuts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolboxFolderTest {
    @Test
    public void toolboxOpensAndDrawsItsTools() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        PrivateFolderTest.tapTool(launcher, "Toolbox");
        LauncherStartTest.idle();
        for (FolderIcon icon : FolderOpenTest.findAll(launcher.workspace, FolderIcon.class)) {
            if ("Toolbox".contentEquals(icon.folderInfo.title)) {
                HomeTouch.tap(launcher.getWindow().getDecorView(), icon);
            }
        }
        LauncherStartTest.idle();
        Folder folder = FolderOpenTest.findAll(launcher.dragLayer, Folder.class).get(0);
        LauncherStartTest.save(launcher.getWindow().getDecorView(), new File("target/toolbox/open.png"));
        List<String> shown = new ArrayList<>();
        LauncherStartTest.collect(folder, shown);
        assertTrue(shown.toString(), shown.contains("Feedback") && shown.contains("T9 search"));
    }
}
