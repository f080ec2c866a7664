/*
 * Saturation bar under this package; the constructor only forwards to the colour picker's
 * saturation view.
 */
package com.android.customization.model.color;

import android.content.Context;
import android.util.AttributeSet;

public class ColorPickSatView extends com.android.colorpicker.ColorPickSatView {
    public ColorPickSatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
