/*
 * Binding for a theme feed view holding a child view and a RecyclerView. Its only state is
 * mDirtyFlags: executeBindings resets it to zero and hasPendingBindings tests it. sViewsWithIds
 * stays empty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ThemeFeedViewBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View childView;
    public final RecyclerView recyclerView;
    public long mDirtyFlags;

    public ThemeFeedViewBinding(Object component, View root, View childView, RecyclerView recyclerView) {
        super(0, root, component);
        this.childView = childView;
        this.recyclerView = recyclerView;
    }

    @Override
    public void executeBindings() {
        // Both methods lock the instance, so a reset and a concurrent check cannot interleave.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}
