/*
 * Linear step from base: fraction 0.5, size 100, divisor 2 and base 10 give 35.
 */
package unnamed;

public final class WaveMath {
    public static float interpolateWave(float fraction, float size, float divisor, float base) {
        return base + fraction * size / divisor;
    }
}
