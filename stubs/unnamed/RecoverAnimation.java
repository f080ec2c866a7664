// Stand-in for AndroidX RecyclerView's ItemTouchHelper.RecoverAnimation (androidx.recyclerview:recyclerview), under a plain name.
package unnamed;

import androidx.recyclerview.widget.o;

public final class RecoverAnimation {
    public final o viewHolder;
    public final int actionState;
    public float translateX;
    public float translateY;

    public RecoverAnimation(o viewHolder, int actionState) {
        this.viewHolder = viewHolder;
        this.actionState = actionState;
    }
}
