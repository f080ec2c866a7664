package com.jallevia.launcher;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** On a tall screen (360x780dp) edit mode's panel holds its four rows: a finger's tap on Private folder does its tool. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class EditModeTallScreenTest {
    @Test
    public void privateFolderTakesAFingersTap() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        HomeTouch.longPressAndDrag(root, page, HomeDragDropTest.cell(page, 2, 1));
        LauncherStartTest.idle();
        LauncherStartTest.save(root, new File("target/editmode/tall.png"));
        HomeTouch.tap(root, EditModeToolsTest.tool(launcher, "Private folder"));
        assertNotNull(HomeTouch.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Set a pattern to turn on the private folder."));
    }
}
