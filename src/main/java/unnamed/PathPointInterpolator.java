/*
 * Maps animation time to progress along a curve given as sample points, interpolating linearly
 * between the two samples around t. xs must be ascending, start at or below 0 and end at or above
 * 1, and both arrays must be set before use.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class PathPointInterpolator implements TimeInterpolator {
    public float[] xs;
    public float[] ys;

    @Override
    public float getInterpolation(float t) {
        if (t <= 0f) {
            return 0f;
        }
        if (t >= 1f) {
            return 1f;
        }
        int low = 0;
        int high = xs.length - 1;
        // The binary search keeps xs[low] <= t < xs[high]; e.g. with xs {0, 0.5, 1} and t 0.7 it
        // ends at low 1 and high 2, giving ys[1] + 0.4 * (ys[2] - ys[1]).
        while (high - low > 1) {
            int mid = (low + high) / 2;
            if (t < xs[mid]) {
                high = mid;
            } else {
                low = mid;
            }
        }
        float range = xs[high] - xs[low];
        // Two equal neighbouring xs would divide by zero, so the lower sample's value is used.
        if (range == 0f) {
            return ys[low];
        }
        return ys[low] + (t - xs[low]) / range * (ys[high] - ys[low]);
    }
}
