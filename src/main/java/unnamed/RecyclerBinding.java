/*
 * Data-binding class for a layout whose root ConstraintLayout contains a RecyclerView with id rv.
 * The constructor tags the view with this binding and marks it dirty, and executeBindings only
 * clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class RecyclerBinding extends BaseRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // mapBindings fills a two-slot array: slot 0 is the root and slot 1 is the view with id
        // rv.
        sparseIntArray.put(R.id.rv, 1);
    }

    public RecyclerBinding(View view) {
        this(view, mapBindings(view, 2, null, sViewsWithIds));
    }

    private RecyclerBinding(View view, Object[] objArr) {
        super(null, view, (RecyclerView) objArr[1]);
        ConstraintLayout mboundView0 = (ConstraintLayout) objArr[0];
        mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Setting the flag to 1 under the lock makes hasPendingBindings true until executeBindings
        // clears it to 0.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
