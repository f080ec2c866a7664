/*
 * Covers a served theme from the store tap to its undo, with the local content server and a
 * started launcher. Neon's tile opens the download screen; the download must unpack Neon's
 * wallpaper into the theme folder and add Neon to Mine. A second click on the same button must
 * broadcast an apply with the folder name, which turns the home Phone icon's centre to the
 * expected colour, and Mine's "Android default" must bring back the colour sampled at the start.
 * The static helpers sample that pixel, find list tiles and images, and idle; the other store
 * tests use them.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherStartTest;
import com.model.x.launcher.R;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import server.ContentServer;
import unnamed.ContentServerSetting;
import unnamed.FileUtils;

/** A served theme tapped in the store downloads, unpacks into the theme folder, shows under Mine and applies by its folder: the home Phone icon becomes the theme's, and Mine's "Android default" gives back the start's icon. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeDownloadTest {
    @Test
    public void downloadedThemeShowsUnderMineAndApplies() throws Exception {
        System.setProperty(ContentServerSetting.PROPERTY, ContentServer.start());
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // The centre colour before any theme is kept, so the final reset can be compared against
        // it.
        int before = centre(launcher);
        Application app = RuntimeEnvironment.getApplication();
        KKStoreTabHostActivity.launchStore(app, "THEME", 0, false);
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View tile = null;
        for (int i = 0; i < 100 && tile == null; i++) {
            idle();
            View name = StoreFontPageTest.find(store.viewPager, "Neon");
            // The label's tile is its ancestor just under the RecyclerView, and its first image
            // gets the click.
            tile = name == null ? null : tileOf(name);
        }
        firstImage(tile).performClick();
        Intent download = shadowOf(app).getNextStartedActivity();
        ThemeDownloadActivity screen = Robolectric.buildActivity(ThemeDownloadActivity.class, download).setup().get();
        screen.downloadButton.performClick();
        // Polls until the download button reports its done state or 100 idles pass.
        for (int i = 0; i < 100 && screen.downloadButton.getState() != DownLoadButton.STATE_DONE; i++) {
            idle();
        }
        assertTrue(new File(FileUtils.themePath, "Neon/wallpaper.png").exists());

        KKStoreTabHostActivity.launchStore(app, "MINE", 0, false);
        KKStoreTabHostActivity mine = Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        // The Mine list is scrolled down 200 pixels so the downloaded entry comes into view before
        // the names are read.
        mine.viewPager.findViewById(R.id.rv).scrollBy(0, 200);
        idle();
        List<String> shown = new ArrayList<>();
        ThemeStoreListTest.collect(mine.viewPager, shown);
        // Forest was never downloaded here, so only Neon may be listed.
        assertTrue(shown.toString(), shown.contains("Neon") && !shown.contains("Forest"));

        // A click on the same button once it is in its done state is expected to apply rather than
        // download again, so the last broadcast is the apply.
        screen.downloadButton.performClick();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent apply = sent.get(sent.size() - 1);
        assertEquals(app.getPackageName() + ".ACTION_APPLY_THEME", apply.getAction());
        assertEquals("Neon", apply.getStringExtra("EXTRA_THEME_FILE_NAME"));
        for (int i = 0; i < 100 && centre(launcher) != 0xFFFF00FF; i++) {
            idle();
        }
        assertEquals(0xFFFF00FF, centre(launcher));
        // This check shows the start colour differed from the theme's, so the reset check below is
        // meaningful.
        assertTrue(before != 0xFFFF00FF);

        KKStoreTabHostActivity.launchStore(app, "MINE", 0, false);
        mine = Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        tileOf(StoreFontPageTest.find(mine.viewPager, "Android default")).performClick();
        // Each round also moves the main looper 100 ms ahead, so delayed work posted by the reset
        // has run before the centre is sampled again.
        for (int i = 0; i < 100 && centre(launcher) != before; i++) {
            idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(before, centre(launcher));
    }

    /**
     * Samples the middle pixel of the Phone icon's top compound drawable, drawn into a bitmap the
     * size of its bounds. For a 96 by 96 icon that is pixel 48, 48.
     */
    public static int centre(Launcher launcher) {
        Drawable icon = StoreFontPageTest.find(launcher.hotseat, "Phone").getCompoundDrawables()[1];
        Bitmap bitmap = Bitmap.createBitmap(icon.getBounds().width(), icon.getBounds().height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-icon.getBounds().left, -icon.getBounds().top);
        icon.draw(canvas);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Climbs from a view to its ancestor just under the nearest RecyclerView, which is the list
     * item. It stops at the root if there is no RecyclerView, and it returns the view itself when
     * its parent is the RecyclerView.
     */
    static View tileOf(View v) {
        while (v.getParent() instanceof View && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Depth-first search that returns the view itself if it is an ImageView, and otherwise the
     * first ImageView among its children in child order; null if there is none.
     */
    static View firstImage(View v) {
        if (v instanceof android.widget.ImageView) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = firstImage(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A 30 ms sleep gives background threads time to post results, and the idle then runs
     * everything queued on the main looper.
     */
    static void idle() throws InterruptedException {
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
