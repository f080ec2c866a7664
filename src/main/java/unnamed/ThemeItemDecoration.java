package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cards of a theme or wallpaper grid: spacingDp around every card.
 */
public final class ThemeItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public ThemeItemDecoration(int spacingDp, Context context) {
        this.spacing = Math.round(spacingDp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        outRect.set(this.spacing, this.spacing, this.spacing, this.spacing);
    }
}
