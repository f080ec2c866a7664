/*
 * Image load target that keeps its view as an ImageView, or null for any other view; its clear and
 * ready callbacks do nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public final class ImageTarget extends ImageViewTargetBase {
    public final ImageView imageView;

    public ImageTarget(View view) {
        super(view);
        this.imageView = view instanceof ImageView ? (ImageView) view : null;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource, Object transition) {
    }
}
