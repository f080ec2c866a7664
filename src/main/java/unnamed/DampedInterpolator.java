package unnamed;

import android.view.animation.Interpolator;

/**
 * A spring that overshoots its end a little and settles: damping is the percentage of the
 * swing lost per cycle.
 */
public final class DampedInterpolator implements Interpolator {
    public final float damping;

    public DampedInterpolator(int damping) {
        this.damping = damping / 100f;
    }

    @Override
    public final float getInterpolation(float t) {
        double decay = Math.pow(1f - this.damping, t * 6f);
        return (float) (1d - decay * Math.cos(t * 2.5d * Math.PI));
    }
}
