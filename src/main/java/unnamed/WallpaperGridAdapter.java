package unnamed;

import android.content.Context;

/**
 * Adapter of a wallpaper grid; context is the screen that shows it.
 */
public final class WallpaperGridAdapter {
    public final Context context;

    public WallpaperGridAdapter(Context context) {
        this.context = context;
    }
}
