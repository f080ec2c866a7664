/*
 * Item decoration that pads every side of each item by 6dp, converted to pixels on every call from
 * the display density; kind and adapter are unused.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewListener extends RecyclerView.ItemDecoration {
    public final int kind;
    public final FrameSelectionAdapter adapter;

    public RecyclerViewListener(int kind, FrameSelectionAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        // At density 2.0 this gives 12px on each side, so neighbouring items end up 24px apart.
        int spacing = (int) (view.getResources().getDisplayMetrics().density * 6.0f);
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
