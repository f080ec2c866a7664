// Stand-in for Media3 UI (androidx.media3:media3-ui), PlayerControlViewLayoutManager under a plain name.
package unnamed;

import android.animation.ValueAnimator;

public final class ControlBarsManager {
    public final ValueAnimator overflowShowAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    public final ValueAnimator overflowHideAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
    public boolean pendingShow;
    public Runnable showRunnable;
    public int state;

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Empty: no auto-hide is scheduled, unlike Media3.
     */
    public void resetHideTimer() {
    }
}
