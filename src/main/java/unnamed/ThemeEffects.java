/*
 * Returns the icon mask name stored on an icon shape option.
 */
package unnamed;

import com.android.customization.model.mask.IconMaskOption;

public final class ThemeEffects {
    public static String toShapeName(IconMaskOption shape) {
        return shape.iconMaskName;
    }
}
