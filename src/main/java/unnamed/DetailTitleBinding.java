/*
 * Binds a detail title layout. The static map gives back_arrow slot 1 and detail_title slot 2, and
 * mapBindings fills a three-slot array whose slot 0 is cast to the root RelativeLayout. The
 * constructor tags the view with this binding, marks it dirty and requests a rebind. The dirty
 * flags are read and cleared only while holding the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.model.x.launcher.R;

public final class DetailTitleBinding extends DetailTitleBindingBase
{
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, until the constructor narrows it to 1.
     */
    public long dirtyFlags = -1L;
    
    static {
        DetailTitleBinding.viewIdMap.put(R.id.back_arrow,1);
        DetailTitleBinding.viewIdMap.put(R.id.detail_title,2);
    }
    
    public DetailTitleBinding(final View view) {
        this(view, LazyViewAttacher.mapBindings(view, 3, null, DetailTitleBinding.viewIdMap));
    }

    private DetailTitleBinding(final View view, final Object[] bindings) {
        super(null, view, (ImageView)bindings[1]);
        final TextView textView = (TextView)bindings[2];
        ((RelativeLayout)bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up later from its root
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingChanges() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
