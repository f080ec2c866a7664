/*
 * Binding for a ConstraintLayout root with nothing bound into it. The constructor tags the root
 * with this binding, marks it dirty and requests a rebind; executeBindings only clears the flag.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.x.launcher.R;

public final class CustomTextClockLayoutBinding extends LazyViewAttacher {
    public long dirtyFlags;

    public CustomTextClockLayoutBinding(View view) {
        super(0, view, null);
        this.dirtyFlags = -1L;
        Object[] boundViews = LazyViewAttacher.mapBindings(view, 1, null, null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the -1 held briefly during
            // construction.
            return this.dirtyFlags != 0;
        }
    }
}
