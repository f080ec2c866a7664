package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A first-use hint laid over the home screen. The scrim darkens what is behind it; the overlay
 * view holds the hint itself and is hidden when the hint is dismissed.
 */
public class Cling extends FrameLayout {
    public Launcher launcher;
    public View scrim;
    public View overlayView;
    public Drawable background;
    public boolean initialized;

    public Cling(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void init(Launcher launcher, View scrim) {
        if (initialized) {
            return;
        }
        this.launcher = launcher;
        this.scrim = scrim;
        overlayView = getChildCount() > 0 ? getChildAt(0) : this;
        background = new ColorDrawable(0xCC000000);
        initialized = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (background != null) {
            background.setBounds(0, 0, getWidth(), getHeight());
            background.draw(canvas);
        }
    }
}
