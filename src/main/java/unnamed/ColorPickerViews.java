package unnamed;

import com.android.colorpicker.ColorPickHueView;
import com.android.colorpicker.ColorPickSatView;

/**
 * The hue strip and the saturation/value square of a color picker, updated together when a color
 * is picked.
 */
public final class ColorPickerViews {
    public final ColorPickHueView hueView;
    public final ColorPickSatView satView;

    public ColorPickerViews(ColorPickHueView hueView, ColorPickSatView satView) {
        this.hueView = hueView;
        this.satView = satView;
    }
}
