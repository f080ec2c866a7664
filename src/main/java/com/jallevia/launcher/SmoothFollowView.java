package com.jallevia.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.RunnableTask;

/**
 * A picture that glides after a moving target one step at a time: every 10 ms it moves up to
 * stepSize pixels toward base minus origin plus offset on each axis.
 */
public class SmoothFollowView extends ImageView {
    public float baseX, baseY;
    public float originX, originY;
    public float offsetX, offsetY;
    public float stepSize;
    public final Runnable stepRunnable = new RunnableTask(41, this);

    public SmoothFollowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stepSize = 4.0F * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(stepRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(stepRunnable);
    }
}
