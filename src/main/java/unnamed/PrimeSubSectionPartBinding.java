/*
 * Binding with no views or values. It stores itself on the root, and on construction it starts
 * with every dirty bit set until executeBindings clears them.
 */
package unnamed;

import android.view.View;

import com.model.x.launcher.R;

public class PrimeSubSectionPartBinding extends ViewDataBinding {
    public ViewDataBinding mContainingBinding;
    public long mDirtyFlags;

    public PrimeSubSectionPartBinding(View root) {
        super(0, root, null);
        // Setting -1 turns on every bit, so hasPendingBindings reports true until the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
