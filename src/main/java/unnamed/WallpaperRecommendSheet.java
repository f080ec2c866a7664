package unnamed;

public class WallpaperRecommendSheet {
}
