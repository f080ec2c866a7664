/*
 * Writes two 400 × 400 PNGs of random opaque pixels into the cache dir. It then finds the wall's
 * wallpaper service through the package manager and builds a WallpaperInfo from it to learn the
 * settings activity it names. That activity is launched, and its grid should hold only the add
 * tile; clicking the tile starts a picker intent. The test answers the picker with a ClipData
 * holding both photo URIs, then polls until the grid shows three tiles, with the action view
 * visible on the last.
 */
package com.midelor.wallpaperwall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperInfo;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.midelor.wallpaperwall.service.WallpaperWallServices;
import com.model.x.launcher.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The wallpaper-wall screen opens as the wall wallpaper's settings activity, shows its add tile and the two photos picked from it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperWallGuideActivityTest {
    @Test
    public void pickedPhotosShowOnTheWall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Uri[] photos = new Uri[2];
        for (int i = 0; i < 2; i++) {
            File file = new File(app.getCacheDir(), "photo" + i + ".png");
            // Noisy photos of some size: the copies are named by the millisecond.
            int[] pixels = new int[400 * 400];
            // Seeded with i, so every run makes the same two images, and the two seeds differ so
            // the files differ.
            java.util.Random random = new java.util.Random(i);
            for (int p = 0; p < pixels.length; p++) {
                // ORing in 0xFF000000 makes each pixel fully opaque, whatever alpha nextInt gave.
                pixels[p] = 0xFF000000 | random.nextInt();
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos[i] = Uri.fromFile(file);
        }
        // The system's live-wallpaper preview opens the wall's settings activity from its WallpaperInfo.
        Intent services = new Intent("android.service.wallpaper.WallpaperService").setPackage(app.getPackageName());
        WallpaperInfo info = null;
        // GET_META_DATA is needed because WallpaperInfo reads the service's wallpaper meta-data to
        // find its settings activity.
        for (ResolveInfo service : app.getPackageManager().queryIntentServices(services, PackageManager.GET_META_DATA)) {
            // Only the wall's own service is used; if it is not declared, info stays null and the
            // next statement throws.
            if (service.serviceInfo.name.equals(WallpaperWallServices.class.getName())) {
                info = new WallpaperInfo(app, service);
            }
        }
        Intent settings = new Intent().setComponent(new ComponentName(info.getPackageName(), info.getSettingsActivity()));
        WallpaperWallGuideActivity wall = Robolectric.buildActivity(WallpaperWallGuideActivity.class, settings).setup().get();
        // The grid is reached by position, as the first child of the content view's first child,
        // so a change in the layout's nesting breaks this cast.
        RecyclerView grid = (RecyclerView) ((ViewGroup) ((ViewGroup) wall.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // Idling lets the RecyclerView lay out its children before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, grid.getChildCount());
        // The only tile is the add tile, and its image view starts the picker.
        grid.getChildAt(0).findViewById(R.id.image_view).performClick();
        Intent pick = shadowOf(wall).getNextStartedActivity();
        ClipData clip = ClipData.newRawUri("photos", photos[0]);
        clip.addItem(new ClipData.Item(photos[1]));
        Intent picked = new Intent();
        picked.setClipData(clip);
        // receiveResult delivers the result to the activity as if the picker had returned it, with
        // both photos in the clip data.
        shadowOf(wall).receiveResult(pick, Activity.RESULT_OK, picked);
        // Up to 60 rounds of 50 ms, about 3 s, because loading the photos takes real time and the
        // grid changes only when main-looper work runs.
        for (int i = 0; i < 60 && grid.getChildCount() < 3; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, wall.wallpapers.size());
        // Three children: the add tile plus one per photo.
        assertEquals(3, grid.getChildCount());
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.action_view).getVisibility());
    }
}
