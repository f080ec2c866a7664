/*
 * Sends BOOT_COMPLETED to the app's own package and checks the boot flag stored in the launcher's
 * extra preferences.
 */
package com.jallevia.launcher.alive;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** BOOT_COMPLETED, delivered to the manifest's receiver, records that the device booted. */
@RunWith(RobolectricTestRunner.class)
public class LauncherBootReceiverTest {
    @Test
    public void bootBroadcastSetsTheBootFlag() {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage limits delivery to this app's receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        // The receiver runs on the main looper, so it must be idled before the preference is read.
        ShadowLooper.idleMainLooper();
        // Mode 0 is MODE_PRIVATE, and the default of false makes a missing key fail the test.
        assertTrue(app.getSharedPreferences("launcher_extra_pre_name", 0).getBoolean("boot_flag", false));
    }
}
