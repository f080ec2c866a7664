/*
 * Holds touch-gesture state: platform-scaled fling and slop thresholds, a velocity tracker, the
 * down position, a drag flag and the active pointer. It also owns a ScaleGestureDetector wired to
 * a ScaleListener that receives this tracker.
 */
package unnamed;

import android.content.Context;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public final class TouchTracker {

    public final float minFlingVelocity;
    public final float touchSlop;
    public VelocityTracker velocityTracker;
    public GestureCallback gestureCallback;
    public final ScaleGestureDetector scaleDetector;

    public int pointerIndex;

    public int activePointerId;

    public float downX;
    public float downY;

    public boolean isDragging;
    public TouchTracker(Context context) {
        final ViewConfiguration vc = ViewConfiguration.get(context);
        // Both thresholds come from ViewConfiguration, so they scale with screen density.
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        touchSlop = vc.getScaledTouchSlop();
        // -1 means no pointer is being tracked yet.
        activePointerId = -1;
        pointerIndex = 0;
        ScaleListener listener = new ScaleListener(this);
        scaleDetector = new ScaleGestureDetector(context, listener);
    }
}
