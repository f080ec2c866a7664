/*
 * Card list binding for top sites. It hands the root layout and list to CardListBinding and also
 * keeps the root layout itself. dirtyFlags records pending work: executeBindings clears it, and
 * hasPendingBindings reports a nonzero value, both under this object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class TopSitesBinding extends CardListBinding {
    /**
     * Static map with one entry, filled once when the class loads.
     */
    public static final SparseIntArray VIEW_ID_INDEX_MAP = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        VIEW_ID_INDEX_MAP.put(R.id.list, 1);
    }

    public TopSitesBinding(BindingComponent bindingComponent, View root, LinearLayout rootLayout, RecyclerView list) {
        super(bindingComponent, root, rootLayout, list);
        this.rootLayout = rootLayout;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
