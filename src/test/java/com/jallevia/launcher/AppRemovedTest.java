/*
 * Compares the titles on the workspace and hotseat before and after package removals. remove
 * deletes the package from the shadow package manager, sends ACTION_PACKAGE_REMOVED with a
 * package: URI, and idles so the launcher handles the broadcast before the next look.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** An app removed from the device leaves the home screen at once; removing an app that is on no page changes nothing there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRemovedTest {
    @Test
    public void removedAppLeavesTheHomeScreen() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        List<String> before = home(launcher);
        assertTrue(before.toString(), before.contains("Gallery"));
        remove(launcher, "com.example.notes");
        // Notes is on no page, so the titles must match exactly, order included.
        assertEquals(before, home(launcher));
        remove(launcher, "com.android.gallery3d");
        // List.remove(Object) drops only the first Gallery entry, so a single copy is expected on
        // home.
        before.remove("Gallery");
        assertEquals(before, home(launcher));
        // The app must be gone from the drawer too.
        assertFalse(HiddenAppsTest.drawer(launcher).contains("Gallery"));
    }

    static List<String> home(Launcher launcher) {
        List<String> shown = new ArrayList<>();
        // Workspace titles come first and hotseat titles after; the list comparisons rely on this
        // order.
        LauncherStartTest.collect(launcher.workspace, shown);
        LauncherStartTest.collect(launcher.hotseat, shown);
        return shown;
    }

    static void remove(Launcher launcher, String pkg) throws Exception {
        shadowOf(launcher.getPackageManager()).deletePackage(pkg);
        launcher.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + pkg)));
        LauncherStartTest.idle();
    }
}
