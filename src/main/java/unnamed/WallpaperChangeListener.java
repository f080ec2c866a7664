/*
 * Callback with a single no-argument method, onWallpaperChange, that returns nothing.
 */
package unnamed;

public interface WallpaperChangeListener {
    void onWallpaperChange();
}
