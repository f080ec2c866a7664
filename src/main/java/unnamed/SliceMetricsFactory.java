/*
 * Builds a new platform SliceMetrics for the given context and slice Uri on each call.
 */
package unnamed;

import android.app.slice.SliceMetrics;
import android.content.Context;
import android.net.Uri;

public abstract class SliceMetricsFactory {
    public static SliceMetrics create(Context context, Uri uri) {
        return new SliceMetrics(context, uri);
    }
}
