/*
 * Checks the wallpaper tabs against the files the content server holds by comparing centre pixels.
 * pixel decodes a served file and reads its centre, and shown collects the centre of every visible
 * wallpaper_item card on a page, in view order. openTabs, which WallpaperDetailSetTest also uses,
 * opens the tabs through edit mode. After a wallpaper is set through the detail screen, the Local
 * page must hold a second card close in colour to the set picture.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import com.model.x.launcher.R;
import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import server.ContentServer;
import unnamed.WallpaperBean;

/** The wallpaper tabs show the stand-in's wallpapers as pictures: Latest its two, a category its own; a tap opens the detail, and a wallpaper set from there appears on the Local page still open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperOnlineTabsTest {
    /**
     * Directory of the served wallpaper files; a file name is appended, as in SERVED + "1.jpg".
     */
    private static final String SERVED = ContentServer.FILES + "/wp.cdn-host.example/built-in-wp/xmodel-xdroid/";

    @Test
    public void tabsShowTheServedWallpapers() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        WallpaperTabActivity tabs = openTabs(launcher);
        View root = tabs.getWindow().getDecorView();
        HomeTouch.tap(root, HomeTouch.findText(root, "Latest"));
        LauncherStartTest.idle();
        // Saves a PNG of the Latest page under target/wallpaper to look at by eye; no assertion
        // reads it.
        LauncherStartTest.save(root, new File("target/wallpaper/latest.png"));
        // The lists are compared as strings, so card order counts: 1.jpg first, then 2.jpg.
        assertEquals("[" + pixel(SERVED + "1.jpg") + ", " + pixel(SERVED + "2.jpg") + "]", shown(tabs.latestView).toString());
        HomeTouch.tap(root, HomeTouch.findText(root, "Category"));
        HomeTouch.tap(root, HomeTouch.findText(root, "Cool"));
        LauncherStartTest.idle();
        assertEquals("[" + pixel(SERVED + "2.jpg") + "]", shown(tabs.categoryView).toString());
        // Cool holds a single card, so findViewById reaches it. The intent it starts carries the
        // bean named Berry, whose picture the pixel check above ties to 2.jpg.
        HomeTouch.tap(root, tabs.categoryView.findViewById(R.id.wallpaper_item));
        Intent detail = shadowOf(tabs).getNextStartedActivity();
        assertEquals(WallpaperDetailPagerActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Berry", ((WallpaperBean) detail.getSerializableExtra("extra_bean")).name);

        WallpaperDetailSetTest.set(WallpaperDetailSetTest.download(detail));
        HomeTouch.tap(root, HomeTouch.findText(root, "Local"));
        LauncherStartTest.idle();
        List<Integer> local = shown(tabs.localView);
        // Local must hold exactly two cards after the set, and the second one is compared with
        // Berry's picture.
        assertEquals(2, local.size());
        int berry = pixel(SERVED + "2.jpg");
        // The sum of the absolute red, green and blue differences must stay under 24, which allows
        // small colour drift. For example, differences of 5, 8 and 10 sum to 23 and pass.
        assertTrue(Math.abs(Color.red(berry) - Color.red(local.get(1))) + Math.abs(Color.green(berry) - Color.green(local.get(1))) + Math.abs(Color.blue(berry) - Color.blue(local.get(1))) < 24);
    }

    /** Edit mode's Wallpapers button: the tabs it opens, once the served config has come. */
    static WallpaperTabActivity openTabs(Launcher launcher) throws Exception {
        // A long press on the first workspace child brings up the edit-mode buttons, including the
        // wallpaper button.
        launcher.workspace.getChildAt(0).performLongClick();
        launcher.findViewById(R.id.wallpaper_button).performClick();
        LauncherStartTest.idle();
        // The started intent is turned into a set-up activity, then idled so the served config can
        // arrive.
        WallpaperTabActivity tabs = Robolectric.buildActivity(WallpaperTabActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        LauncherStartTest.idle();
        return tabs;
    }

    private static int pixel(String file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file);
        // Reads the same centre point that shown reads on the cards, so the two values can be
        // compared.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The middle pixel of each wallpaper card's picture on the page. */
    private static List<Integer> shown(View page) {
        List<Integer> pixels = new ArrayList<>();
        for (ImageView card : FolderOpenTest.findAll(page, ImageView.class)) {
            // isShown leaves out cards on hidden pages, so only the asked page's visible cards
            // count.
            if (card.getId() == R.id.wallpaper_item && card.isShown()) {
                // The cast expects every visible card to hold a bitmap already; a card still empty
                // would fail here.
                Bitmap bitmap = ((BitmapDrawable) card.getDrawable()).getBitmap();
                pixels.add(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
            }
        }
        return pixels;
    }
}
