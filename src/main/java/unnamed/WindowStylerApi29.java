/*
 * Applies the short-edges cutout mode to the window's attributes, so content may extend into
 * cutouts.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public final class WindowStylerApi29 extends BaseWindowStyler {
    @Override
    public void applyStyle(Window window) {
        WindowAttributesCompat.setLayoutInDisplayCutoutMode(window.getAttributes(), WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
    }
}
