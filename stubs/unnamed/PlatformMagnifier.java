// Stand-in for Compose Foundation's PlatformMagnifierImpl (androidx.compose.foundation:foundation) under a plain name.
package unnamed;

import android.widget.Magnifier;

public final class PlatformMagnifier implements MagnifierHandle {
    public final Magnifier magnifier;

    public PlatformMagnifier(Magnifier magnifier) {
        this.magnifier = magnifier;
    }
}
