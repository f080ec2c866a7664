/*
 * Robolectric tests that send PackageInstaller's session-committed broadcast, addressed to the
 * app's own package, and then check the launcher's favourites. Each session is a SessionInfo whose
 * appPackageName is set by reflection and is sent with the current user's handle. One test checks
 * that a new title appears among the favourite titles. The other sends two commits before the
 * launcher starts and queries the favourites provider to check that the two rows sit in different
 * cells.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.database.Cursor;
import android.os.Process;
import java.util.HashSet;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import unnamed.FavoritesUri;

/** A committed installer session puts the new app's icon on the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SessionCommitReceiverTest {
    @Before
    public void newAppState() {
        // Reuses SettingsRowsTest's setup so each test begins with app state built anew.
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void committedInstallPutsTheNewAppOnTheHomeScreen() throws Exception {
        LauncherStartTest.start();
        Context app = RuntimeEnvironment.getApplication();
        // Checked first, so the later assertion shows that the broadcast added Notes rather than
        // Notes being there from the start.
        assertTrue(!UninstallShortcutReceiverTest.favouriteTitles(app).contains("Notes"));
        PackageInstaller.SessionInfo session = new PackageInstaller.SessionInfo();
        // appPackageName is a hidden field on SessionInfo, so it is written by reflection.
        // getAppPackageName returns it.
        ReflectionHelpers.setField(session, "appPackageName", "com.example.notes");
        app.sendBroadcast(new Intent(PackageInstaller.ACTION_SESSION_COMMITTED).setPackage(app.getPackageName())
                .putExtra(PackageInstaller.EXTRA_SESSION, session).putExtra(Intent.EXTRA_USER, Process.myUserHandle()));
        // Lets the receiver's pending work finish before the favourites are read.
        LauncherStartTest.idle();
        assertTrue(UninstallShortcutReceiverTest.favouriteTitles(app).toString(),
                UninstallShortcutReceiverTest.favouriteTitles(app).contains("Notes"));
    }

    @Test
    public void twoInstallsBeforeTheStartGetTwoCells() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Both apps are installed and both commit broadcasts are sent before the launcher starts.
        LauncherStartTest.install((android.app.Application) app, "com.example.maps", "com.example.maps.MapsActivity", "Maps");
        LauncherStartTest.install((android.app.Application) app, "com.example.radio", "com.example.radio.RadioActivity", "Radio");
        for (String pkg : new String[] {"com.example.maps", "com.example.radio"}) {
            PackageInstaller.SessionInfo session = new PackageInstaller.SessionInfo();
            ReflectionHelpers.setField(session, "appPackageName", pkg);
            app.sendBroadcast(new Intent(PackageInstaller.ACTION_SESSION_COMMITTED).setPackage(app.getPackageName())
                    .putExtra(PackageInstaller.EXTRA_SESSION, session).putExtra(Intent.EXTRA_USER, Process.myUserHandle()));
        }
        LauncherStartTest.idle();
        LauncherStartTest.start();
        Set<String> cells = new HashSet<>();
        // Reads screen, cellX and cellY of the rows with container -100 whose title is Maps or
        // Radio.
        try (Cursor c = app.getContentResolver().query(FavoritesUri.contentUri, new String[] {"screen", "cellX", "cellY"},
                "container = -100 AND title IN ('Maps', 'Radio')", null, null)) {
            while (c.moveToNext()) {
                // Keys look like "0:1,0". Because the set merges equal keys, two rows in the same
                // cell count as one and the size check fails with 1.
                cells.add(c.getLong(0) + ":" + c.getInt(1) + "," + c.getInt(2));
            }
        }
        assertEquals(cells.toString(), 2, cells.size());
    }
}
