// Stand-in for AppCompat's VectorEnabledTintResources (androidx.appcompat:appcompat).
package unnamed;

import android.content.res.Resources;

/**
 * Overrides no drawable lookup, unlike AppCompat's class.
 */
public class WrappedResources extends Resources {
    public WrappedResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }
}
