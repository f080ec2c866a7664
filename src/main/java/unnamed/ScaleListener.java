/*
 * Scale gesture listener holding a TouchTracker; it overrides nothing, so every callback keeps the
 * SimpleOnScaleGestureListener default.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final TouchTracker tracker;

    public ScaleListener(TouchTracker tracker) {
        this.tracker = tracker;
    }
}
