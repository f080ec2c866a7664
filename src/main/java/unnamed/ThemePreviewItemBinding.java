/*
 * Looks up the image and title views of one preview item once, when the binding is built from the
 * root, and keeps them in final fields. executeBindings does nothing and hasPendingBindings always
 * answers false, so nothing is bound after construction.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;

/**
 * Binding of theme_preview_item: a preview image over its title.
 */
public final class ThemePreviewItemBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public final ImageView image;
    public final TextView title;

    public ThemePreviewItemBinding(View root) {
        super(0, root, null);
        Object[] views = mapBindings(root, 3, null, sViewsWithIds);
        this.image = (ImageView) views[1];
        this.title = (TextView) views[2];
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
