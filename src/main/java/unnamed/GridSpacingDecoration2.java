/*
 * Gives each item a 4dp margin on all sides, or no margin while the items list is empty.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class GridSpacingDecoration2 extends RecyclerView.ItemDecoration {
    public final ArrayList items;

    public GridSpacingDecoration2(int kind, ArrayList items) {
        this.items = items;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        // Density converts dp to pixels; for example, 4dp at density 2.75 gives 11 px.
        int gap = items.isEmpty() ? 0 : Math.round(4.0f * view.getResources().getDisplayMetrics().density);
        outRect.set(gap, gap, gap, gap);
    }
}
