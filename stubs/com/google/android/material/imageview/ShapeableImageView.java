// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.imageview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class ShapeableImageView extends AppCompatImageView {
    public ColorStateList a;

    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        a = strokeColor;
        invalidate();
    }
}
