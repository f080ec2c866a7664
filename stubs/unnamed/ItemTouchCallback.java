// Stand-in for AndroidX RecyclerView's ItemTouchHelper.Callback (androidx.recyclerview:recyclerview), under a plain name.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemTouchCallback {
    public static int makeMovementFlags(int dragFlags, int swipeFlags) {
        return (dragFlags << 16) | (swipeFlags << 8) | dragFlags | swipeFlags;
    }

    public static int convertToAbsoluteDirection(int flags, int layoutDirection) {
        int relative = flags & 789516;
        if (relative == 0) {
            return flags;
        }
        int result = flags & ~relative;
        if (layoutDirection == 0) {
            return result | (relative >> 2);
        }
        return result | ((relative >> 1) & ~789516) | (((relative >> 1) & 789516) >> 2);
    }

    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        return true;
    }

    public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    public int getMovementFlags(RecyclerView recyclerView, androidx.recyclerview.widget.o holder) {
        return holder instanceof RecyclerView.ViewHolder ? getMovementFlags(recyclerView, (RecyclerView.ViewHolder) holder) : 0;
    }

    public boolean isLongPressDragEnabled() {
        return true;
    }

    /**
     * Resets only the translation, while RecyclerView also restores the elevation it raised while
     * dragging.
     */
    public void clearView(RecyclerView recyclerView, androidx.recyclerview.widget.o holder) {
        holder.itemView.setTranslationX(0f);
        holder.itemView.setTranslationY(0f);
    }

    public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

    /**
     * Takes no direction, unlike RecyclerView's onSwiped(viewHolder, direction).
     */
    public abstract void onSwiped(RecyclerView.ViewHolder viewHolder);
}
