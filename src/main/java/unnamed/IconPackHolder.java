package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.widget.PageIndicator;

/**
 * Holder of an icon pack's pages of icons and their page indicator.
 */
public final class IconPackHolder extends RecyclerView.ViewHolder {
    public RecyclerView pagesView;
    public PageIndicator indicator;

    public IconPackHolder(View view) {
        super(view);
    }
}
