// Stand-in for Material Components' default motion interpolator (com.google.android.material:material), under a plain name.
package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public final class Interpolators {
    public static final Interpolator DEFAULT = new AccelerateDecelerateInterpolator();
}
