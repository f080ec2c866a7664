/*
 * A Robolectric test that runs LauncherTask2 with 6 on a started launcher and captures the
 * activity it starts for a result, checking request code 616. It builds SettingChooseActivity from
 * that intent, clicks its batch-select layout and checks that RESULT_OK is set with
 * setting_choose_flag 1002.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import unnamed.LauncherTask2;

/** The launcher's settings chooser returns the picked entry (here: batch select) to the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingChooseActivityTest {
    @Test
    public void chooserReturnsThePickedEntry() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        new LauncherTask2(launcher, 6).run();
        IntentForResult open = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(616, open.requestCode);
        SettingChooseActivity chooser = Robolectric.buildActivity(SettingChooseActivity.class, open.intent).setup().get();
        chooser.binding.selectBatchLayout.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // The default of 0 means a missing extra fails the comparison instead of passing by
        // chance.
        assertEquals(1002, shadowOf(chooser).getResultIntent().getIntExtra("setting_choose_flag", 0));
    }
}
