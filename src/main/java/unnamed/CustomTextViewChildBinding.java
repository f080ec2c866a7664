/*
 * Binding for a single TextView with no expressions. Every read and write of the dirty flag
 * happens under the instance lock, and executing bindings just resets the flag to 0.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.model.x.launcher.R;

public final class CustomTextViewChildBinding extends LazyViewAttacher {
    public long dirtyFlags;

    public CustomTextViewChildBinding(View view) {
        super(0, view, null);
        this.dirtyFlags = -1L;
        Object[] boundViews = LazyViewAttacher.mapBindings(view, 1, null, null);
        ((TextView) boundViews[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the new binding dirty so that the rebind requested next has work pending.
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
            return this.dirtyFlags != 0;
        }
    }
}
