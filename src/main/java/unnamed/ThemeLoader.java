/*
 * A Runnable whose only action, for kind 2, stores prime access as 1 or 0 in
 * FeatureChecks.cachedAdState. Other kinds do nothing.
 */
package unnamed;

import android.content.Context;

public final class ThemeLoader implements Runnable {
    public final Context context;
    public final int kind;

    public ThemeLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 2) {
            FeatureChecks.cachedAdState = ActivityUtils.hasPrimeAccess(this.context) ? 1 : 0;
        }
    }
}
