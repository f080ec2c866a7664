package unnamed;

public class WallpaperAdapter {
}
