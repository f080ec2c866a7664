// Stand-in for preferencelib's ColorPickerPreference (com.extra.preferencelib).
package com.extra.preferencelib.preferences.colorpicker;

import android.graphics.Color;

public class ColorPickerPreference {
    public static int convertToColorInt(String argb) {
        return Color.parseColor(argb.startsWith("#") ? argb : "#" + argb);
    }
}
