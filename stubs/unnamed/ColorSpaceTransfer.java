// Stand-in for Compose UI's Rgb colour space transfer function (androidx.compose.ui:ui-graphics), over android.graphics.ColorSpace.
package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaceTransfer {

    public static double transfer(ColorSpace colorSpace, double value) {
        ColorSpace.Rgb rgb = (ColorSpace.Rgb) colorSpace;
        double clamped = Math.max(rgb.getMinValue(0), Math.min(rgb.getMaxValue(0), value));
        return rgb.getEotf().applyAsDouble(clamped);
    }
}
