/*
 * Data binding for a layout whose root FrameLayout holds a RecyclerView and has no variables to
 * bind; a long of dirty flags only records whether bindings are pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class ColorListBinding extends LazyViewAttacher {
    public static final SparseIntArray COLOR_IDS;
    /**
     * Starts with every bit set, so a new binding reports pending work until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        COLOR_IDS = sparseIntArray;
        // Slot 0 of the two-slot bindings array holds the FrameLayout; the recycler view's id maps
        // to slot 1.
        sparseIntArray.put(R.id.color_recycler_view, 1);
    }

    public ColorListBinding(View view) {
        super(0, view, null);
        Object[] boundViews = LazyViewAttacher.mapBindings(view, 2, null, COLOR_IDS);
        RecyclerView recyclerView = (RecyclerView) boundViews[1];
        ((FrameLayout) boundViews[0]).setTag(null);
        // Registering under the dataBinding tag lets the view be mapped back to this binding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        invalidateAll();
    }
}
