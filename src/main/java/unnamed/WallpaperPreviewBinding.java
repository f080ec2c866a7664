/*
 * Binds the picked-photo item layout by collecting its views once in the constructor; there are no
 * variables to bind later.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.x.launcher.R;

/**
 * Binding of wallpaper_wall_preview_image_item: the picked photo and its remove button.
 */
public class WallpaperPreviewBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives each view id the array index it is read from below; index 0 is not read.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.action_view, 2);
    }

    public final View root;
    public final ShapeableImageView imageView;
    public final ImageView actionView;

    public WallpaperPreviewBinding(View root) {
        super(0, root, null);
        // The count 3 must exceed every index in sViewsWithIds. A new id needs its own index and a
        // larger count here.
        Object[] views = mapBindings(root, 3, null, sViewsWithIds);
        this.root = root;
        this.imageView = (ShapeableImageView) views[1];
        this.actionView = (ImageView) views[2];
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
