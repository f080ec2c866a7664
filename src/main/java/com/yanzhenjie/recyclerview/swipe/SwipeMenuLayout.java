/*
 * Slides its last child left to uncover a menu made of its first child, following horizontal
 * drags. A touch down records the start x and the content's current offset. Once a move passes 24
 * px and a menu exists, the layout takes over the gesture. On release it snaps open or closed with
 * a 200 ms animation.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeMenuLayout extends FrameLayout {
    public float downX;
    public float startTranslation;
    public boolean open;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View content() {
        // The content is the topmost child. With only one child, content and menu are the same
        // view, which is why menuWidth needs more than one.
        return getChildAt(getChildCount() - 1);
    }

    public int menuWidth() {
        // Returns 0 with a single child, which turns swiping off both here and in onTouchEvent.
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    public boolean a() {
        return this.open;
    }

    public void c() {
        this.open = false;
        if (getChildCount() > 0) {
            content().animate().translationX(0f).setDuration(200L).start();
        }
    }

    public void open() {
        this.open = true;
        // The open flag is set when the animation starts, not when it ends.
        content().animate().translationX(-menuWidth()).setDuration(200L).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.downX = event.getX();
            this.startTranslation = getChildCount() > 0 ? content().getTranslationX() : 0f;
            return false;
        }
        // Takes over only moves, never the down event itself. The 24 px slop is in raw pixels, not
        // dp.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - this.downX) > 24 && menuWidth() > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (menuWidth() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Keeps the offset within [-menuWidth, 0]. For example, with a 300 px menu, a
                // start of 0 and a drag of -400, the offset stops at -300.
                content().setTranslationX(Math.max(-menuWidth(), Math.min(0f, this.startTranslation + event.getX() - this.downX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a 300 px menu, an offset of -160 shows 160, which is more than 150, so it
                // opens; -140 closes.
                if (-content().getTranslationX() > menuWidth() / 2f) {
                    open();
                } else {
                    c();
                }
                return true;
            default:
                return true;
        }
    }
}
