/*
 * Interpolator that ignores maxDensity and returns AnimationUtils2.lerp(0.4f, 1.0f, density) for
 * each density.
 */
package unnamed;

public final class EaseInterpolator extends InterpolatorBase {

    public EaseInterpolator(int initialDensity) {
        super(initialDensity);
    }

    @Override
    public final float interpolate(float density, float maxDensity) {
        return AnimationUtils2.lerp(0.4f, 1.0f, density);
    }
}
