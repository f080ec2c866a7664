package unnamed;

public class WallpaperTask {
}
