/*
 * One test runs two checks on the same launcher, opened to the drawer by the ACTION_ALL_APPS
 * broadcast. First, a tap on the search input and a tap on its container must each start
 * SearchActivity. Then Hide apps is chosen from the drawer menu, Notes is hidden in
 * HideAppsShowActivity, and Back leaves that screen. After the launcher restarts and resumes, the
 * drawer must still show Phone and Gallery but not Notes.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import com.example.search.SearchActivity;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.model.x.launcher.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The drawer's search row opens search wherever it is tapped; after the drawer menu's Hide apps and Back the drawer
 * shows its apps. One launcher per JVM, so one test walks both jobs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerReturnTest {
    @Test
    public void searchRowThenHideAppsAndBack() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        launcher.sendBroadcast(new Intent("com.model.x.launcher.ACTION_ALL_APPS"));
        LauncherStartTest.idle();
        searchRowOpensSearch(launcher);
        hideAppsThenBackShowsTheDrawer(launcher);
    }

    static void searchRowOpensSearch(Launcher launcher) {
        View root = launcher.getWindow().getDecorView();
        // Drops intents started earlier, so getNextStartedActivity returns the one the next tap
        // starts.
        shadowOf(launcher).clearNextStartedActivities();
        HomeTouch.tap(root, launcher.appsCustomizeTabHost.findViewById(R.id.search_keyboard_input));
        assertEquals(SearchActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // A second tap on the surrounding container covers the other hit area of the search row.
        HomeTouch.tap(root, launcher.appsCustomizeTabHost.findViewById(R.id.apps_drawer_search_container));
        assertEquals(SearchActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    static void hideAppsThenBackShowsTheDrawer(Launcher launcher) throws Exception {
        // The "is_purchased" preference is set to true before the drawer menu is used.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("is_purchased", true).commit();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        DrawerStyle.menu(launcher, "Hide apps");
        Intent open = shadowOf(launcher).getNextStartedActivity();
        assertEquals(HideAppsShowActivity.class.getName(), open.getComponent().getClassName());
        // The launcher is paused and stopped before the hide screen is built. After Back, the
        // screen pauses, the launcher restarts and resumes, and only then is the screen stopped
        // and destroyed.
        home.pause().stop();
        ActivityController<HideAppsShowActivity> screen = Robolectric.buildActivity(HideAppsShowActivity.class, open).setup();
        HiddenAppsTest.pick(screen.get(), "Notes");
        screen.get().onBackPressed();
        screen.pause();
        home.restart().resume();
        screen.stop().destroy();
        LauncherStartTest.idle();
        assertNotNull(HomeTouch.findText(launcher.appsCustomizeTabHost, "Phone"));
        assertNotNull(HomeTouch.findText(launcher.appsCustomizeTabHost, "Gallery"));
        assertNull(HomeTouch.findText(launcher.appsCustomizeTabHost, "Notes"));
    }
}
