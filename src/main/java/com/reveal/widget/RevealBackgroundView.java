/*
 * Paints a rounded rectangle behind the children that grows from a small square at a chosen point
 * to the full view bounds. startReveal records the origin and start size, sets progress to 0 and
 * returns an animator that is not yet started; the caller must start it. Each animator update
 * writes progress and invalidates, and dispatchDraw reads progress to place the rectangle before
 * drawing the children. Nothing is painted while the fill colour is transparent, which is the
 * starting colour.
 */
package com.reveal.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

public class RevealBackgroundView extends FrameLayout {
    /**
     * Holds the reveal colour; while it is transparent, dispatchDraw skips the shape.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every frame so drawing allocates no rectangle.
     */
    public final RectF revealRect = new RectF();
    /**
     * Milliseconds, read only when startReveal builds the animator, so a later change does not
     * affect an animator already returned.
     */
    public int duration = 300;
    /**
     * Runs from 0 to 1; starting at 1 means that before any reveal the shape covers the whole
     * view.
     */
    public float progress = 1.0f;
    public float centerX;
    public float centerY;
    /**
     * Side length in pixels of the starting square, never negative.
     */
    public float startSize;
    public float cornerRadius;
    /**
     * When true the corners keep the full radius throughout; when false the radius grows from 0
     * with progress.
     */
    public boolean roundRect;
    public boolean drawnWithCache;

    public RevealBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the flag that lets a layout skip drawing itself, since this view paints its own
        // shape.
        setWillNotDraw(false);
        // Converts 16 dp to pixels, e.g. 32 px at density 2.0.
        this.cornerRadius = 16 * context.getResources().getDisplayMetrics().density;
        this.fillPaint.setColor(Color.TRANSPARENT);
    }

    public void setAlwaysDrawnWithCacheEnabled(boolean enabled) {
        this.drawnWithCache = enabled;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFillPaintColor(int color) {
        this.fillPaint.setColor(color);
        // Redraws at once so the new colour shows without waiting for an animation frame.
        invalidate();
    }

    public void setToFinishedFrame() {
        // Jumps straight to the end state, with the shape filling the view, without running an
        // animator.
        this.progress = 1.0f;
        invalidate();
    }

    public Animator startFromLocationWithWH(int[] center, int startSize, int width, int height) {
        // Passes false, so the corners start square and round off as the reveal grows.
        return startReveal(center, startSize, false);
    }

    public Animator startFromLocationWithWH2(int[] center, int startSize, int width, int height) {
        // Passes true, so the corners keep the full radius from the first frame.
        return startReveal(center, startSize, true);
    }

    /**
     * Expects center to hold at least an x and a y value.
     */
    public Animator startReveal(int[] center, int startSize, boolean roundRect) {
        this.centerX = center[0];
        this.centerY = center[1];
        // A negative size is clamped to 0, so the reveal starts from a single point.
        this.startSize = Math.max(0, startSize);
        this.roundRect = roundRect;
        // Reset now, so a draw before the animator starts already shows the start square.
        this.progress = 0.0f;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(this.duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            // The animated value is a boxed Float, which the cast unboxes.
            this.progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        return animator;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (this.fillPaint.getColor() != Color.TRANSPARENT) {
            float p = this.progress;
            // Each edge moves linearly from the start square to the view bounds. With origin
            // (100,200), startSize 40, a 1080x1920 view and p=0.5, the rectangle is
            // (50,100,610,1080): left 100-100*0.5, right 140+940*0.5. At p=0 it is
            // (100,200,140,240).
            float left = this.centerX + (0 - this.centerX) * p;
            float top = this.centerY + (0 - this.centerY) * p;
            float right = this.centerX + this.startSize + (getWidth() - this.centerX - this.startSize) * p;
            float bottom = this.centerY + this.startSize + (getHeight() - this.centerY - this.startSize) * p;
            this.revealRect.set(left, top, right, bottom);
            // Without roundRect a 32 px radius is 16 px at p=0.5.
            float radius = this.roundRect ? this.cornerRadius : this.cornerRadius * p;
            canvas.drawRoundRect(this.revealRect, radius, radius, this.fillPaint);
        }
        // Runs after the shape is drawn, so the children appear on top of it.
        super.dispatchDraw(canvas);
    }
}
