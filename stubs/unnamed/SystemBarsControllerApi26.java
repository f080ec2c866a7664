// Stand-in for AndroidX Core's WindowInsetsControllerCompat.Impl26 (androidx.core:core).
package unnamed;

import android.view.View;
import android.view.Window;

public class SystemBarsControllerApi26 extends SystemBarsControllerBase {
    public SystemBarsControllerApi26(Window window, Object softwareKeyboardController) {
        super(window, softwareKeyboardController);
    }

    @Override
    public void setLightNavigationBar(boolean light) {
        // Sets only the view flag, while the library's Impl26 also changes window flags when
        // light.
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
