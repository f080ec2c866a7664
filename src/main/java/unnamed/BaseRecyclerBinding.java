/*
 * Binding base that exposes a layout's RecyclerView as rv, leaving the rest to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public final RecyclerView rv;

    public BaseRecyclerBinding(Object bindingComponent, View root, RecyclerView rv) {
        super(0, root, bindingComponent);
        this.rv = rv;
    }
}
