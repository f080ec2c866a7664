package unnamed;

public class WallpaperCardViewHolder {
}
