// Stand-in for AndroidX RecyclerView's ItemTouchHelper.RecoverAnimation (androidx.recyclerview:recyclerview).
package unnamed;

import androidx.recyclerview.widget.o;

/**
 * Unlike ItemTouchHelper's RecoverAnimation, nothing is animated here.
 */
public class SwipeRecoverAnimation {
    public final o viewHolder;
    public boolean overridden;
    public boolean ended;

    public SwipeRecoverAnimation(o viewHolder) {
        this.viewHolder = viewHolder;
    }
}
