/*
 * Gives window metrics for an activity or for any context, with a dimension provider passed to
 * each.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface WindowMetricsApi {
    WindowMetricsData getActivityWindowMetrics(Activity activity, DimensionProvider dimensionProvider);

    WindowMetricsData getContextWindowMetrics(Context context, DimensionProvider dimensionProvider);
}
