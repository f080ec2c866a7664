package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a theme list, with the binding of its theme_latest_view_item layout.
 */
public final class ThemeLatestHolder extends RecyclerView.ViewHolder {
    public ThemeLatestItemBinding binding;

    public ThemeLatestHolder(View itemView) {
        super(itemView);
    }
}
