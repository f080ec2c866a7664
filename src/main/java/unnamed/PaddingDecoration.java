package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given padding below every item of a list.
 */
public final class PaddingDecoration extends RecyclerView.ItemDecoration {
    public int padding;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        outRect.set(0, 0, 0, this.padding);
    }
}
