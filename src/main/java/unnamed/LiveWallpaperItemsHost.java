package unnamed;

/**
 * A screen listing live wallpapers, which reloads them when the installed ones change.
 */
public interface LiveWallpaperItemsHost {
    void reloadItems();
}
