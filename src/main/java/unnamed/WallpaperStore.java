/*
 * A lazily created singleton holding one wallpaper bitmap, which callers replace through
 * updateBitmap. getInstance does not use its context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class WallpaperStore {
    public static WallpaperStore instance;
    public Bitmap bitmap;

    public static synchronized WallpaperStore getInstance(Context context) {
        if (instance == null) {
            instance = new WallpaperStore();
        }
        return instance;
    }

    public void updateBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
