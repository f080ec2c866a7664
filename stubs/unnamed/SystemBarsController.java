// Stand-in for AndroidX Core's WindowInsetsControllerCompat.Impl (androidx.core:core).
package unnamed;

import android.view.Window;

public abstract class SystemBarsController {
    public final Window window;
    public int behavior;

    public SystemBarsController(Window window) {
        this.window = window;
    }

    public abstract void setLightStatusBar(boolean light);

    public abstract void setLightNavigationBar(boolean light);

    public void setAppearance(int behavior) {
        this.behavior = behavior;
    }

    public abstract void apply();
}
