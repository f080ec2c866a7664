/*
 * Data-binding class for a ConstraintLayout row holding two ImageViews, iv and iv_select, exposed
 * as ivIcon and ivSelect. The constructor maps the views, tags the root view with this binding and
 * marks it dirty; executeBindings only clears that mark.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.x.launcher.R;

public final class SelectItemBinding extends LazyViewAttacher {

    public static final SparseIntArray sViewsWithIds;
    public final ImageView ivIcon;
    public final ImageView ivSelect;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv, 1);
        sparseIntArray.put(R.id.iv_select, 2);
    }

    public SelectItemBinding(View view) {
        super(0, view, null);
        // Three slots: 0 is the root, and 1 and 2 come from sViewsWithIds. A view of another type
        // throws ClassCastException at the casts.
        Object[] objArr = mapBindings(view, 3, null, sViewsWithIds);
        ImageView imageView = (ImageView) objArr[1];
        ivIcon = imageView;
        ImageView imageView2 = (ImageView) objArr[2];
        ivSelect = imageView2;
        mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (this.mDirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }
}
