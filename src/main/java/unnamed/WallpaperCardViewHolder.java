package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A card of the built-in wallpaper picker: the preview, the "change" label of the open-picker
 * entry, and the check mark of the chosen wallpaper.
 */
public final class WallpaperCardViewHolder extends RecyclerView.ViewHolder {
    public ImageView preview;
    public View changeLabel;
    public View checkIcon;

    public WallpaperCardViewHolder(View itemView) {
        super(itemView);
    }
}
