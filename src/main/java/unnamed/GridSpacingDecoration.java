package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the same gap between neighbouring items of a list or grid: 4dp for a folder grid (kind
 * 1), 2dp between the pages of the flip widget (kind 0).
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int kind;

    public GridSpacingDecoration(int kind) {
        this.kind = kind;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        float density = view.getResources().getDisplayMetrics().density;
        int half = Math.round((this.kind == 1 ? 2.0f : 1.0f) * density);
        outRect.set(half, half, half, half);
    }
}
