/*
 * Item decoration that splits one padding value across the columns of a grid.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSizer extends RecyclerView.ItemDecoration {
    public final int columns;
    public final int padding;

    public GridSizer(int columns, int padding) {
        this.columns = columns;
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        int column = parent.getChildAdapterPosition(view) % columns;
        // The shares keep every gap equal to padding. With 3 columns and padding 30, column 0 gets
        // 30 and 10, column 1 gets 20 and 20, and column 2 gets 10 and 30.
        outRect.set(padding - column * padding / columns, 0, (column + 1) * padding / columns, padding);
    }
}
