package unnamed;

import android.view.WindowManager;

/**
 * Window layout parameter helpers for the notification center window.
 */
public final class WindowParamsHelper {
    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
