/*
 * Fills the store's Mine page and then reads it, with every download going to a local content
 * server. First a wallpaper is downloaded and set through the detail and set screens, and an icon
 * pack is registered with the shadow package manager; both happen before the store is launched on
 * Mine, so its tabs have something to list. The test then walks the wallpaper, icon pack and live
 * tabs. On the live tab the same Video tile is tapped before and after a lifetime prime purchase
 * is restored, so it is expected to open the prime screen first and the video selector afterwards.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import com.jallevia.launcher.FlipWidgetSheetTest;
import com.jallevia.launcher.PrimeActivityShow;
import com.jallevia.launcher.PrimePurchaseTest;
import com.tortadex.edit.EditActivity;
import com.tortadex.picmotion.PicMotionActivity;
import com.tortadex.video.CustomVideoSelectorActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import server.ContentServer;
import unnamed.ContentServerSetting;
import unnamed.WallpaperBean;

/** The store's Mine page shows its four tabs: a wallpaper set from the store, an installed icon pack, and the live tab's add tiles, which open their screens (picture motion and video once prime). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MinePageTest {
    @Test
    public void mineTabsShowTheirItems() throws Exception {
        // The server's address is stored under the setting's property key before any screen is
        // built, so the downloads below reach the local server.
        System.setProperty(ContentServerSetting.PROPERTY, ContentServer.start());
        Application app = RuntimeEnvironment.getApplication();
        WallpaperBean night = new WallpaperBean();
        night.name = "Night";
        night.url = "https://wp.cdn-host.example/built-in-wp/xmodel-xdroid/1.jpg";
        WallpaperDetailPagerActivity detail = Robolectric.buildActivity(WallpaperDetailPagerActivity.class, new Intent(app, WallpaperDetailPagerActivity.class).putExtra("extra_bean", night)).setup().get();
        // Each idle sleeps briefly and then drains the main looper, so the page can react to a
        // finished download before the next button is looked up by its text.
        ThemeDownloadTest.idle();
        ThemePageTest.tap(detail.getWindow().getDecorView(), StoreFontPageTest.find(detail.getWindow().getDecorView(), "Download"));
        ThemeDownloadTest.idle();
        ThemePageTest.tap(detail.getWindow().getDecorView(), StoreFontPageTest.find(detail.getWindow().getDecorView(), "Apply"));
        // The Apply tap is expected to have queued the set screen on the detail activity, and that
        // intent is used to build it.
        WallpaperSetActivity set = Robolectric.buildActivity(WallpaperSetActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ThemeDownloadTest.idle();
        ThemePageTest.tap(set.getWindow().getDecorView(), StoreFontPageTest.find(set.getWindow().getDecorView(), "Set wallpaper"));
        // The first item of the latest dialog is picked; what that item sets is up to the set
        // screen's list.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        ThemeDownloadTest.idle();

        // A package with one activity that answers the theme-pack intent action is installed, so
        // the Icon packs tab has exactly one entry, labelled Pack.
        PackageInfo pack = new PackageInfo();
        pack.packageName = "com.example.iconpack";
        pack.applicationInfo = new ApplicationInfo();
        pack.applicationInfo.packageName = pack.packageName;
        shadowOf(app.getPackageManager()).installPackage(pack);
        ResolveInfo packActivity = new ResolveInfo();
        packActivity.activityInfo = new ActivityInfo();
        packActivity.activityInfo.packageName = pack.packageName;
        packActivity.activityInfo.name = pack.packageName + ".Main";
        packActivity.activityInfo.applicationInfo = pack.applicationInfo;
        packActivity.activityInfo.nonLocalizedLabel = "Pack";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("org.adw.launcher.THEMES"), packActivity);

        // Mine is opened at index 0, and "Android default" is looked up before any tab is tapped.
        KKStoreTabHostActivity.launchStore(app, "MINE", 0, false);
        KKStoreTabHostActivity mine = Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View root = mine.getWindow().getDecorView();
        ThemeDownloadTest.idle();
        assertNotNull(StoreFontPageTest.find(mine.viewPager, "Android default"));
        ThemePageTest.tap(root, StoreFontPageTest.find(mine.viewPager, "Wallpapers"));
        // The wallpapers tab must hold just one file, the one the set screen reports as applied
        // for Night; the bracketed text matches the toString of a list that holds only that file.
        assertEquals("[" + WallpaperSetActivity.appliedFile("Night") + "]", FlipWidgetSheetTest.find(mine.viewPager, MineWallpaperView.class).wallpapers.toString());
        ThemePageTest.tap(root, StoreFontPageTest.find(mine.viewPager, "Icon packs"));
        assertNotNull(StoreFontPageTest.find(mine.viewPager, "Pack"));

        // Live shows the add tiles. DIY needs no prime and is expected to open the edit screen at
        // once.
        ThemePageTest.tap(root, StoreFontPageTest.find(mine.viewPager, "Live"));
        ThemePageTest.tap(root, StoreFontPageTest.find(mine.viewPager, "DIY"));
        assertEquals(EditActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        ThemePageTest.tap(root, StoreFontPageTest.find(mine.viewPager, "Video"));
        // Without prime, Video opens the prime screen. That intent is kept so the prime activity
        // can be built from it below.
        Intent prime = shadowOf(mine).getNextStartedActivity();
        assertEquals(PrimeActivityShow.class.getName(), prime.getComponent().getClassName());
        // A lifetime purchase is faked and then restored through the prime screen's billing. The
        // idle that follows lets the Mine page pick up the new state before the tiles are tapped
        // again.
        PrimePurchaseTest.ownLifetime();
        Robolectric.buildActivity(PrimeActivityShow.class, prime).setup().get().billing.restore();
        ThemeDownloadTest.idle();
        ThemePageTest.tap(root, StoreFontPageTest.find(mine.viewPager, "Picture motion"));
        assertEquals(PicMotionActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        // The same Video tile now opens the video selector. Its intent must ask for exactly one
        // pick; because getIntExtra defaults to 0 here, a missing extra fails the check.
        ThemePageTest.tap(root, StoreFontPageTest.find(mine.viewPager, "Video"));
        Intent video = shadowOf(mine).getNextStartedActivity();
        assertEquals(CustomVideoSelectorActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(1, video.getIntExtra("max_select_count", 0));
    }
}
