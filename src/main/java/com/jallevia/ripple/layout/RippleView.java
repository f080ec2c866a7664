/*
 * A RelativeLayout that, when a touch is released while the view is enabled, animates a
 * translucent circle growing from the release point over the children and then calls an optional
 * completion listener. A ValueAnimator drives the radius, and dispatchDraw paints the circle after
 * the children.
 */
package com.jallevia.ripple.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import unnamed.OnRippleCompleteListener;

public class RippleView extends RelativeLayout {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Runnable completeListener;
    public float rippleX;
    public float rippleY;
    public float radius;
    public int rippleDuration = 300;
    public ValueAnimator animator;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setColor(0x33000000);
        setWillNotDraw(false);
        // Clickable, so the base onTouchEvent accepts the down event and the later up event
        // reaches this view.
        setClickable(true);
    }

    public void setOnRippleCompleteListener(OnRippleCompleteListener listener) {
        // The listener is wrapped in a Runnable; passing null clears it.
        this.completeListener = listener == null ? null : listener::onComplete;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && isEnabled()) {
            startRipple(event.getX(), event.getY());
        }
        // The ripple starts only on ACTION_UP, and the event still goes through normal click
        // handling.
        return super.onTouchEvent(event);
    }

    public void startRipple(float x, float y) {
        // A tap while a ripple is running is ignored rather than restarting it.
        if (this.animator != null && this.animator.isRunning()) {
            return;
        }
        this.rippleX = x;
        this.rippleY = y;
        // The radius grows to reach the farthest corner. In a 200 by 100 view, a touch at (50, 30)
        // gives hypot(150, 70), about 165.5.
        float maxRadius = (float) Math.hypot(Math.max(x, getWidth() - x), Math.max(y, getHeight() - y));
        this.animator = ValueAnimator.ofFloat(0f, maxRadius).setDuration(this.rippleDuration);
        this.animator.addUpdateListener(animation -> {
            this.radius = (float) animation.getAnimatedValue();
            invalidate();
        });
        this.animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // The radius is reset to zero before the listener runs, so the circle disappears
                // at the end.
                RippleView.this.radius = 0f;
                invalidate();
                if (RippleView.this.completeListener != null) {
                    RippleView.this.completeListener.run();
                }
            }
        });
        this.animator.start();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (this.radius > 0f) {
            canvas.drawCircle(this.rippleX, this.rippleY, this.radius, this.paint);
        }
    }
}
