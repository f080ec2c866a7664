package unnamed;

public class WallpaperPreviewBinding {
}
