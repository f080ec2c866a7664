// Stand-in for AndroidX Core's WindowInsetsControllerCompat.Impl23 (androidx.core:core).
package unnamed;

import android.view.View;
import android.view.Window;

public class SystemBarsControllerBase extends SystemBarsController {
    public SystemBarsControllerBase(Window window, Object softwareKeyboardController) {
        super(window);
    }

    public void setFlag(int flag, boolean set) {
        View decorView = this.window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(set ? visibility | flag : visibility & ~flag);
    }

    @Override
    public void setLightStatusBar(boolean light) {
        // Sets only the view flag, while the library's Impl23 also updates translucent-status
        // window flags when light.
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setLightNavigationBar(boolean light) {
    }

    @Override
    public void apply() {
        setFlag(View.SYSTEM_UI_FLAG_FULLSCREEN, true);
    }
}
