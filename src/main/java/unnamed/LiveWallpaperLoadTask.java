package unnamed;

public class LiveWallpaperLoadTask {
}
