/*
 * Singleton that builds WindowMetricsData for an activity or a context. Activity metrics combine
 * bounds from WindowBoundsHelper with a density from the caller's provider. Context metrics read
 * both bounds and density from the WindowManager's current window metrics.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements WindowMetricsApi {

    public static final WindowMetricsProvider instance = new WindowMetricsProvider();

    @Override
    public final WindowMetricsData getActivityWindowMetrics(
            Activity activity, DimensionProvider dimensionProvider) {
        // Activity bounds come from WindowBoundsHelper. Density comes from the supplied provider, not from
        // the window.
        final Rect bounds = WindowBoundsHelper.getInstance().computeBounds(activity);
        BoundsWrapper displayFeatures = new BoundsWrapper(bounds);
        final float density = dimensionProvider.getDimension(/* context= */ activity);
        return new WindowMetricsData(
                displayFeatures,
                density);
    }

    /** Creates the {@link WindowMetricsData} based on the {@link Context Context's} bounds. */
    @Override
    public final WindowMetricsData getContextWindowMetrics(
            Context context, DimensionProvider dimensionProvider) {
        final WindowManager windowManager;
        // A UI context supplies its own WindowManager; any other context falls back to the
        // application context's service.
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        // requireNonNull throws NullPointerException on null bounds; the current metrics are
        // fetched twice, once for bounds and once for density, which WindowMetrics.getDensity
        // supports only from API 34.
        final Rect bounds = Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds());
        final float density = windowManager.getCurrentWindowMetrics().getDensity();
        return new WindowMetricsData(bounds, density);
    }
}
