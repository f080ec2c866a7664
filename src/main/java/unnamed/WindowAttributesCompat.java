/*
 * Writes a cutout mode into layout params; the field exists from API 28.
 */
package unnamed;

import android.view.WindowManager;

public final class WindowAttributesCompat {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams attributes, int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }
}
