/*
 * Abstract view attacher that keeps its RecyclerView and passes 0, the root view and the binding
 * component to LazyViewAttacher.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemAction extends LazyViewAttacher {
    public final RecyclerView recyclerView;

    public RecyclerItemAction(BindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
