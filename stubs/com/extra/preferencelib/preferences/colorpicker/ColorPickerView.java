// Stand-in for preferencelib's ColorPickerView (com.extra.preferencelib).
package com.extra.preferencelib.preferences.colorpicker;

import android.content.Context;
import android.view.View;

public class ColorPickerView extends View {
    public int color;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setColor(int color, boolean notify) {
        this.color = color;
        invalidate();
    }
}
