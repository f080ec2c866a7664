package com.jallevia.launcher;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.AnimatorCallbackAdapter;
import unnamed.TaskRunner;
import unnamed.WidgetTask;

/**
 * A first-use hint laid over the home screen. The scrim darkens what is behind it; the overlay
 * view holds the hint itself and is hidden when the hint is dismissed. The first touch fades it out
 * and still reaches what lies below.
 */
public class Cling extends FrameLayout {
    public static final String FOLDER_CLING_DISMISSED_KEY = "cling_gel.folder.dismissed";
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
        setAlpha(1.0f);
        post(new TaskRunner(10, this));
    }

    public void dismiss(String key) {
        ObjectAnimator fade = ObjectAnimator.ofFloat(this, "alpha", 0.0f);
        fade.addListener(new AnimatorCallbackAdapter(0, this, new WidgetTask(launcher, this, key, null)));
        fade.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (initialized && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dismiss(FOLDER_CLING_DISMISSED_KEY);
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (background != null) {
            background.setBounds(0, 0, getWidth(), getHeight());
            background.draw(canvas);
        }
    }
}
