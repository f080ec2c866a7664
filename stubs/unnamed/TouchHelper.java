// Stand-in for AndroidX RecyclerView's ItemTouchHelper (androidx.recyclerview:recyclerview), under a plain name: long-press drag to reorder through DragHelper.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o;

public final class TouchHelper {
    public final ItemTouchCallback callback;

    public TouchHelper(ItemTouchCallback callback) {
        this.callback = callback;
    }

    public void attach(RecyclerView recyclerView) {
        new DragHelper(new DragHelper.Callback() {
            @Override
            public boolean onMove(RecyclerView view, o dragged, o target) {
                if (!(dragged instanceof RecyclerView.ViewHolder) || !(target instanceof RecyclerView.ViewHolder)) {
                    return false;
                }
                RecyclerView.ViewHolder from = (RecyclerView.ViewHolder) dragged;
                RecyclerView.ViewHolder to = (RecyclerView.ViewHolder) target;
                return callback.getMovementFlags(view, from) != 0 && callback.canDropOver(view, from, to) && callback.onMove(view, from, to);
            }
        }).attachToRecyclerView(recyclerView);
    }
}
