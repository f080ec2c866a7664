/*
 * A LinearLayout that sends any touch event its children did not consume to one chosen view,
 * shifting the event's coordinates into that view's space. When no view is set, it behaves like a
 * plain LinearLayout.
 */
package com.jallevia.launcher.locker;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class LinearLayoutWithDefaultTouchRecepient extends LinearLayout {
    public View touchRecepient;
    public final Rect touchBounds = new Rect();

    public LinearLayoutWithDefaultTouchRecepient(Context context) {
        super(context);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (this.touchRecepient == null) {
            return super.dispatchTouchEvent(motionEvent);
        }
        if (super.dispatchTouchEvent(motionEvent)) {
            return true;
        }
        // Offsetting an empty rect at the origin gives this layout's origin in the recipient's
        // coordinates. For example, a recipient at x=40 gives left = -40. The recipient must be a
        // descendant, and the event itself is modified before it is re-dispatched.
        this.touchBounds.set(0, 0, 0, 0);
        offsetRectIntoDescendantCoords(this.touchRecepient, this.touchBounds);
        motionEvent.setLocation(motionEvent.getX() + this.touchBounds.left, motionEvent.getY() + this.touchBounds.top);
        return this.touchRecepient.dispatchTouchEvent(motionEvent);
    }

    public void setDefaultTouchRecepient(View view) {
        this.touchRecepient = view;
    }

    public LinearLayoutWithDefaultTouchRecepient(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
