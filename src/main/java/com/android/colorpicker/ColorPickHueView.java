/*
 * Draws a pill-shaped hue bar and a ring thumb, and turns each touch into a hue that it passes to
 * the listener. The gradient shows the current saturation at full value. Touches set `hue`,
 * request a redraw and report the matching colour. `setSat` only stores the new saturation, so the
 * bar shows it at the next draw.
 */
package com.android.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.ColorPickListener;

public class ColorPickHueView extends View {
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ColorPickListener callback;
    public float hue;
    public float sat = 1.0f;

    public ColorPickHueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.thumbPaint.setStyle(Paint.Style.STROKE);
        this.thumbPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        this.thumbPaint.setColor(Color.WHITE);
    }

    public void setColorHueCallback(ColorPickListener callback) {
        this.callback = callback;
    }

    public void setSat(float sat) {
        this.sat = sat;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Seven stops at 0, 60, …, 360 degrees, so the gradient ends on red again; a null
        // positions array spaces them evenly across the width.
        int[] colors = new int[7];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.HSVToColor(new float[]{i * 60f, this.sat, 1.0f});
        }
        this.barPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, colors, null, Shader.TileMode.CLAMP));
        // Half the height makes the ends fully round and also serves as the thumb centre's y
        // coordinate.
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, this.barPaint);
        // The thumb centre is clamped to [radius, width - radius] so the circle stays inside the
        // bar. For example, width 300 and height 40 put hue 180 at x 150, but hue 0 at x 20.
        float x = this.hue / 360f * getWidth();
        // Subtracting the stroke width from the radius keeps the white ring inside the bar's
        // height.
        canvas.drawCircle(Math.max(radius, Math.min(getWidth() - radius, x)), radius, radius - this.thumbPaint.getStrokeWidth(), this.thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dividing by at least 1 avoids division by zero before layout. For example, width 300 and
        // x 75 give hue 90; the result is capped at 359.9.
        this.hue = Math.max(0f, Math.min(359.9f, event.getX() / Math.max(1, getWidth()) * 360f));
        invalidate();
        if (this.callback != null) {
            this.callback.setColor(Color.HSVToColor(new float[]{this.hue, this.sat, 1.0f}));
        }
        // Every event (down, move, up) is consumed, so dragging keeps updating the hue.
        return true;
    }
}
