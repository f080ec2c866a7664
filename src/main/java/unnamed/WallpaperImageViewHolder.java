package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A wallpaper thumbnail of the parallax wallpaper widget, with the "more" overlay of the last
 * cell.
 */
public final class WallpaperImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public View moreView;

    public WallpaperImageViewHolder(View itemView) {
        super(itemView);
    }
}
