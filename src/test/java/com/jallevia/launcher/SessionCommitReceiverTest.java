package com.jallevia.launcher;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Process;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** A committed installer session puts the new app's icon on the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SessionCommitReceiverTest {
    @Test
    public void committedInstallPutsTheNewAppOnTheHomeScreen() throws Exception {
        LauncherStartTest.start();
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(!UninstallShortcutReceiverTest.favouriteTitles(app).contains("Notes"));
        PackageInstaller.SessionInfo session = new PackageInstaller.SessionInfo();
        ReflectionHelpers.setField(session, "appPackageName", "com.example.notes");
        app.sendBroadcast(new Intent(PackageInstaller.ACTION_SESSION_COMMITTED).setPackage(app.getPackageName())
                .putExtra(PackageInstaller.EXTRA_SESSION, session).putExtra(Intent.EXTRA_USER, Process.myUserHandle()));
        LauncherStartTest.idle();
        assertTrue(UninstallShortcutReceiverTest.favouriteTitles(app).toString(),
                UninstallShortcutReceiverTest.favouriteTitles(app).contains("Notes"));
    }
}
