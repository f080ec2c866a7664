package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A picked photo of the wallpaper wall, with its binding.
 */
public final class WallpaperPreviewHolder extends RecyclerView.ViewHolder {
    public WallpaperPreviewBinding binding;

    public WallpaperPreviewHolder(View itemView) {
        super(itemView);
    }
}
