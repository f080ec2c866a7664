package unnamed;

public class LiveWallpaperSortFragment {
}
