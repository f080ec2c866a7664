/*
 * RecyclerView view holder whose wallpaper item binding is assigned by the caller after
 * construction.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ContentViewHolder extends RecyclerView.ViewHolder {
    public WallpaperItemBinding binding;

    public ContentViewHolder(View view) {
        super(view);
    }
}
