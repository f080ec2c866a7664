/*
 * Replaces the palette's overflow click listener with a ClickActionListener2 built from this
 * palette and the constant 4; `callback` is a public hook that other code can set.
 */
package com.extra.preferencelib.preferences.colorpicker.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ClickActionListener2;

public class ColorPickerPalette extends com.android.colorpicker.ui.ColorPickerPalette {
    public OverflowCallback callback;

    public interface OverflowCallback {
        void onClicked();
    }

    public ColorPickerPalette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View.OnClickListener createOverflowListener() {
        return new ClickActionListener2(4, this);
    }
}
