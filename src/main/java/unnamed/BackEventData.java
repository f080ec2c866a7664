package unnamed;

import android.window.BackEvent;

/**
 *
 * Wrapper class for {@link BackEvent}.
 *
 */
public final class BackEventData {
    /** X location of the touch point of this event. */
    public final float touchX;
    /** Y location of the touch point of this event. */
    public final float touchY;
    /** How far along the back gesture is. */
    public final float progress;
    /** Indicates which edge the swipe starts from. */
    public final int swipeEdge;

    /** Reads the values of the given {@link BackEvent}. */
    public BackEventData(BackEvent backEvent) {
        // The values are copied into final fields once; no reference to the BackEvent is kept.
        this.touchX = ApiCompat.getTouchX(backEvent);
        this.touchY = ApiCompat.getTouchY(backEvent);
        this.progress = ApiCompat.getProgress(backEvent);
        this.swipeEdge = ApiCompat.getSwipeEdge(backEvent);
    }

    @Override
    public final String toString() {
        // The text uses the BackEventCompat label, not this class's name.
        return "BackEventCompat{"
                + "touchX=" + touchX
                + ", touchY=" + touchY
                + ", progress=" + progress
                + ", swipeEdge=" + swipeEdge
                + '}';
    }
}
