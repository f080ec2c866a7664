/*
 * ImageView clipped to an outline from ShapeOutlineProvider, with a 16dp corner radius that
 * effectiveRadius caps at half the shorter side.
 */
package com.midelor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ShapeOutlineProvider;

public class SmoothCornerImageView extends ImageView {
    public float cornerRadius;

    public SmoothCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.cornerRadius = 16 * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ShapeOutlineProvider(this, 3));
        setClipToOutline(true);
    }

    public float effectiveRadius() {
        // For example, a 20x60px view gives min(radius, 10), so 10px for any radius of 10px or
        // more.
        return Math.min(this.cornerRadius, Math.min(getWidth(), getHeight()) / 2f);
    }
}
