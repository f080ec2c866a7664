/*
 * Builds the shared wallpaper palette in WallpaperPaletteStore.palette, either from the platform's
 * WallpaperColors or, failing that, from the wallpaper bitmap. run takes the WallpaperColors route
 * first when the API allows it and returns as soon as that yields a palette. Otherwise it falls
 * through to decoding the current wallpaper drawable with PaletteBuilder. Each outcome is logged
 * under "AutoColor", and AnimatorPair is told of success or failure.
 */
package unnamed;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import java.util.Collections;

public final class AutoColorUpdater implements Runnable {

    public final Context context;

    public AutoColorUpdater(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        WallpaperManager wm = WallpaperManager.getInstance(context);
        try {
            PaletteResult fresh = null;
            // getWallpaperColors exists only from API 27 (O_MR1), and only the home-screen
            // wallpaper (FLAG_SYSTEM) is read.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                WallpaperColors w = wm.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
                if (w != null) {
                    fresh = WallpaperPaletteStore.fromWallpaperColors(w, "async");
                    WallpaperPaletteStore.palette = fresh;
                }
            }
            // A non-null palette built from WallpaperColors in this run skips the bitmap path. A
            // null palette from WallpaperColors or an older API falls through.
            if (fresh != null) {
                return;
            }
        } catch (Exception e) {
            // A failure here is logged and reported, yet control still goes on to the bitmap path
            // below.
            AppLogger.INSTANCE.log("AutoColor");
            AnimatorPair.onFailure();
        }
        try {
            // A wallpaper drawable that is not a BitmapDrawable throws ClassCastException here,
            // which the catch below reports as a failure.
            Bitmap bitmap = ((BitmapDrawable) wm.getDrawable()).getBitmap();

            if (bitmap == null || bitmap.isRecycled()) {
                // Clearing the shared palette means an unreadable wallpaper leaves no earlier
                // colors in the store.
                WallpaperPaletteStore.palette = null;
                return;
            }
            PaletteBuilder builder = new PaletteBuilder(bitmap);
            // With the builder's filters cleared, every swatch the builder finds can reach the
            // palette.
            builder.filters.clear();
            WallpaperPaletteStore.palette = builder.generate();
            AppLogger.INSTANCE.log("AutoColor");
            PaletteResult p = WallpaperPaletteStore.palette;
            if (p != null) {
                Collections.unmodifiableList(p.swatches).size();
            }
            // Only this bitmap path reports success; the WallpaperColors path returns without
            // calling onSuccess.
            AnimatorPair.onSuccess();
        } catch (Exception e2) {
            AppLogger.INSTANCE.log("AutoColor");
            AnimatorPair.onFailure();
        }
    }
}
