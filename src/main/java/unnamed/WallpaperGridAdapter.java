package unnamed;

public class WallpaperGridAdapter {
}
