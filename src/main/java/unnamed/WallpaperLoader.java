package unnamed;

import android.graphics.Bitmap;

/**
 * The images of the gravity wallpaper: the files to load (paths) and the decoded bitmaps
 * (slots), filled off the main thread under lock; loaded turns true once they are in.
 */
public final class WallpaperLoader {
    public final String[] paths;
    public final Bitmap[] slots;
    public final Object lock = new Object();
    public boolean loaded;

    public WallpaperLoader(String[] paths) {
        this.paths = paths;
        this.slots = new Bitmap[paths.length];
    }
}
