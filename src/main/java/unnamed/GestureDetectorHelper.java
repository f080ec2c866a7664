package unnamed;

import android.view.MotionEvent;

/**
 * Turns a touch sequence into a vertical swipe, measured from its down event or, when a view is
 * handed the sequence only once it has intercepted it, from its first move: once the finger has
 * moved more than the slop up or down (more vertically than sideways), long presses are blocked;
 * lifting the finger after such a move reports gesture 3 (up) or 4 (down).
 */
public final class GestureDetectorHelper {
    public static final float SLOP = 48f;
    public GestureCallback callbacks;
    public float downX;
    public float downY;
    public boolean swiping;
    public boolean tracking;

    public final void onTouchEvent(MotionEvent event) {
        GestureCallback callbacks = this.callbacks;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.downY = event.getY();
                this.swiping = false;
                this.tracking = true;
                return;
            case MotionEvent.ACTION_MOVE: {
                if (!this.tracking) {
                    this.downX = event.getX();
                    this.downY = event.getY();
                    this.tracking = true;
                }
                float dx = event.getX() - this.downX;
                float dy = event.getY() - this.downY;
                if (!this.swiping && Math.abs(dy) > SLOP && Math.abs(dy) > Math.abs(dx)) {
                    this.swiping = true;
                    if (callbacks != null) {
                        callbacks.disableLongPress();
                    }
                }
                return;
            }
            case MotionEvent.ACTION_UP:
                if (this.swiping && callbacks != null) {
                    callbacks.onGesture(event.getY() < this.downY ? 3 : 4);
                }
            case MotionEvent.ACTION_CANCEL:
                if (this.swiping && callbacks != null) {
                    callbacks.enableLongPress();
                }
                this.swiping = false;
                this.tracking = false;
                return;
            default:
        }
    }
}
