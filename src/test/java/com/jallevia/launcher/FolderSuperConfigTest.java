package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The super-folder screen opens on a folder of the home screen, sized from the device grid, and hands back its span. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FolderSuperConfigTest {
    @Test
    public void superFolderScreenConfiguresAFolder() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        FolderIcon icon = FolderCreateTest.create(launcher, "Gallery", "Notes");
        FolderSuperConfigActivity.sharedConfig = icon.folderInfo;
        FolderSuperConfigActivity config = Robolectric.buildActivity(FolderSuperConfigActivity.class,
                new Intent(launcher, FolderSuperConfigActivity.class)).setup().get();
        assertTrue(config.getFolderSuperLayout().getCellHeight() > 0);
        config.getBinding().secondaryButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        assertEquals(icon.folderInfo.id, shadowOf(config).getResultIntent().getIntExtra("folder_id", -1));
        assertTrue(shadowOf(config).getResultIntent().getIntExtra("spanX", 0) > 0);
    }
}
