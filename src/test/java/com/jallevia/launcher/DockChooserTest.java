/*
 * Checks the dock's Camera tile, which has no camera app to start, through taps dispatched to the
 * window and through screenshots. The chooser it opens must show readable text, must close on a
 * tap beside the list, and must bind the tile to the app picked. The icon test measures the inked
 * width of each dock icon in a screenshot and requires one common width. tapTile returns the
 * intent a tile starts and hands the launcher's own links back to it through onNewIntent. inked
 * counts text pixels against the card's colour.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.jallevia.launcher.dialog.ChooseAppsLayout;
import java.io.File;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The default dock's Camera, with no camera app in its role, lets the user choose an app for the tile, which the next tap starts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DockChooserTest {
    @Before
    public void newAppState() {
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void cameraTileTakesTheChosenApp() throws Exception {
        // The installed app's label, "Open Camera", is what the tile shows after the pick, and the
        // last tapTile finds the tile by that label.
        LauncherStartTest.install(RuntimeEnvironment.getApplication(), "com.example.camera", "com.example.camera.CameraActivity", "Open Camera");
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        tapTile(launcher, "Camera");
        List<ChooseAppsLayout> chooser = FolderOpenTest.findAll(launcher.dragLayer, ChooseAppsLayout.class);
        assertNotNull(HomeTouch.findText(chooser.get(0), "Notes"));
        // The title and the names stand out from the card.
        File png = new File("target/dock/chooser.png");
        LauncherStartTest.save(root, png);
        Bitmap shot = BitmapFactory.decodeFile(png.getPath());
        int[] card = new int[2];
        chooser.get(0).positionLayout.getLocationInWindow(card);
        // The card's colour is sampled 2 pixels inside positionLayout's top-left corner of the
        // screenshot and taken as the background the text must differ from.
        int paper = shot.getPixel(card[0] + 2, card[1] + 2);
        assertTrue(inked(shot, chooser.get(0).titleView, paper) > 0);
        assertTrue(inked(shot, (TextView) HomeTouch.findText(chooser.get(0), "Notes"), paper) > 0);
        // A tap beside the list closes the chooser and leaves the tile as it was.
        int[] at = new int[2];
        chooser.get(0).getLocationInWindow(at);
        // The tap lands 20 pixels inside the chooser's top-left corner, which is beside the list,
        // and it must close the chooser.
        tap(root, at[0] + 20, at[1] + 20);
        assertTrue(FolderOpenTest.findAll(launcher.dragLayer, ChooseAppsLayout.class).isEmpty());
        tapTile(launcher, "Camera");
        float[] row = HomeTouch.center(HomeTouch.findText(launcher.dragLayer, "Open Camera"));
        tap(root, row[0], row[1]);
        LauncherStartTest.idle();
        assertTrue(FolderOpenTest.findAll(launcher.dragLayer, ChooseAppsLayout.class).isEmpty());
        // After the pick the tile is labelled "Open Camera" and its tap starts exactly the chosen
        // component.
        assertEquals("com.example.camera/com.example.camera.CameraActivity", tapTile(launcher, "Open Camera").getComponent().flattenToString());
    }

    /** The Camera tile's icon, from the layout's own art, is drawn as large as the installed apps' icons beside it. */
    @Test
    public void dockIconsShareOneSize() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        File png = new File("target/dock/icons.png");
        LauncherStartTest.save(launcher.getWindow().getDecorView(), png);
        Bitmap shot = BitmapFactory.decodeFile(png.getPath());
        ViewGroup dock = launcher.hotseat.getLayout().getShortcutsAndWidgets();
        Map<String, Integer> widths = new LinkedHashMap<>();
        for (int i = 0; i < dock.getChildCount(); i++) {
            TextView tile = (TextView) dock.getChildAt(i);
            int[] at = new int[2];
            tile.getLocationInWindow(at);
            // The scan row passes through the middle of the top compound drawable: with a tile top
            // of 1800, padding 10 and an icon 120 high, y is 1870.
            int y = at[1] + tile.getPaddingTop() + tile.getCompoundDrawables()[1].getBounds().height() / 2;
            int width = 0;
            for (int x = at[0]; x < at[0] + tile.getWidth(); x++) {
                // A pixel counts when it differs from the tile's leftmost pixel on that row, so
                // the count is the icon's drawn width on that line.
                width += shot.getPixel(x, y) != shot.getPixel(at[0], y) ? 1 : 0;
            }
            widths.put(tile.getText().toString(), width);
        }
        // The LinkedHashMap keeps dock order in the failure message, and a single distinct value
        // means every icon has the same width.
        assertEquals(widths.toString(), 1, new HashSet<>(widths.values()).size());
    }

    /** Taps the dock tile through the window; a link of the launcher's own is delivered back to it as Android would. */
    static Intent tapTile(Launcher launcher, String title) throws Exception {
        float[] at = HomeTouch.center(HomeTouch.findText(launcher.hotseat, title));
        tap(launcher.getWindow().getDecorView(), at[0], at[1]);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        // A started intent whose scheme is the launcher's package name must resolve to Launcher
        // itself, and it is then delivered through onNewIntent.
        if (launcher.getPackageName().equals(started.getScheme())) {
            assertEquals(Launcher.class.getName(), launcher.getPackageManager().resolveActivity(started, 0).activityInfo.name);
            launcher.onNewIntent(started);
            LauncherStartTest.idle();
        }
        return started;
    }

    /** Counts the pixels of the text, beside its icon, that differ from the card's colour. */
    static int inked(Bitmap shot, TextView text, int card) {
        int[] at = new int[2];
        text.getLocationInWindow(at);
        int inked = 0;
        // The loops stay inside the compound paddings, so only the text area is counted and the
        // icon beside it is not.
        for (int x = at[0] + text.getCompoundPaddingLeft(); x < at[0] + text.getWidth() - text.getCompoundPaddingRight(); x++) {
            for (int y = at[1] + text.getCompoundPaddingTop(); y < at[1] + text.getHeight() - text.getCompoundPaddingBottom(); y++) {
                inked += shot.getPixel(x, y) != card ? 1 : 0;
            }
        }
        return inked;
    }

    /**
     * Sends a down and an up at the same point 50 ms apart with a shared down time, then drains
     * the main looper so the tap's effects are applied.
     */
    static void tap(View root, float x, float y) {
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
