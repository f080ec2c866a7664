/*
 * Exposes the library colour picker layout in this package, passing both constructor arguments
 * straight through.
 */
package com.tortadex.colorpicker;

import android.content.Context;
import android.util.AttributeSet;

public class ColorPickerLayout extends com.android.colorpicker.ColorPickerLayout {

    public ColorPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
