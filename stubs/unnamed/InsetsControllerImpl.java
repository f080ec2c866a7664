// Stand-in for AndroidX Core's WindowInsetsControllerCompat.Impl (androidx.core:core) under a plain name: system UI flags below API 30.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class InsetsControllerImpl {
    public final Window window;

    public InsetsControllerImpl(Window window, InsetsHelper helper) {
        this.window = window;
    }

    private void setFlag(int flag, boolean set) {
        View decor = window.getDecorView();
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(set ? visibility | flag : visibility & ~flag);
    }

    public void hideBars() {
        setFlag(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, true);
    }

    public void setSystemBarsBehavior(int behavior) {
        setFlag(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, false);
        // Only behavior 2 sets a flag here, while AndroidX also sets SYSTEM_UI_FLAG_IMMERSIVE for
        // the default behavior, 1.
        if (behavior == 2) {
            setFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, true);
        }
    }

    public void setAppearanceLightStatusBars(boolean light) {
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    public boolean isAppearanceLightStatusBars() {
        return (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }
}
