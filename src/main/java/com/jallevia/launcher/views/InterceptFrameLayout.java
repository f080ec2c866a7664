/*
 * A FrameLayout that measures and lays out its children normally but takes part in no touch
 * handling. dispatchTouchEvent returns false without calling super, so neither this layout nor any
 * child ever sees a touch. The parent treats each touch as unhandled here and offers it to other
 * views.
 */
package com.jallevia.launcher.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class InterceptFrameLayout extends FrameLayout {

    public InterceptFrameLayout(Context context) {
        super(context);
    }

    public InterceptFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterceptFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
    @Override
    public final boolean dispatchTouchEvent(final MotionEvent ev) {
        // Skipping super means no child is dispatched to. Returning false on ACTION_DOWN means the
        // rest of that gesture is not sent to this view.
        return false;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent ev) {
        // The standard dispatch that would call this method is bypassed above, so this override
        // only matters if something calls it directly.
        return false;
    }

}
