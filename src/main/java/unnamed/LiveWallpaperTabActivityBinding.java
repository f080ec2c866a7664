package unnamed;

public class LiveWallpaperTabActivityBinding {
}
