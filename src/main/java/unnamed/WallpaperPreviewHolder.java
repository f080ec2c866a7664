package unnamed;

public class WallpaperPreviewHolder {
}
