package unnamed;

import android.graphics.Rect;

/**
 * A fold or hinge on the screen, by its bounds in window coordinates.
 */
public final class PostureFeature {
    public final Rect bounds;

    public PostureFeature(Rect bounds) {
        this.bounds = bounds;
    }
}
