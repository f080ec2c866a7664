/*
 * Loading animation of three dots whose sizes pulse in a staggered wave. Each frame works out
 * every dot's scale from the uptime clock rather than from stored state, then schedules the next
 * frame for as long as the view is visible.
 */
package com.jallevia.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import unnamed.IndicatorState;
import unnamed.LoadingIndicator;

public class AVLoadingIndicatorView extends View {
    public static LoadingIndicator j;
    public static IndicatorState DEFAULT_STATE;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int indicatorColor = 0xffffffff;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        // Each dot owns a third of the width. Its radius is 80% of the smaller of half that cell's
        // width and half the view's height.
        float radius = Math.min(getWidth() / 6f, getHeight() / 2f) * 0.8f;
        float gap = getWidth() / 3f;
        for (int i = 0; i < 3; i++) {
            // Each dot lags the one before it by 120 ms in a 750 ms cycle. The scale follows a
            // triangle wave: phase 0 gives 1.0, phase 0.5 gives 0.4, and phase 0.75 gives 0.7.
            float phase = ((now + i * 120) % 750) / 750f;
            float scale = 0.4f + 0.6f * Math.abs(1f - 2f * phase);
            this.paint.setColor(this.indicatorColor);
            canvas.drawCircle(gap * (i + 0.5f), getHeight() / 2f, radius * scale, this.paint);
        }
        // Once the view is no longer visible, the redraw loop stops.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
