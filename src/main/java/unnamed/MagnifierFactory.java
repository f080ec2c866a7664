/*
 * Supplies magnifiers backed by the platform Magnifier while reporting itself as unavailable.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierProvider {
    public static final MagnifierFactory DEFAULT = new MagnifierFactory();

    @Override
        public final boolean isAvailable() {
        return false;
    }

    @Override
        public final MagnifierHandle create(View view, ScreenDensity measureScope) {
        return new PlatformMagnifier(new Magnifier(view));
    }
}
