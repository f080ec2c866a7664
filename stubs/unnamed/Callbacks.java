// Stand-in for Compose UI (androidx.compose.ui:ui), the ComponentCallbacks2 that AndroidCompositionLocals registers for configuration changes, under a plain name.
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public class Callbacks implements ComponentCallbacks2 {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
