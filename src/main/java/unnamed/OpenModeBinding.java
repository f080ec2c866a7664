/*
 * Data-binding class for a layout holding a RadioGroup, with the swipe_open and click_open ids
 * registered in sViewsWithIds. mDirtyFlags tracks pending work. invalidateAll sets it and requests
 * a rebind, and hasPendingBindings reports any nonzero value. executeBindings clears it without
 * binding anything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import com.model.x.launcher.R;

public final class OpenModeBinding extends SwipeBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.swipe_open, 1);
        sViewsWithIds.put(R.id.click_open, 2);
    }

    public OpenModeBinding(BindingComponent bindingComponent, View root, RadioGroup openMode) {
        super(bindingComponent, root, openMode);
    }

    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
