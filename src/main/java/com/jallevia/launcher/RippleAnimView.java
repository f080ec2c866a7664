/*
 * Draws two concentric translucent circles centred in the view, one trailing the other by ringGap.
 * The constructor builds an infinitely repeating 1.5 s linear animator from 0 to 1 and passes this
 * view to its update listener, but does not start it. onDraw paints with whatever radius and
 * rippleAlpha hold at that moment. No method in this class writes radius or rippleAlpha, so other
 * code must set them. onSizeChanged sets the centre and maxRadius.
 */
package com.jallevia.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import unnamed.AnimUpdateListener;

public class RippleAnimView extends View {
    public final ValueAnimator animator;
    public int rippleAlpha;
    public boolean started;
    public final Paint innerPaint;
    public final Paint outerPaint;
    public float centerX;
    public float centerY;
    public float radius;
    public float maxRadius;
    // Distance between the inner and the outer ripple
    public final float ringGap = 100.0f;

    public RippleAnimView(Context context) {
        this(context, null);
    }

    public RippleAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleAnimView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.innerPaint = new Paint();
        this.innerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.innerPaint.setAntiAlias(true);
        this.innerPaint.setColor(-10115088);
        this.innerPaint.setAlpha(42);
        this.outerPaint = new Paint();
        this.outerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.outerPaint.setAntiAlias(true);
        this.outerPaint.setColor(-10840106);
        this.outerPaint.setAlpha(42);
        this.animator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        this.animator.setDuration(1500);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.addUpdateListener(new AnimUpdateListener(5, this));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The per-frame alpha replaces the alpha of 42 set in the constructor, and both circles
        // share it.
        this.innerPaint.setAlpha(this.rippleAlpha);
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.innerPaint);
        // The trailing circle appears only once its radius would be positive. Example: radius 250
        // draws circles of 250 and 150; radius 80 draws only the first.
        if (this.radius > this.ringGap) {
            this.outerPaint.setAlpha(this.rippleAlpha);
            canvas.drawCircle(this.centerX, this.centerY, this.radius - this.ringGap, this.outerPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.centerX = ((float) w) / 2.0f;
        this.centerY = ((float) h) / 2.0f;
        // maxRadius is half the width plus the gap, so the trailing circle reaches the horizontal
        // edge when the leading one is at maxRadius. For example, width 600 gives centre 300 and
        // maxRadius 400.
        this.maxRadius = this.centerX + this.ringGap;
    }
}
