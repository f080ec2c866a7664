/*
 * Overshoot easing that maps 0 to 0 and 1 to 1: factor 0 gives a plain cubic ease-out, larger
 * values overshoot past 1 before settling.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class ScrollInterpolator implements Interpolator {
    public float factor;

    @Override
    public final float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * ((this.factor + 1.0f) * t + this.factor) + 1.0f;
    }
}
