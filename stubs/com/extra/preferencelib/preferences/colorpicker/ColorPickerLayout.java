// Stand-in for preferencelib's ColorPickerLayout (com.extra.preferencelib).
package com.extra.preferencelib.preferences.colorpicker;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

public class ColorPickerLayout extends LinearLayout {
    public EditText hexInput;
    public ColorPickerView colorPicker;
    public int textColor;

    public ColorPickerLayout(Context context) {
        super(context);
    }
}
