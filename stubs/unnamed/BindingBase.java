// Stand-in for AndroidX Data Binding (androidx.databinding:databinding-runtime), ViewDataBinding under a plain name.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public abstract class BindingBase extends ViewDataBinding {
    public BindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public static Object[] mapViews(View root, int count, Object includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, count, includes, viewsWithIds);
    }

    public void requestUpdate() {
        requestRebind();
    }

    /**
     * The body is empty, so a rebind updates no views, unlike generated Data Binding subclasses.
     */
    @Override
    public void executeBindings() {
    }
}
