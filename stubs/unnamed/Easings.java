// Stand-in for Compose animation's FastOutSlowInEasing (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

public final class Easings {
    public static final TimeInterpolator STANDARD = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
}
