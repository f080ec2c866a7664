/*
 * Binding that passes its arguments straight to the superclass and looks up no views. Its only
 * state is mDirtyFlags, cleared by executeBindings and tested by hasPendingBindings, each under
 * the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public final class ThemeMoreItemBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public ThemeMoreItemBinding(int localFieldCount, View root, Object component) {
        super(localFieldCount, root, component);
    }

    @Override
    public void executeBindings() {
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
