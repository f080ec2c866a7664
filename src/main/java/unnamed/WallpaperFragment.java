package unnamed;

public class WallpaperFragment {
}
