/*
 * Opens the live-wallpaper page the way a user does, starting from the wallpaper tab. openPage
 * stores two 20x30 PNGs under live_wallpaper/clock and clicks the tab screen's 3D button. It then
 * starts the page with the intent that click produced and waits for both tiles. openPreview taps
 * the b.png tile and sends the resulting intent through a Parcel before starting the preview. The
 * other wallpaper tests build their state through these two helpers.
 */
package com.tortadex.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Parcel;
import android.view.ViewGroup;
import com.tortadex.preview.PreviewActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The wallpaper tab's 3D button opens the live-wallpaper page, which leaves its pager the room under the tab row and shows a tile per stored wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperPageTest {
    @Test
    public void pageShowsItsTiles() throws Exception {
        LiveWallpaperActivity page = openPage();
        // The pager must be taller than the tab row above it.
        assertTrue(page.binding.tabLayout.getHeight() < page.binding.viewPager.getHeight());
        assertEquals(2, page.wallpaperList.getChildCount());
        assertTrue(page.wallpaperList.getChildAt(1).getHeight() > 0);
    }

    static LiveWallpaperActivity openPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File folder = new File(app.getFilesDir(), "live_wallpaper/clock");
        folder.mkdirs();
        for (String name : new String[] {"a.png", "b.png"}) {
            Bitmap bitmap = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
            // Each picture gets one flat colour, so later pixel checks can tell which picture was
            // drawn.
            bitmap.eraseColor(name.startsWith("a") ? 0xFF3366CC : 0xFFCC6633);
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // a.png gets the older timestamp (1000 ms) and b.png the newer (2000 ms).
            new File(folder, name).setLastModified(name.startsWith("a") ? 1000L : 2000L);
        }
        WallpaperTabActivity tabs = Robolectric.buildActivity(WallpaperTabActivity.class, new Intent(app, WallpaperTabActivity.class)).setup().get();
        ((ViewGroup) ((ViewGroup) tabs.tabContainer.getParent()).getChildAt(0)).getChildAt(3).performClick();
        // Idling runs the work the click posted, so the started intent is there to read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(tabs).getNextStartedActivity();
        LiveWallpaperActivity page = Robolectric.buildActivity(LiveWallpaperActivity.class, open).setup().get();
        // Polls up to 40 times, 50 ms apart (about 2 s), idling the main looper each time, until
        // two tiles exist. It returns the page either way, so a slow load shows up in the caller's
        // asserts.
        for (int i = 0; i < 40 && page.wallpaperList.getChildCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page;
    }

    static PreviewActivity openPreview(LiveWallpaperActivity page) {
        // Tile order is not assumed, so b.png's index is taken from the list's items: 0 if b.png
        // is first, otherwise 1.
        int index = "b.png".equals(page.wallpaperList.wallpaperItems.get(0).name) ? 0 : 1;
        page.wallpaperList.getChildAt(index).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        // Writing the intent to a Parcel and reading it back means the preview gets freshly
        // unparcelled extras, not the objects put in.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return Robolectric.buildActivity(PreviewActivity.class, received).setup().get();
    }
}
