package unnamed;

/**
 * Told which theme package the wallpaper colors now follow.
 */
public interface WallpaperColorsListener {
    void updateWallpaperTheme(String packageName);
}
