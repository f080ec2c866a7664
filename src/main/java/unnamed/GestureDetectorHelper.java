package unnamed;

import android.view.MotionEvent;

/**
 * Turns a touch sequence into a vertical swipe, measured from its down event or, when a view is
 * handed the sequence only once it has intercepted it, from its first move: once the finger has
 * moved more than the slop up or down (more vertically than sideways), long presses are blocked;
 * lifting the finger after such a move reports gesture 3 (up) or 4 (down). With two fingers down,
 * lifting one reports a pinch in (5) or out (6), a turn counterclockwise (12) or clockwise (13),
 * or a move up (10) or down (11), and no swipe.
 */
public final class GestureDetectorHelper {
    public static final float SLOP = 48f;
    public GestureCallback callbacks;
    public float downX;
    public float downY;
    public boolean swiping;
    public boolean tracking;
    public boolean twoFingers;
    public float startSpan;
    public float startAngle;
    public float startMidY;

    public final void onTouchEvent(MotionEvent event) {
        GestureCallback callbacks = this.callbacks;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.downY = event.getY();
                this.swiping = false;
                this.tracking = true;
                this.twoFingers = false;
                return;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    this.twoFingers = true;
                    this.startSpan = span(event);
                    this.startAngle = angle(event);
                    this.startMidY = (event.getY(0) + event.getY(1)) / 2f;
                }
                return;
            case MotionEvent.ACTION_POINTER_UP:
                if (this.twoFingers && event.getPointerCount() == 2 && callbacks != null) {
                    float spread = span(event) - this.startSpan;
                    float turn = (angle(event) - this.startAngle + 540f) % 360f - 180f;
                    float move = (event.getY(0) + event.getY(1)) / 2f - this.startMidY;
                    if (Math.abs(turn) > 30f) {
                        callbacks.onGesture(turn < 0 ? 12 : 13);
                    } else if (Math.abs(spread) > SLOP && Math.abs(spread) > Math.abs(move)) {
                        callbacks.onGesture(spread < 0 ? 5 : 6);
                    } else if (Math.abs(move) > SLOP) {
                        callbacks.onGesture(move < 0 ? 10 : 11);
                    }
                }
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
                if (this.swiping && callbacks != null && !this.twoFingers) {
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

    static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
