/*
 * The shape comes from an outline provider that reads circle and cornerRadius each time the
 * outline is requested, and each setter calls invalidateOutline so the outline is requested again
 * with the new values.
 */
package com.welrovan.cmnwidgetsdk.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * An image view clipped to a rounded rectangle or, once setCircleShape is called, to a centred
 * circle. cornerSmoothing 0 keeps plain circular corners.
 */
public final class SmoothImageView extends ImageView {
    public float cornerRadius;
    public float cornerSmoothing;
    public boolean circle;

    public SmoothImageView(Context context, AttributeSet attrs, int defStyleAttr, int defaults, Object marker) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth();
                int h = view.getHeight();
                if (circle) {
                    // The diameter is the shorter side, centred along the longer one: a 200 by 100
                    // view gets the oval from 50,0 to 150,100.
                    int d = Math.min(w, h);
                    outline.setOval((w - d) / 2, (h - d) / 2, (w + d) / 2, (h + d) / 2);
                } else {
                    outline.setRoundRect(0, 0, w, h, cornerRadius);
                }
            }
        });
    }

    public void setCornerSmoothing(float smoothing) {
        this.cornerSmoothing = smoothing;
        invalidateOutline();
    }

    public void setCircleShape() {
        this.circle = true;
        invalidateOutline();
    }

    public void setCornerRadius(float radius) {
        // Setting a radius always leaves circle mode.
        this.circle = false;
        this.cornerRadius = radius;
        invalidateOutline();
    }
}
