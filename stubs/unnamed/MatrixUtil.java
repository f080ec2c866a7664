// Stand-in for the wallpaper picker's bitmap-region request of a ContentUriAsset (AOSP WallpaperPicker), under a plain name.
package unnamed;

public final class MatrixUtil {
    public Object asset;
}
