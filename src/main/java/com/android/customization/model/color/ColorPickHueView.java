/*
 * Hue bar under this package; the constructor only forwards to the colour picker's hue view.
 */
package com.android.customization.model.color;

import android.content.Context;
import android.util.AttributeSet;

public class ColorPickHueView extends com.android.colorpicker.ColorPickHueView {
    public ColorPickHueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
