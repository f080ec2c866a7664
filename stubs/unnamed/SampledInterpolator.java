// Stand-in for AndroidX Core's PathInterpolatorApi14 (androidx.core:core), sampled path points.
package unnamed;

import android.view.animation.Interpolator;

public final class SampledInterpolator implements Interpolator {
    public float[] xValues;
    public float[] yValues;

    @Override
    public float getInterpolation(float t) {
        if (t <= 0.0f) {
            return 0.0f;
        }
        if (t >= 1.0f) {
            return 1.0f;
        }
        int start = 0;
        int end = this.xValues.length - 1;
        while (end - start > 1) {
            int mid = (start + end) / 2;
            if (t < this.xValues[mid]) {
                end = mid;
            } else {
                start = mid;
            }
        }
        float range = this.xValues[end] - this.xValues[start];
        if (range == 0.0f) {
            return this.yValues[start];
        }
        float fraction = (t - this.xValues[start]) / range;
        return this.yValues[start] + fraction * (this.yValues[end] - this.yValues[start]);
    }
}
