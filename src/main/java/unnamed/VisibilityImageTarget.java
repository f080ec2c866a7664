/*
 * An image load target tied to a VisibilityView. When a load starts it reapplies the view's stored
 * visibility unless the view is locked; it answers size requests with Integer.MIN_VALUE for both
 * sides and does nothing with the loaded resource.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class VisibilityImageTarget
extends BaseImageTarget {
    public final VisibilityView target;

    public VisibilityImageTarget(VisibilityView visibilityView) {
        this.target = visibilityView;
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        VisibilityView visibilityView = this.target;
        if (!visibilityView.locked) {
            visibilityView.setVisibility(visibilityView.visibility);
        }
    }

    @Override
    public final void getSize(SizeCallback callback) {
        callback.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void removeCallback(SizeCallback callback) {
    }

    @Override
    public final void onResourceReady(Object resource, Object transition) {
    }
}
