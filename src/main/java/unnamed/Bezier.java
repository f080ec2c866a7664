/*
 * Loose numeric and naming helpers; initNode ignores its arguments and does nothing.
 */
package unnamed;

import android.content.Context;

public final class Bezier {
    public static void initNode(int keyHash, Object composer, int value, AccentColorRole setter) {
    }

    public static double multiplyAddDivide(double value, double factor, double addend, double divisor) {
        return (value * factor + addend) / divisor;
    }

    public static float interpolate(float a, float b, float c, float d) {
        // Read as (end - start) * t + start, this is linear interpolation: 10, 0, 0.25 and 0 give
        // 2.5.
        return (a - b) * c + d;
    }

    public static String buildName(Context context, StringBuilder builder, String suffix) {
        // Appends the package name and then the suffix after whatever the builder already holds.
        return builder.append(context.getPackageName()).append(suffix).toString();
    }
}
