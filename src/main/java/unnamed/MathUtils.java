/*
 * Static float helpers. One clamps a slider position to a range, and the other adds a weighted
 * share into a running sum.
 */
package unnamed;

public final class MathUtils {

    public static float progressToValue(int progress, float step, float max, float min) {
        // Example: progress 3, step 0.5, min 1, max 2 gives 1 + 1.5 = 2.5, which is then clamped
        // down to 2.
        return Math.max(min, Math.min(max, min + progress * step));
    }

    public static float weightedAdd(float weight, float value, float weightSum, float sum) {
        return sum + weight / weightSum * value;
    }
}
