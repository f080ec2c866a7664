package unnamed;

/**
 * The wallpaper helpers under the name the settings screen imports; the work is
 * com.welrovan.theme.store.util.WallpaperUtils'.
 */
public final class WallpaperUtils extends com.welrovan.theme.store.util.WallpaperUtils {
}
