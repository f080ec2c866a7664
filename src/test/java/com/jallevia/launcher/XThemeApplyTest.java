/*
 * Writes a one-entry zip holding phone.png, an 8 x 8 opaque red PNG, and hands it to
 * XThemeApplyActivity as a file URI with contract version 1 and apply type "theme". The test then
 * idles until a theme file name is stored, checks that the name matches the theme directory and
 * that the icon cache can load the phone icon, and finally waits for the home icon's centre to
 * turn red.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.cyvozo.launcher.bridge.XThemeApplyActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.LauncherIconCache;
import unnamed.ThemeManager;
import unnamed.ThemePrefs;

/** An XTheme package handed to the launcher unpacks where the icon cache looks for the current theme's icons, and the home Phone icon becomes the theme's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class XThemeApplyTest {
    @Test
    public void appliedThemeIconsAreFound() throws Exception {
        Activity launcher = LauncherStartTest.start();
        File zip = new File(launcher.getCacheDir(), "theme.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("phone.png"));
            android.graphics.Bitmap red = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
            red.eraseColor(0xffff0000);
            red.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The contract version and apply type travel as intent extras alongside the zip's file
        // URI.
        Intent intent = new Intent(launcher, XThemeApplyActivity.class).setData(Uri.fromFile(zip))
                .putExtra("com.theme.duo.extra.THEME_CONTRACT_VERSION", 1).putExtra("com.theme.duo.extra.APPLY_TYPE", "theme");
        XThemeApplyActivity apply = Robolectric.buildActivity(XThemeApplyActivity.class, intent).setup().get();
        // Applying completes after the activity's setup, so the loop idles up to 100 rounds while
        // no theme name is stored; if the name never appears, the loop ends and the name assertion
        // fails.
        for (int i = 0; i < 100 && ThemePrefs.getThemeFileName(launcher).isEmpty(); i++) {
            LauncherStartTest.idle();
        }
        // One more idle round runs anything still queued after the name was stored.
        LauncherStartTest.idle();
        assertEquals(ThemeManager.themeDir(launcher).getName(), ThemePrefs.getThemeFileName(launcher));
        assertNotNull(LauncherIconCache.loadThemeDrawable("phone", ThemePrefs.getThemeFileName(launcher)));
        assertEquals(launcher.getString(com.model.x.launcher.R.string.xtheme_applied_success_title), apply.titleView.getText().toString());
        // Polls up to 100 rounds for opaque red 0xffff0000, the colour written into phone.png, so
        // the final assertion fails only if the icon never changes.
        for (int i = 0; i < 100 && com.welrovan.theme.store.ThemeDownloadTest.centre((Launcher) launcher) != 0xffff0000; i++) {
            LauncherStartTest.idle();
        }
        assertEquals(0xffff0000, com.welrovan.theme.store.ThemeDownloadTest.centre((Launcher) launcher));
    }
}
