/*
 * Drives the wallpaper detail screen end to end under Robolectric. download builds a detail
 * activity from an intent and taps Download. set taps Apply, builds the set activity from the
 * intent that started, taps Set wallpaper, picks the dialog's first item and reads the system
 * bitmap from the shadow WallpaperManager. The test chains these through three cases: a picture
 * with no served file, the first Latest card, and two hand-built beans whose previews differ from
 * the picture. WallpaperOnlineTabsTest reuses set and download, so their tap and idle order is
 * shared by both files.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import com.model.x.launcher.R;
import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import server.ContentServer;
import unnamed.WallpaperBean;

/** The wallpaper detail's Download, then Apply, opens the set screen, which makes the shown picture the system wallpaper, whatever its preview (another picture, or none served); a wallpaper the server lacks shows and sets nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperDetailSetTest {
    @Test
    public void setMakesTheShownWallpaperTheSystemOne() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        WallpaperTabActivity tabs = WallpaperOnlineTabsTest.openTabs(launcher);
        WallpaperBean gone = new WallpaperBean();
        gone.name = "Gone";
        gone.url = "https://wp.cdn-host.example/built-in-wp/xmodel-xdroid/gone.jpg";
        // The bean points at a file the content server does not hold. After Download the preview
        // must stay empty, no Apply may appear, and no system wallpaper may be set yet.
        WallpaperDetailPagerActivity missing = download(new Intent(tabs, WallpaperDetailPagerActivity.class).putExtra("extra_bean", gone));
        assertNull(preview(missing).getDrawable());
        assertNull(HomeTouch.findText(missing.getWindow().getDecorView(), "Apply"));
        assertNull(shadowOf(WallpaperManager.getInstance(tabs)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        View root = tabs.getWindow().getDecorView();
        HomeTouch.tap(root, HomeTouch.findText(root, "Latest"));
        LauncherStartTest.idle();
        HomeTouch.tap(root, tabs.latestView.findViewById(R.id.wallpaper_item));
        // Tapping the Latest card only records a started intent, so download builds the detail
        // activity from it by hand.
        WallpaperDetailPagerActivity detail = download(shadowOf(tabs).getNextStartedActivity());
        // The preview's top-left pixel is read before setting, so the wallpaper can be checked
        // against what the detail showed.
        int shown = ((BitmapDrawable) preview(detail).getDrawable()).getBitmap().getPixel(0, 0);
        Bitmap wallpaper = set(detail);
        assertEquals(0xFF1E3C78, shown);
        // The preview's corner pixel is compared with the wallpaper's centre pixel. This holds
        // only for a picture whose colour is the same at both points.
        assertEquals(shown, wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2));

        // A preview that is not the picture, and one the server lacks: the set wallpaper is the picture's.
        String[][] served = {{"2.jpg", "https://download.themes.example/l/wp/categories/theme_categories_cool.jpg"}, {"3.jpg", "https://wp.cdn-host.example/built-in-wp/xmodel-xdroid/gone.jpg"}};
        // item[0] names both the bean's file and the served file that is decoded below, while
        // item[1] is only the preview URL. A match therefore shows the wallpaper was taken from
        // bean.url and not from the preview.
        for (String[] item : served) {
            WallpaperBean bean = new WallpaperBean();
            bean.name = item[0];
            bean.url = "https://wp.cdn-host.example/built-in-wp/xmodel-xdroid/" + item[0];
            bean.previewUrl = item[1];
            wallpaper = set(download(new Intent(tabs, WallpaperDetailPagerActivity.class).putExtra("extra_bean", bean)));
            Bitmap full = BitmapFactory.decodeFile(ContentServer.FILES + "/wp.cdn-host.example/built-in-wp/xmodel-xdroid/" + item[0]);
            // Equal widths show the full picture was set, not the preview. File pixel (4, 9) is
            // then compared with the wallpaper's centre, which matches only where the picture is
            // even in colour.
            assertEquals(full.getWidth(), wallpaper.getWidth());
            assertEquals(full.getPixel(4, 9), wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2));
        }
    }

    /**
     * Taps Apply on a downloaded detail and builds the set activity from the intent it started,
     * since Robolectric launches nothing itself. It then taps Set wallpaper, clicks the dialog's
     * first item and returns the shadow's FLAG_SYSTEM bitmap.
     */
    static Bitmap set(WallpaperDetailPagerActivity detail) throws Exception {
        View detailRoot = detail.getWindow().getDecorView();
        HomeTouch.tap(detailRoot, HomeTouch.findText(detailRoot, "Apply"));
        WallpaperSetActivity set = Robolectric.buildActivity(WallpaperSetActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // Idles so work posted during setup runs before the Set wallpaper button is looked up.
        LauncherStartTest.idle();
        HomeTouch.tap(set.getWindow().getDecorView(), HomeTouch.findText(set.getWindow().getDecorView(), "Set wallpaper"));
        // Item 0 of the latest dialog is clicked, and the result is read back under FLAG_SYSTEM
        // below.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        LauncherStartTest.idle();
        return shadowOf(WallpaperManager.getInstance(set)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    private static ImageView preview(WallpaperDetailPagerActivity detail) {
        // The pager's first child is taken as the shown page, and the preview image is looked up
        // inside it.
        return detail.binding.pagerList.getChildAt(0).findViewById(R.id.wp_preview_image);
    }

    /**
     * Idles once after setup so the detail can load, then again after Download so the download and
     * preview are finished before the caller checks them.
     */
    static WallpaperDetailPagerActivity download(Intent intent) throws Exception {
        WallpaperDetailPagerActivity detail = Robolectric.buildActivity(WallpaperDetailPagerActivity.class, intent).setup().get();
        LauncherStartTest.idle();
        View root = detail.getWindow().getDecorView();
        HomeTouch.tap(root, HomeTouch.findText(root, "Download"));
        LauncherStartTest.idle();
        return detail;
    }
}
