// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.imageview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ShapeAppearanceModel;

public class ShapeableImageView extends AppCompatImageView {
    public ColorStateList a;

    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        a = strokeColor;
        invalidate();
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        // Only the top-left corner size is used, for all four corners, unlike Material, which
        // shapes each corner separately.
        final float radius = model.topLeftCornerSize.size;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
