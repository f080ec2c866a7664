/*
 * Checks DrawerPrefActivity's rows through their effect on the drawer. The static setting and
 * screen hold the Launcher settings activity and the drawer settings screen that tap opens, so
 * back can close both and return home; back then swipes up to open the drawer, and icon gives its
 * first app icon. Most tests pair tap and back around each pick and check stored values, row
 * swatches, colours, sizes, ruler visibility, sort order and the drawer arrow. The first test
 * opens the screen from the drawer menu instead.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import com.model.x.launcher.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Each list row of the drawer settings screen, reached from the drawer's menu, opens its list saves the entry picked and shows it when the screen opens again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerSettingsListsTest {
    /**
     * Set by tap; back clears screen after closing both, and a non-null screen tells back there is
     * still a settings pair to close.
     */
    static LauncherSetting setting;
    static DrawerPrefActivity screen;

    @Before
    public void reset() {
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void eachListRowSavesThePick() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        launcher.sendBroadcast(new Intent("com.model.x.launcher.ACTION_ALL_APPS"));
        LauncherStartTest.idle();
        DrawerStyle.menu(launcher, "Drawer settings");
        DrawerPrefActivity screen = Robolectric.buildActivity(DrawerPrefActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        LauncherStartTest.idle();
        View root = screen.getWindow().getDecorView();
        ListView rows = screen.getListView();
        // Each pick holds the row title, the entry to tap, the preference key and the value
        // expected to be stored; the colour row's title comes from a string resource.
        String[][] picks = {{"Transition effect", "Zoom in", "pref_drawer_transition_effect", "ZoomIn"},
                {"Open animation", "Slide up", "pref_drawer_transition_animation", "SlideUp"},
                {screen.getString(com.model.x.launcher.R.string.pref_drawer_color_title), "Transparent", "pref_drawer_bg_color_style", "Transparent"},
                {"Sort apps", "Install time", "pref_apps_sort_new_second", "2"}};
        for (String[] pick : picks) {
            View row = HomeTouch.findText(root, pick[0]);
            // Rows off screen are not in the view tree, so the list is swiped up to 10 times until
            // the title appears; a row still missing reaches the tap as null.
            for (int i = 0; row == null && i < 10; i++) {
                DrawerStyle.swipe(root, rows);
                row = HomeTouch.findText(root, pick[0]);
            }
            HomeTouch.tap(root, row);
            LauncherStartTest.idle();
            View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            HomeTouch.tap(list, HomeTouch.findText(list, pick[1]));
            LauncherStartTest.idle();
            // The stored value is read as a string, for example "2" for Install time under
            // pref_apps_sort_new_second.
            assertEquals(pick[3], PreferenceManager.getDefaultSharedPreferences(screen).getString(pick[2], null));
        }
        // The screen is reopened from the drawer menu, and each picked entry's text must be found
        // on it.
        DrawerStyle.menu(launcher, "Drawer settings");
        screen = Robolectric.buildActivity(DrawerPrefActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        for (String[] pick : picks) {
            assertNotNull(pick[0], SettingsListsTest.find(screen.getWindow().getDecorView(), screen, pick[1]));
        }
    }

    /** Opening the drawer settings stores no background; Transparent, Dark, Light, then Transparent, picked there show in the row's swatch and colour the drawer and Dark's and Transparent's labels white, Light's black, on the way back. */
    @Test
    public void backgroundPickShowsOnReturn() throws Exception {
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(LauncherStartTest.start()), "controller");
        // A null row makes tap return the screen root without tapping, so the preference must be
        // absent just from opening the screen.
        tap(home, null);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(screen).contains("pref_drawer_bg_color_style"));
        back(home);
        // Per pick the expected swatch, drawer colour and label colour. For example, Dark gives
        // 0xff232323 for swatch and background with white labels. Transparent's swatch 0xffffff is
        // white with zero alpha, and its drawer colour is 0.
        int[] swatches = {0xffffff, 0xff232323, 0xfff2f2f2, 0xffffff};
        int[] colours = {0, 0xff232323, 0xfff2f2f2, 0};
        int[] labels = {0xffffffff, 0xffffffff, 0xff000000, 0xffffffff};
        String[] picks = {"Transparent", "Dark", "Light", "Transparent"};
        String title = RuntimeEnvironment.getApplication().getString(R.string.pref_drawer_color_title);
        for (int i = 0; i < picks.length; i++) {
            View list = tap(home, title);
            HomeTouch.tap(list, HomeTouch.findText(list, picks[i]));
            LauncherStartTest.idle();
            // The title's grandparent is taken as the preference row, and the first child of its
            // widget_frame as the swatch.
            View row = (View) HomeTouch.findText(screen.getWindow().getDecorView(), title).getParent().getParent();
            ImageView swatch = (ImageView) ((ViewGroup) row.findViewById(android.R.id.widget_frame)).getChildAt(0);
            assertEquals(picks[i], swatches[i], ((ColorDrawable) swatch.getDrawable()).getColor());
            Launcher launcher = back(home);
            assertEquals(picks[i], colours[i], launcher.appsCustomizeTabHost.backgroundDrawable.getColor());
            assertEquals(picks[i], labels[i], icon(launcher).getCurrentTextColor());
        }
    }

    /** Icon size 140% then 60%, and text size 140%, set on their sliders, size the drawer's icons and labels on the way back. */
    @Test
    public void sizesShowOnReturn() throws Exception {
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(LauncherStartTest.start()), "controller");
        PagedViewIcon icon = icon(back(home));
        int width = icon.getCompoundDrawables()[1].getBounds().width();
        float text = icon.getTextSize();
        String scale = RuntimeEnvironment.getApplication().getString(R.string.pref_icon_scale_title);
        // Icon scale slider at 160, then at 0, then label size at 160; each is confirmed and the
        // drawer reopened before measuring.
        String[][] picks = {{scale, "160"}, {scale, "0"}, {"Label size", "160"}};
        List<Float> seen = new ArrayList<>();
        for (String[] pick : picks) {
            View dialog = tap(home, pick[0]);
            ((SeekBar) dialog.findViewById(R.id.drawerIconSizeseekBar)).setProgress(Integer.parseInt(pick[1]));
            HomeTouch.tap(dialog, HomeTouch.findText(dialog, screen.getString(R.string.confirm)));
            icon = icon(back(home));
            seen.add((float) icon.getCompoundDrawables()[1].getBounds().width());
        }
        // seen holds the icon width after each of the three picks, then the label text size after
        // the last, at index 3.
        seen.add(icon.getTextSize());
        System.out.println("Icon " + width + ", text " + text + " -> " + seen);
        // For example, with a starting width of 56 the first width must exceed 72.8 and the second
        // be below 39.2.
        assertTrue(seen.toString(), seen.get(0) > width * 1.3f && seen.get(1) < width * 0.7f && seen.get(3) > text * 1.3f);
    }

    /** Quick A-Z bar unticked, Install time, Slide up and a green label colour, each picked alone, show on the way back. */
    @Test
    public void rowsShowOnReturn() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // Zoom is installed after start with a first install time of now, making it the newest, so
        // Install time must put it first.
        LauncherStartTest.install(RuntimeEnvironment.getApplication(), "com.example.zoom", "com.example.Main", "Zoom");
        shadowOf(launcher.getPackageManager()).getInternalMutablePackageInfo("com.example.zoom").firstInstallTime = System.currentTimeMillis();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        launcher = back(home);
        assertEquals(View.VISIBLE, launcher.appsCustomizeTabHost.getRulerView().getVisibility());
        // Tapping the A-Z bar row opens no dialog; the ruler must then be GONE on return.
        tap(home, "A-Z bar");
        assertEquals(View.GONE, back(home).appsCustomizeTabHost.getRulerView().getVisibility());
        View list = tap(home, "Sort apps");
        HomeTouch.tap(list, HomeTouch.findText(list, "Install time"));
        assertEquals("Zoom", icon(back(home)).getText().toString());
        list = tap(home, "Open animation");
        HomeTouch.tap(list, HomeTouch.findText(list, "Slide up"));
        assertTrue(back(home).workspace.getPageIndicator().showDrawerArrow);
        View colour = tap(home, "Label color");
        // The first EditText of the colour dialog gets hex 00ff00, expected back as the opaque
        // 0xff00ff00.
        FolderOpenTest.findAll(colour, EditText.class).get(0).setText("00ff00");
        HomeTouch.tap(colour, HomeTouch.findText(colour, "OK"));
        assertEquals(0xff00ff00, icon(back(home)).getCurrentTextColor());
    }

    /** Dark picked in the open drawer's own menu turns the drawer dark grey under white labels at once. */
    @Test
    public void menuColourShowsAtOnce() throws Exception {
        Launcher launcher = back(ReflectionHelpers.getField(shadowOf(LauncherStartTest.start()), "controller"));
        DrawerStyle.menu(launcher, launcher.getString(R.string.menu_drawer_color));
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        HomeTouch.tap(list, HomeTouch.findText(list, "Dark"));
        LauncherStartTest.idle();
        assertEquals(0xff232323, launcher.appsCustomizeTabHost.backgroundDrawable.getColor());
        assertEquals(0xffffffff, icon(launcher).getCurrentTextColor());
    }

    /** Menu key -> Launcher settings -> Drawer above the stopped home screen, a tap on the row; gives the dialog it opens, else the screen. */
    static View tap(ActivityController<?> home, String row) throws Exception {
        ((Launcher) home.get()).showWorkspace();
        setting = SettingsRowsTest.open((Launcher) home.get());
        // Home is paused and stopped only after the settings activity is open above it.
        home.pause().stop();
        View root = setting.getWindow().getDecorView();
        HomeTouch.tap(root, SettingsListsTest.find(root, setting, "Drawer"));
        screen = Robolectric.buildActivity(DrawerPrefActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        LauncherStartTest.idle();
        root = screen.getWindow().getDecorView();
        if (row == null) {
            return root;
        }
        HomeTouch.tap(root, SettingsListsTest.find(root, screen, row));
        LauncherStartTest.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // isShowing keeps an earlier, dismissed dialog from being returned. A tap that opens no
        // dialog, such as a checkbox row, gives the screen root.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : root;
    }

    /** Back on the drawer screen and the settings to the home screen, then a swipe up opens the drawer. */
    static Launcher back(ActivityController<?> home) throws Exception {
        // With no settings pair open, back only opens the drawer, so it also works at the start of
        // a test.
        if (screen != null) {
            LauncherStartTest.idle();
            SettingsRowsTest.back(screen.getWindow().getDecorView());
            SettingsRowsTest.back(setting.getWindow().getDecorView());
            SettingsReturnTest.back(home, setting);
            // Cleared so the next back only opens the drawer.
            screen = null;
        }
        Launcher launcher = (Launcher) home.get();
        float[] c = HomeTouch.center(launcher.workspace);
        HomeGesturesTest.swipe(launcher.getWindow().getDecorView(), c[0], c[1], c[1] - 300);
        LauncherStartTest.idle();
        // The static isAllAppsOpen flag must be set after the swipe.
        assertTrue(Launcher.isAllAppsOpen);
        return launcher;
    }

    static PagedViewIcon icon(Launcher launcher) {
        // The first PagedViewIcon found in the drawer; get(0) throws if the drawer has none.
        return FolderOpenTest.findAll(launcher.appsCustomizeContent, PagedViewIcon.class).get(0);
    }
}
