/*
 * Data binding for the mine tab screen with no bound variables. executeBindings only clears the
 * dirty flags, and hasPendingBindings reports whether any flag is set. sViewsWithIds maps the
 * indicator layout and view pager ids.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.model.x.launcher.R;

public final class MineTabActivityBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.indicator_layout, 1);
        sViewsWithIds.put(R.id.viewpage, 2);
    }

    public MineTabActivityBinding(int localFieldCount, View root, Object component) {
        super(localFieldCount, root, component);
    }

    @Override
    public void executeBindings() {
        // Reads and writes of mDirtyFlags share this object's lock.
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
