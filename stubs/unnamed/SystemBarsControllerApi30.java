// Stand-in for AndroidX Core's WindowInsetsControllerCompat.Impl30 (androidx.core:core).
package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public class SystemBarsControllerApi30 extends SystemBarsController {
    /**
     * The keyboard controller argument is ignored, while the library's Impl30 keeps it to show and
     * hide the IME.
     */
    public SystemBarsControllerApi30(Window window, Object softwareKeyboardController) {
        super(window);
    }

    public void setAppearanceFlag(int flag, boolean set) {
        WindowInsetsController controller = this.window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(set ? flag : 0, flag);
        }
    }

    @Override
    public void setLightStatusBar(boolean light) {
        setAppearanceFlag(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void setLightNavigationBar(boolean light) {
        setAppearanceFlag(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    @Override
    public void apply() {
        WindowInsetsController controller = this.window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsBehavior(this.behavior);
            controller.hide(WindowInsets.Type.statusBars());
        }
    }
}
