package unnamed;

public class WallpaperHandlerCompat {
}
