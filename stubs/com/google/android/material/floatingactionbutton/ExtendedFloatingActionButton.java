// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import com.google.android.material.button.MaterialButton;

public class ExtendedFloatingActionButton extends MaterialButton {
    public int z;
    public int A;
    public final ColorStateList F;
    public int G;
    public int H;

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        F = getTextColors();
    }

    public final void f(ColorStateList textColor) {
        super.setTextColor(textColor);
    }

    public int getCollapsedPadding() {
        return getPaddingStart();
    }

    /**
     * Measured height here, unlike Material, which computes it from icon size and padding unless
     * set.
     */
    public int getCollapsedSize() {
        return getMeasuredHeight();
    }
}
