/*
 * Interpolator that snaps progress down to steps equal levels, e.g. with 4 steps it maps 0.6 to
 * floor(2.4)/4 = 0.5.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class SteppedInterpolator implements Interpolator {
    public final int steps;

    public SteppedInterpolator(int steps) {
        this.steps = steps;
    }

    @Override
    public float getInterpolation(float input) {
        return Math.min(1.0f, (float) Math.floor(input * steps) / steps);
    }
}
