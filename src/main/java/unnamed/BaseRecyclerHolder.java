/*
 * Base view holder that passes the view and binding component to vz7 with a fixed 0 and keeps the
 * RecyclerView hosting it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

abstract public class BaseRecyclerHolder extends vz7 {
    public static final int DEFAULT_TYPE = 0;
    public final RecyclerView recyclerView;

    public BaseRecyclerHolder(dl1 dataBindingComponent, View view, RecyclerView recyclerView) {
        super(0, view, dataBindingComponent);
        this.recyclerView = recyclerView;
    }
}
