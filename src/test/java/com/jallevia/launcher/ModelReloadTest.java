package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A reload of the model (as a locale change runs it) binds the home screen anew, without doubling its icons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModelReloadTest {
    @Test
    public void reloadKeepsOneViewPerItem() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        List<String> before = new ArrayList<>();
        LauncherStartTest.collect(launcher.workspace, before);
        LauncherStartTest.collect(launcher.hotseat, before);
        launcher.model.reloadData();
        LauncherStartTest.idle();
        List<String> after = new ArrayList<>();
        LauncherStartTest.collect(launcher.workspace, after);
        LauncherStartTest.collect(launcher.hotseat, after);
        assertEquals(before, after);
    }
}
