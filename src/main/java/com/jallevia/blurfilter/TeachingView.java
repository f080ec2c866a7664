/*
 * Overlay hint that fades in and out. It starts gone; setup adds a centered white hint text and
 * makes the overlay absorb taps; show and hide fade the alpha over 300 ms.
 */
package com.jallevia.blurfilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TeachingView extends FrameLayout {
    public final Context context;
    public View contentLayout;
    public ImageView replayButton;
    public ImageView exitButton;
    public ImageView helpButton;
    /**
     * Runnable form of show, so a show can be posted to a handler or view, for example with a
     * delay.
     */
    public final Runnable showRunnable = this::show;

    public TeachingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setVisibility(GONE);
    }

    public void setup() {
        // This is read before the hint text is added, so it is the first existing child, or the
        // view itself when there are no children.
        this.contentLayout = getChildCount() > 0 ? getChildAt(0) : this;
        TextView hintView = new TextView(this.context);
        hintView.setText("Swipe right to open the sidebar, swipe up for the app drawer");
        hintView.setTextColor(0xffffffff);
        addView(hintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // Being clickable makes the overlay take taps, so they don't reach the views beneath it.
        setClickable(true);
    }

    public void show() {
        // Alpha is reset to 0 first, so the fade always starts from fully transparent.
        setAlpha(0.0f);
        setVisibility(VISIBLE);
        animate().alpha(1.0f).setDuration(300L).start();
    }

    public void hide() {
        // The view becomes GONE only when the fade ends, so it stays visible while fading out.
        animate().alpha(0.0f).setDuration(300L).withEndAction(() -> setVisibility(GONE)).start();
    }
}
