// Stand-in for AndroidX RecyclerView's ItemTouchHelper (androidx.recyclerview:recyclerview).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o;

import java.util.ArrayList;

public class SwipeTouchHelper {
    public final Callback callback;
    public final ArrayList recoverAnimations = new ArrayList();
    public RecyclerView recyclerView;

    public abstract static class Callback {
        /**
         * ItemTouchHelper's Callback also requires getMovementFlags and onMove.
         */
        public abstract void onSwiped(o viewHolder);
    }

    public SwipeTouchHelper(Callback callback) {
        this.callback = callback;
    }
}
