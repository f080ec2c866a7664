package unnamed;

public class WallpaperLoader {
}
