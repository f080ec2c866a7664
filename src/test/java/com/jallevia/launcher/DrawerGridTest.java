/*
 * Checks the drawer's grid, icon sizing and ruler contrast. The first test opens the drawer with
 * the ACTION_ALL_APPS broadcast and checks its five labels and its grid. It then drives
 * DrawerPrefActivity's grid preference by calling its click listener and the dialog's first button
 * listener directly, and reads the saved sizes back from ThemePrefs. The other tests work through
 * taps and swipes: a 10 x 10 then 2 x 2 grid and the icon scale each gives, the ruler's darkest
 * pixel in a saved screenshot, and the drawer icon width after a 6 x 5 desktop grid.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.jallevia.launcher.widget.RulerView;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import unnamed.AlertDialog2;
import unnamed.ThemePrefs;

/** The drawer opens on a grid sized from the device profile, and the drawer settings' grid entry changes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerGridTest {
    @Before
    public void reset() {
        // Reuses SettingsRowsTest's reset of the app-wide singletons before each test.
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void drawerShowsEveryAppOnTheGridTheSettingPicks() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // The broadcast opens the drawer without a gesture; the idle lets the queued work finish
        // before the drawer is read.
        launcher.sendBroadcast(new Intent("com.model.x.launcher.ACTION_ALL_APPS"));
        LauncherStartTest.idle();
        AppsCustomizePagedView drawer = launcher.appsCustomizeContent;
        List<String> shown = new ArrayList<>();
        LauncherStartTest.collect(drawer, shown);
        LauncherStartTest.save(launcher.getWindow().getDecorView(), new File("target/drawer/grid.png"));
        assertEquals("[Browser, Gallery, Messages, Notes, Phone]", shown.toString());
        // A colour of 0 is fully transparent in ARGB, so this only requires the label to have a
        // colour that is not that value.
        assertTrue(FolderOpenTest.findAll(drawer, PagedViewIcon.class).get(0).getCurrentTextColor() != 0);
        View icon = ((ViewGroup) drawer.getChildAt(0)).getChildAt(0);
        // Both counts above 1 show the grid taken from the device profile spans more than one cell
        // each way.
        assertTrue(drawer.cellCountX + "x" + drawer.cellCountY, drawer.cellCountX > 1 && drawer.cellCountY > 1);
        System.out.println("Drawer " + drawer.cellCountX + "x" + drawer.cellCountY + " " + shown + " first page " + ((ViewGroup) drawer.getChildAt(0)).getWidth());

        DrawerPrefActivity settings = Robolectric.buildActivity(DrawerPrefActivity.class).setup().get();
        Preference grid = settings.gridSizePreference;
        // Before any change the row summary must read columns x rows of the drawer's live grid.
        assertEquals(drawer.cellCountX + " x " + drawer.cellCountY, grid.getSummary().toString());
        grid.getOnPreferenceClickListener().onPreferenceClick(grid);
        AlertDialog2 dialog = (AlertDialog2) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(com.model.x.launcher.R.id.picker1)).setValue(3);
        ((NumberPicker) dialog.findViewById(com.model.x.launcher.R.id.picker2)).setValue(2);
        // Index 0 of the dialog controller's button listeners is invoked as the positive button,
        // without a tap.
        dialog.controller.buttonListeners[0].onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        // picker1 was set to 3 and picker2 to 2, so the saved column size 2 and row size 3 show
        // picker1 holds rows and picker2 columns.
        assertEquals(2, ThemePrefs.getDrawerGridColumnSize(launcher));
        assertEquals(3, ThemePrefs.getDrawerGridRowSize(launcher));
        assertEquals("3 x 2", grid.getSummary().toString());
    }

    /** A 10 x 10 drawer grid shrinks the drawer's icons; a 2 x 2 grid, below the default, then gives them their full size again. */
    @Test
    public void smallerGridRestoresFullIconSize() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        launcher.sendBroadcast(new Intent("com.model.x.launcher.ACTION_ALL_APPS"));
        LauncherStartTest.idle();
        DrawerStyle.menu(launcher, "Drawer settings");
        View root = Robolectric.buildActivity(DrawerPrefActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        float[] scales = new float[2];
        int[] sizes = {10, 2};
        // Each pass reopens the grid dialog, sets both pickers to the same size, confirms, and
        // records the portrait icon scale ThemePrefs then holds.
        for (int i = 0; i < 2; i++) {
            HomeTouch.tap(root, HomeTouch.findText(root, "Drawer grid"));
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((NumberPicker) dialog.findViewById(com.model.x.launcher.R.id.picker1)).setValue(sizes[i]);
            ((NumberPicker) dialog.findViewById(com.model.x.launcher.R.id.picker2)).setValue(sizes[i]);
            HomeTouch.tap(dialog, HomeTouch.findText(dialog, "OK"));
            scales[i] = ThemePrefs.getDrawerIconScalePort(launcher);
        }
        // 10 x 10 must bring the scale below 1, and 2 x 2 must give exactly 1.0, with zero
        // tolerance.
        assertTrue(scales[0] + "", scales[0] < 1.0f);
        assertEquals(1.0f, scales[1], 0.0f);
    }

    /** A new user's drawer, opened by a swipe up on the home screen, is Light: its A-Z ruler draws letters dark enough to read on it (below the five apps). */
    @Test
    public void rulerLettersShowOnTheLightDrawer() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        float[] c = HomeTouch.center(launcher.workspace);
        // A 300 px upward swipe from the workspace centre opens the drawer.
        HomeGesturesTest.swipe(root, c[0], c[1], c[1] - 300);
        LauncherStartTest.idle();
        // The screen is written to a PNG and decoded back, so real drawn pixels can be read.
        File png = new File("target/drawer/ruler.png");
        LauncherStartTest.save(root, png);
        Bitmap shot = BitmapFactory.decodeFile(png.getPath());
        RulerView ruler = launcher.appsCustomizeTabHost.getRulerView();
        int[] at = new int[2];
        ruler.getLocationInWindow(at);
        int darkest = 255;
        // Scans the lower half of the ruler's area in window coordinates for the smallest red
        // channel, starting from 255, the brightest.
        for (int x = at[0]; x < at[0] + ruler.getWidth(); x++) {
            for (int y = at[1] + ruler.getHeight() / 2; y < at[1] + ruler.getHeight(); y++) {
                darkest = Math.min(darkest, Color.red(shot.getPixel(x, y)));
            }
        }
        // A darkest red below 0xb0 (176) means some letter pixel is dark enough against the light
        // background; the hex value is printed on failure.
        assertTrue(Integer.toHexString(darkest), darkest < 0xb0);
    }

    /** Desktop grid 6 x 5 on the 320 x 470 start shrinks the home icons to fit; the drawer, opened by a swipe up, keeps its own 56 px icons. */
    @Test
    public void drawerIconsKeepTheirSizeWhateverTheHomeGrid() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        // Opens Desktop grid from the settings above the home screen, picks 6 and 5 and confirms,
        // then leaves the settings for the home screen.
        LauncherSetting setting = SettingsReturnTest.tap(launcher, home, "desktop", "Desktop grid");
        DesktopGridSettingTest.pick(6, 5, com.model.x.launcher.R.string.confirm);
        SettingsReturnTest.leave(home, setting, "desktop");
        // The launcher is fetched again from the controller instead of reusing the earlier
        // reference.
        launcher = (Launcher) home.get();
        float[] c = HomeTouch.center(launcher.workspace);
        HomeGesturesTest.swipe(launcher.getWindow().getDecorView(), c[0], c[1], c[1] - 300);
        LauncherStartTest.idle();
        // Compound drawables run left, top, right, bottom, so index 1 is the icon above the label,
        // and its bounds width must stay 56 px.
        assertEquals(56, ((TextView) HomeTouch.findText(launcher.appsCustomizeContent, "Gallery")).getCompoundDrawables()[1].getBounds().width());
    }
}
