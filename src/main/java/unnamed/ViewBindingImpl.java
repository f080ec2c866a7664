/*
 * Data-binding class for a layout with a single bound ImageView and no binding expressions.
 * dirtyFlags records pending work and is read and written only under the instance lock.
 * Construction marks the binding dirty and requests a rebind, and executeBindings simply clears
 * the flags.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.model.x.launcher.R;

public final class ViewBindingImpl extends LazyViewAttacher {
    public static final int DEFAULT_FLAG;
    public long dirtyFlags;

    static {
        DEFAULT_FLAG = 0;
    }

    public ViewBindingImpl(View view) {
        super(0, view, null);
        this.dirtyFlags = -1L;
        // The count 1 collects one bound view, so index 0 is the ImageView.
        Object[] boundViews = LazyViewAttacher.mapBindings(view, 1, null, null);
        ((ImageView) boundViews[0]).setTag(null);
        int i = R.id.dataBinding;
        // Tagging the root view with R.id.dataBinding links that view back to this binding object.
        view.setTag(i, this);
        synchronized (this) {
            // The value 1 marks a binding as pending, so hasPendingBindings returns true until
            // executeBindings sets the flags to 0.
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
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
