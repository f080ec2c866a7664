/*
 * Data binding for the card manager screen. The constructor looks up the root linear layout, the
 * toolbar and the recycler view, tags the root with this binding and schedules a first rebind. It
 * binds no variables, so executeBindings only clears the dirty flags and hasPendingBindings
 * reports whether that rebind is still due.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class CardManagerBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout contentView;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    static {
        // Index 0 is the root view, so tagged views start at 1; mapBindings fills an array of 3 in
        // this order.
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 2);
    }

    public CardManagerBinding(View view) {
        super(0, view, null);
        Object[] boundViews = LazyViewAttacher.mapBindings(view, 3, null, VIEWS_WITH_IDS);
        this.contentView = (LinearLayout) boundViews[0];
        this.toolbar = (Toolbar) boundViews[1];
        this.recyclerView = (RecyclerView) boundViews[2];
        this.dirtyFlags = -1L;
        this.contentView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting flag 1 gives requestRebind pending work; executeBindings resets it to 0.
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
