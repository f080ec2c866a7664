/*
 * Wraps a tab layout view, keeping a flag word guarded by the object's lock: executing bindings
 * zeroes it, and bindings count as pending while it is non-zero.
 */
package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class FolderSuperConfigTabLayoutBinding extends TabLayoutBinding {
    /**
     * Bits of changes awaiting binding, where zero means nothing is pending.
     */
    public long mDirtyFlags;

    public FolderSuperConfigTabLayoutBinding(Object bindingComponent, View root, TabLayout tabs) {
        super(bindingComponent, root, tabs);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
