// Stand-in for Jetpack WindowManager's BoundsHelper (androidx.window:window) under a plain name.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public final class WindowBoundsHelper {
    private static final WindowBoundsHelper INSTANCE = new WindowBoundsHelper();

    public static WindowBoundsHelper getInstance() {
        return INSTANCE;
    }

    public Rect computeBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
