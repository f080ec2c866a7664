/*
 * Binds a preview item's layout: the static table maps two view ids to slots 1 and 2. The
 * constructor has mapBindings fill three slots from the root view and casts slots 1 and 2 into the
 * image and progress fields. There is nothing to execute, so no bindings are ever pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.model.x.launcher.R;
import com.welrovan.theme.store.view.SafeImageView;

public final class WpPreviewItemBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wp_preview_image, 1);
        sViewsWithIds.put(R.id.wp_preview_progress, 2);
    }

    public final SafeImageView imageView;
    public final ProgressBar progressView;

    public WpPreviewItemBinding(View[] views) {
        super(0, views[0], null);
        // The size is 3 so indexes 1 and 2 from sViewsWithIds fit. The casts below throw if the
        // views at those ids have other types.
        Object[] bound = mapBindings(views[0], 3, null, sViewsWithIds);
        this.imageView = (SafeImageView) bound[1];
        this.progressView = (ProgressBar) bound[2];
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
