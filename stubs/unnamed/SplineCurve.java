// Stand-in for Compose foundation's AndroidFlingSpline (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

public final class SplineCurve {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    private SplineCurve(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    /**
     * The fling eases out as a cubic: distance 1 - (1 - t)^3 and velocity 3 (1 - t)^2 at time t.
     */
    public static SplineCurve at(float time) {
        float t = Math.max(0f, Math.min(1f, time));
        float rest = 1f - t;
        return new SplineCurve(1f - rest * rest * rest, 3f * rest * rest);
    }
}
