/*
 * Scroll view whose interception can be switched off: with stat false it never steals gestures
 * from its children, though it still handles touches that reach it.
 */
package com.jallevia.switchwidget.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    public boolean stat = true;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStat(boolean stat) {
        this.stat = stat;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.stat && super.onInterceptTouchEvent(event);
    }
}
