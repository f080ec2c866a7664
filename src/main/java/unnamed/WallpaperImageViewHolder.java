package unnamed;

public class WallpaperImageViewHolder {
}
