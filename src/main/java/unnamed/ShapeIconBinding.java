/*
 * Data-binding class for a FrameLayout root holding a shape_icon ImageView; it tags the root with
 * itself under R.id.dataBinding. The constructor sets mDirtyFlags to 1 and requests a rebind.
 * hasPendingBindings stays true from construction until executeBindings clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.model.x.launcher.R;

public final class ShapeIconBinding extends BaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.shape_icon, 1);
    }

    public ShapeIconBinding(View _root) {
        super(0, _root, null);
        // bindings holds the root at index 0 and the shape_icon view at index 1, matching its
        // entry in sViewsWithIds.
        Object[] bindings = BaseBinding.mapBindings(_root, 2, null, sViewsWithIds);
        ImageView shapeIcon = (ImageView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
}
