/*
 * Round blue image button raised by 6 dp that grows in and shrinks out with 200 ms scale
 * animations. The shown flag records the last request so refreshState can restore visibility
 * without animating.
 */
package com.material.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public boolean shown = true;

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xff2196f3);
        setBackground(circle);
        setElevation(6 * context.getResources().getDisplayMetrics().density);
    }

    public void b() {
        this.shown = true;
        setVisibility(VISIBLE);
        // Scale resets to zero first, so the grow always starts from nothing, even if a hide was
        // midway.
        setScaleX(0f);
        setScaleY(0f);
        animate().scaleX(1f).scaleY(1f).setDuration(200L).start();
    }

    public void hide() {
        this.shown = false;
        animate().scaleX(0f).scaleY(0f).setDuration(200L).withEndAction(() -> setVisibility(INVISIBLE)).start();
    }

    public void refreshState() {
        setVisibility(this.shown ? VISIBLE : INVISIBLE);
        refreshDrawableState();
    }
}
