/*
 * Draws a saturation bar for the hue and value held in `hsv`, and lets touches set the saturation.
 * The bar fades from grey (saturation 0) to the full colour. `setHsv` copies three values in
 * without redrawing, while a touch rewrites only `hsv[1]`, redraws and reports the full colour to
 * the listener.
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

public class ColorPickSatView extends View {
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds hue, saturation and value; only index 1 changes on touch.
     */
    public final float[] hsv = {0f, 1f, 1f};
    public ColorPickListener callback;

    public ColorPickSatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.thumbPaint.setStyle(Paint.Style.STROKE);
        this.thumbPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        this.thumbPaint.setColor(Color.WHITE);
    }

    public void setColorHueCallback(ColorPickListener callback) {
        this.callback = callback;
    }

    public void setHsv(float[] hsv) {
        // Copies exactly three values, so the caller may reuse its own array; shorter input
        // throws.
        System.arraycopy(hsv, 0, this.hsv, 0, 3);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Both gradient ends keep the current hue and value, so only saturation varies along the
        // bar.
        int full = Color.HSVToColor(new float[]{this.hsv[0], 1f, this.hsv[2]});
        int none = Color.HSVToColor(new float[]{this.hsv[0], 0f, this.hsv[2]});
        this.barPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, none, full, Shader.TileMode.CLAMP));
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, this.barPaint);
        // Saturation 0..1 maps linearly onto the width, then is clamped so the thumb stays inside
        // the rounded ends.
        float x = this.hsv[1] * getWidth();
        canvas.drawCircle(Math.max(radius, Math.min(getWidth() - radius, x)), radius, radius - this.thumbPaint.getStrokeWidth(), this.thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For example, width 200 and x 50 give saturation 0.25; dividing by at least 1 avoids
        // division by zero when the width is 0.
        this.hsv[1] = Math.max(0f, Math.min(1f, event.getX() / Math.max(1, getWidth())));
        invalidate();
        if (this.callback != null) {
            // Reports hue and value unchanged, with the new saturation.
            this.callback.setColor(Color.HSVToColor(this.hsv));
        }
        return true;
    }
}
