/*
 * Binds an inflated chooser row once: mapBindings fills four slots, slot 0 with the root and slots
 * 1 to 3 with the views whose ids are registered in sViewsWithIds, and the binding stores itself
 * on the root under the dataBinding id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;

/**
 * Binding of an app chooser row (lib_applist_item_layout): the app's icon, its label and the
 * check box. It has no variables, so executing bindings only clears the dirty flag.
 */
public final class AppListItemBinding extends LazyViewAttacher {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View root;
    public final ImageView icon;
    public final TextView label;
    public final CheckBox checkBox;
    public long mDirtyFlags = -1L;

    static {
        // The value for each id is its slot index in the array that mapBindings returns.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.check_box, 3);
    }

    public AppListItemBinding(View view) {
        super(0, view, null);
        Object[] bindings = mapBindings(view, 4, null, sViewsWithIds);
        this.root = (View) bindings[0];
        this.icon = (ImageView) bindings[1];
        this.label = (TextView) bindings[2];
        this.checkBox = (CheckBox) bindings[3];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Dirty flags are read and written under the object's lock, as in executeBindings and
        // hasPendingBindings.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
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
