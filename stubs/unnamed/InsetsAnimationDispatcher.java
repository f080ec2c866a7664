// Stand-in for AndroidX Core's WindowInsetsAnimationCompat.Impl21 dispatch helpers (androidx.core:core), under a plain name: callbacks registered on the views themselves are not tracked.
package unnamed;

import android.view.View;
import android.view.animation.PathInterpolator;
import java.util.List;

public final class InsetsAnimationDispatcher {
    public static final PathInterpolator DEFAULT_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    public static void dispatchOnProgress(View view, WindowInsetsWrapper insets, List runningAnimations) {
    }
}
