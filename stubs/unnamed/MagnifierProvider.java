// Stand-in for Compose Foundation's PlatformMagnifierFactory (androidx.compose.foundation:foundation) under a plain name.
package unnamed;

import android.view.View;

public interface MagnifierProvider {
    boolean isAvailable();

    MagnifierHandle create(View view, ScreenDensity density);
}
