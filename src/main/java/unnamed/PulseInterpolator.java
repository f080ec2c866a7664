/*
 * Ease-in-out curve built from half a cosine wave.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class PulseInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        // The formula is (1 − cos(πx)) / 2. For example 0 gives 0, 0.25 gives about 0.146, 0.5
        // gives 0.5, and 1 gives 1.
        return (float) ((1.0d - Math.cos(input * Math.PI)) / 2.0d);
    }
}
