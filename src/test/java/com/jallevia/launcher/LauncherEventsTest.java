/*
 * Starts the launcher, sends the apply-theme broadcast with a theme package and name, and idles so
 * the receiver runs before ThemePrefs is read back.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ThemePrefs;

/** The running launcher takes the theme store's apply-theme broadcast: the theme becomes the launcher's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherEventsTest {
    @Test
    public void applyThemeBroadcastSetsTheTheme() throws Exception {
        LauncherStartTest.start();
        Context app = RuntimeEnvironment.getApplication();
        // setPackage limits delivery to this app, so only the running launcher's own receiver
        // takes the broadcast.
        app.sendBroadcast(new Intent("com.model.x.launcher.ACTION_APPLY_THEME").setPackage(app.getPackageName())
                .putExtra("EXTRA_THEME_PKG", "com.model.x.launcher.androidL").putExtra("EXTRA_THEME_NAME", "Ocean World"));
        LauncherStartTest.idle();
        assertEquals("com.model.x.launcher.androidL", ThemePrefs.getThemePackageName(app));
        // The folder background colour is checked as a raw int, showing that the broadcast applied
        // more than the theme's package name.
        assertEquals(-13407359, ThemePrefs.getFolderBackgroundColor(app));
    }
}
