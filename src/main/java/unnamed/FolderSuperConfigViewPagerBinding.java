/*
 * Wraps a view pager, keeping a flag word guarded by the object's lock: executing bindings zeroes
 * it, and bindings count as pending while it is non-zero.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class FolderSuperConfigViewPagerBinding extends ViewPagerBinding {
    /**
     * Bits of changes awaiting binding, where zero means nothing is pending.
     */
    public long mDirtyFlags;

    public FolderSuperConfigViewPagerBinding(Object bindingComponent, View root, ViewPager2 pager) {
        super(bindingComponent, root, pager);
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
