/*
 * Loads the system wallpaper into a process-wide helper and caches it scaled to screen height,
 * plus a blurred copy. load fetches it only when nothing is cached yet, while reload and
 * onPermissionGranted always fetch again. Both go through setCachedBitmap, which replaces both
 * bitmaps together. A failed or unusable read leaves the previous cache untouched.
 * useContentTextColor is a separate static check on the system wallpaper's colors.
 */
package unnamed;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import java.util.ArrayList;

/**
 * Keeps the home wallpaper as a bitmap for the launcher's blurred backgrounds: wallpaperBitmap at
 * screen height, bitmap a blurred copy, and offsetX the part of it behind the current page.
 */
public class WallpaperHelper {
    /**
     * Null until the first getInstance call.
     */
    public static WallpaperHelper instance;

    public final Context context;
    public final DisplayMetrics displayMetrics;
    public final ArrayList offsetListeners = new ArrayList();
    public Bitmap wallpaperBitmap;
    public Bitmap bitmap;
    public int wallpaperWidth;
    public float offsetX;

    public WallpaperHelper(Context context) {
        this.context = context;
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Synchronized so racing first calls build only one helper. It holds the application context
     * so no activity is kept alive, and the context passed on later calls is ignored.
     */
    public static synchronized WallpaperHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WallpaperHelper(context.getApplicationContext());
        }
        return instance;
    }

    public static WallpaperHelper forContext(Context context) {
        return getInstance(context);
    }

    public static boolean useContentTextColor(Context context) {
        // getWallpaperColors can return null when the platform has no colors for the wallpaper,
        // which yields false.
        WallpaperColors colors = WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
        return colors != null && (colors.getColorHints() & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
    }

    public final boolean isEmpty() {
        return this.wallpaperBitmap == null;
    }

    /**
     * Does nothing once a bitmap is cached, so a changed wallpaper is only picked up through
     * reload.
     */
    public final void load() {
        if (this.wallpaperBitmap == null) {
            reload();
        }
    }

    public final void onPermissionGranted() {
        reload();
    }

    public final void reload() {
        Drawable drawable;
        // Any RuntimeException from getDrawable, such as a SecurityException, leaves drawable
        // null, so nothing is cached and the old bitmaps stay.
        try {
            drawable = WallpaperManager.getInstance(this.context).getDrawable();
        } catch (RuntimeException e) {
            drawable = null;
        }
        if (drawable instanceof BitmapDrawable) {
            setCachedBitmap(((BitmapDrawable) drawable).getBitmap());
        } else if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            Bitmap copy = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, copy.getWidth(), copy.getHeight());
            drawable.draw(new Canvas(copy));
            setCachedBitmap(copy);
        }
    }

    public final void setCachedBitmap(Bitmap source) {
        if (source == null || source.getWidth() <= 0 || source.getHeight() <= 0) {
            return;
        }
        // Scales to screen height and keeps the aspect ratio. For example, a 1080x1920 source on a
        // 2400-pixel-tall screen gets factor 1.25 and width 1350.
        int height = Math.max(1, this.displayMetrics.heightPixels);
        int width = Math.max(1, Math.round(source.getWidth() * (height / (float) source.getHeight())));
        this.wallpaperBitmap = Bitmap.createScaledBitmap(source, width, height, true);
        this.wallpaperWidth = width;
        // Blurs by shrinking to a sixteenth and filtering back up: 1350x2400 becomes 84x150, then
        // 1350x2400 again. Math.max keeps each side at least 1 pixel.
        Bitmap small = Bitmap.createScaledBitmap(this.wallpaperBitmap, Math.max(1, width / 16), Math.max(1, height / 16), true);
        this.bitmap = Bitmap.createScaledBitmap(small, width, height, true);
    }
}
