// Stand-in for Compose animation's TweenSpec (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

import android.animation.TimeInterpolator;

public final class TransitionSpec {
    public final int durationMillis;
    public final TimeInterpolator easing;

    public TransitionSpec(int durationMillis, TimeInterpolator easing, int defaults) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
