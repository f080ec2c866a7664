// Stand-in for AndroidX PoolingContainer (androidx.customview:customview-poolingcontainer), under a plain name; no view here registers a pooling listener.
package unnamed;

import android.view.View;

public final class ViewRecycleUtils {
    public static void release(View view) {
    }
}
