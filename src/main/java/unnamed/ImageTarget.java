package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ImageTarget extends ImageViewTargetBase {
    public ImageTarget(View view) {
        super(view);
    }

    /**
     * Both callbacks do nothing, so finished loads and clears leave the view as it is.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource, Object transition) {
    }
}
