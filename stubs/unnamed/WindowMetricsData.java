// Stand-in for Jetpack WindowManager's WindowMetrics (androidx.window:window) under a plain name.
package unnamed;

import android.graphics.Rect;

public final class WindowMetricsData {
    public final BoundsWrapper bounds;
    public final float density;

    public WindowMetricsData(BoundsWrapper bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowMetricsData(Rect bounds, float density) {
        this(new BoundsWrapper(bounds), density);
    }
}
