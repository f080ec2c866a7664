/*
 * Switches the home screen style through the settings screen and checks both layouts after a
 * simulated restart. The test installs the apps and registers them for the launcher query, then
 * records the default pages. It picks the desktop style through chooseStyle and rebuilds the
 * launcher with newProcess. It then switches back and compares the pages with the first ones.
 * newProcess resets LauncherProvider's static table names and lists by hand, because they stay set
 * for the whole test run.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceScreen;
import android.view.View;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ThemePrefs;

/** Home screen style shows its two choices; all apps on the desktop lays every app on the home pages and keeps the drawer shut, the drawer brings back the home screen before. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeStyleTest {
    @Test
    public void desktopStyleLaysEveryAppOnTheHomePages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String[] a : LauncherStartTest.APPS) {
            // The apps' launcher activities, as the package manager answers a MAIN/LAUNCHER query.
            LauncherStartTest.install(app, a[0], a[1], a[2]);
            // The ResolveInfo reuses the installed ActivityInfo, so the query's answer names the
            // same components as the installs.
            ResolveInfo ri = new ResolveInfo();
            ri.activityInfo = app.getPackageManager().getActivityInfo(new ComponentName(a[0], a[1]), 0);
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), ri);
        }
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // The pages are kept as one string, so the later comparison is a single equality.
        String drawerHome = pages(launcher);

        View style = chooseStyle("All apps on the desktop");
        List<String> shown = new ArrayList<>();
        LauncherStartTest.collect(style, shown);
        // collect gathers labels in view tree order: the dialog title, then the two choices.
        assertEquals("[Home screen style, With app drawer, All apps on the desktop]", shown.toString());
        // The tap alone must already have stored the desktop choice, before any restart.
        assertTrue(ThemePrefs.isAllAppsDisabled(app));
        Launcher desktop = newProcess(launcher);
        LauncherStartTest.save(desktop.getWindow().getDecorView(), new File("target/homestyle/desktop.png"));
        for (String[] a : LauncherStartTest.APPS) {
            // The failure message shows every page's labels when an app is missing.
            assertTrue(pages(desktop), pages(desktop).contains(a[2]));
        }
        desktop.sendBroadcast(new Intent("com.model.x.launcher.ACTION_ALL_APPS"));
        LauncherStartTest.idle();
        // The broadcast that opens the drawer must leave it not visible in desktop style.
        assertTrue(desktop.appsCustomizeTabHost.getVisibility() != View.VISIBLE);

        chooseStyle("With app drawer");
        Launcher drawer = newProcess(desktop);
        // Each style has its own tables, so going back to the drawer must give exactly the pages
        // recorded before.
        assertEquals(drawerHome, pages(drawer));
        drawer.sendBroadcast(new Intent("com.model.x.launcher.ACTION_ALL_APPS"));
        LauncherStartTest.idle();
        assertTrue(drawer.appsCustomizeTabHost.isShown());
    }

    /** Settings, the Home screen style row, then one of its choices, each tapped. */
    static View chooseStyle(String choice) {
        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class).setup().get();
        View root = setting.getWindow().getDecorView();
        HomeTouch.tap(root, HomeTouch.findText(root, setting.getString(com.model.x.launcher.R.string.pref_home_screen_style_title)));
        // The style row is a PreferenceScreen whose dialog holds the choices; the dialog exists
        // only after the row's tap.
        View style = ((PreferenceScreen) setting.findPreference("pref_home_screen_style")).getDialog().getWindow().getDecorView();
        HomeTouch.tap(style, HomeTouch.findText(style, choice));
        return style;
    }

    /** The launcher started again in a new process: the provider's class picks the tables of the stored style (its static block) and has added nothing yet. */
    static Launcher newProcess(Launcher old) throws Exception {
        // The stored style decides the tables: desktop_favorites and desktop_workspaceScreens for
        // the desktop style, the plain names otherwise.
        boolean desktop = ThemePrefs.isAllAppsDisabled(old);
        LauncherProvider.favoritesTable = desktop ? "desktop_favorites" : "favorites";
        LauncherProvider.workspaceScreensTable = desktop ? "desktop_workspaceScreens" : "workspaceScreens";
        // -1 marks these ids as not yet created, so the new launcher starts with none.
        LauncherProvider.freeStyleScreenId = -1;
        LauncherProvider.systemFolderId = LauncherProvider.recentAppsFolderId = -1L;
        LauncherProvider.recentApps.clear();
        LauncherProvider.addedComponents.clear();
        LauncherProvider.excludedComponents.clear();
        // A new provider is registered for the authority, so the rebuilt launcher reads the tables
        // chosen above.
        Robolectric.setupContentProvider(LauncherProvider.class, "com.model.x.launcher.settings");
        Launcher launcher = Robolectric.buildActivity(Launcher.class, old.getIntent()).setup().get();
        LauncherStartTest.idle();
        return launcher;
    }

    static String pages(Launcher launcher) {
        List<String> shown = new ArrayList<>();
        LauncherStartTest.collect(launcher.workspace, shown);
        return shown.toString();
    }
}
