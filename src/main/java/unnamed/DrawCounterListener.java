/*
 * Increments AnimationFrameSyncListener.frameTimingStart once per view-tree draw pass.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class DrawCounterListener implements ViewTreeObserver.OnDrawListener {
    @Override
    public final void onDraw() {
        AnimationFrameSyncListener.frameTimingStart++;
    }
}
