/*
 * Installs an icon pack APK from the test resources, confirms its apply dialog, then builds a
 * fresh icon cache and samples the middle pixel of chosen apps' icons. applyPack starts the
 * launcher first, registers the APK with the package manager and gives Robolectric a Resources
 * built on the APK's assets, so the launcher can read the pack. It then runs the apply activity
 * and clicks the dialog's OK button, which find locates. centre turns a row of
 * LauncherStartTest.APPS into a component and reads its icon's centre pixel.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.jallevia.launcher.theme.IconThemeApplyActivity;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import unnamed.LauncherIconCache;
import unnamed.ThemePrefs;
import com.jallevia.launcher.compat.UserHandleCompat;

/** An installed icon pack applied through its confirmation: the restarted launcher's icon cache gives the pack's Phone and Messages icons and leaves the others as they are. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconPackApplyTest {
    @Test
    public void packIconsReachTheHome() throws Exception {
        // The expected values are the centre colours the pack gives Phone (APPS[0]) and Messages
        // (APPS[1]): opaque red and opaque green.
        LauncherIconCache cache = applyPack("pack.apk", "com.example.iconpack");
        assertEquals(0xFFFF0000, centre(cache, LauncherStartTest.APPS[0]));
        assertEquals(0xFF00FF00, centre(cache, LauncherStartTest.APPS[1]));
        // The pack leaves Browser and Gallery alone: both keep the same own (default) icon.
        assertEquals(centre(cache, LauncherStartTest.APPS[3]), centre(cache, LauncherStartTest.APPS[2]));
        // Without this check, equal Browser and Gallery centres could also mean the pack had given
        // both of them its red icon.
        assertNotEquals(0xFFFF0000, centre(cache, LauncherStartTest.APPS[2]));
    }

    /**
     * Files.copy is called without a replace option, so it throws if the file is already there;
     * within one test each call needs a distinct apkName.
     */
    static LauncherIconCache applyPack(String apkName, String packageName) throws Exception {
        LauncherStartTest.start();
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getCacheDir(), apkName);
        try (InputStream in = IconPackApplyTest.class.getResourceAsStream("/iconpack/" + apkName)) {
            Files.copy(in, apk.toPath());
        }
        PackageInfo pi = new PackageInfo();
        pi.packageName = packageName;
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pi.packageName;
        pi.applicationInfo.sourceDir = pi.applicationInfo.publicSourceDir = apk.getPath();
        // Installing the PackageInfo alone gives the package no resources, so the next lines also
        // build them from the APK.
        shadowOf(app.getPackageManager()).installPackage(pi);
        // AssetManager's constructor and addAssetPath are not public API, so both are reached by
        // reflection.
        AssetManager assets = AssetManager.class.newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getPath());
        // The resources map is keyed by package name, so the pack's resources are found by the
        // name the apply activity receives.
        ShadowPackageManager.resources.put(pi.packageName, new Resources(assets, app.getResources().getDisplayMetrics(), app.getResources().getConfiguration()));
        // The extras carry the pack's package and a display name; setup() runs the activity
        // through create, start and resume, which shows the confirmation dialog.
        Robolectric.buildActivity(IconThemeApplyActivity.class, new Intent()
                .putExtra("com.model.x.launcher.theme.EXTRA_PKG", pi.packageName).putExtra("com.model.x.launcher.theme.EXTRA_NAME", "Pack")).setup();
        // If no button reads "OK", find returns null and performClick throws a
        // NullPointerException.
        find(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), "OK").performClick();
        LauncherStartTest.idle();
        // The apply ends the launcher's process; the next one builds its icon cache as LauncherAppState does.
        LauncherIconCache cache = new LauncherIconCache(app, ThemePrefs.getThemePackageName(app));
        // Polls at most 100 times at 20 ms, about 2 s; if the theme has not loaded by then the
        // cache is returned anyway and the colour asserts fail.
        for (int i = 0; i < 100 && !cache.iconTheme.loaded; i++) {
            Thread.sleep(20);
        }
        return cache;
    }

    /**
     * app is a row of APPS: [0] is the package and [1] the activity class. For a 96×96 icon the
     * pixel read is (48, 48).
     */
    static int centre(LauncherIconCache cache, String[] app) {
        Bitmap icon = cache.getBitmapForComponentInternal(new ComponentName(app[0], app[1]), null, UserHandleCompat.myUserHandle(), false, false).icon;
        return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
    }

    /**
     * Searches depth-first and returns the first Button whose text equals the given text exactly,
     * or null if none matches.
     */
    static View find(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

}

