// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.radiobutton;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Applies no Material theme colors, unlike the library.
 */
public class MaterialRadioButton extends AppCompatRadioButton {
    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
