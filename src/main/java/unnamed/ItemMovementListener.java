package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Movement rules of the flip widget's page list: pages are dragged up and down to reorder them
 * and are never swiped away.
 */
public final class ItemMovementListener {
    public final int kind;

    public ItemMovementListener(int kind) {
        this.kind = kind;
    }

    public final int getDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        return 1 | 2;
    }

    public final int getSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        return 0;
    }
}
