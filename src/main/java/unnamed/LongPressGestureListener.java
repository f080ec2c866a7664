/*
 * Gesture listener for an ItemDragHelper that turns a long press on a RecyclerView item into a
 * drag. It uses the helper's callback, pointer and touch fields.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ItemDragHelper host;

    /**
     * When false, long presses are ignored.
     */
    public boolean longPressEnabled = true;

    public LongPressGestureListener(ItemDragHelper rv) {
        this.host = rv;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Every down event is reported as handled.
        return true;
    }

    /**
     * A drag starts only when long press is enabled and a child with a holder lies under the
     * touch. The movement flags, converted for the layout direction, must contain drag bits, and
     * the first pointer must be the helper's active pointer. The callback must also allow
     * long-press drag.
     */
    @Override
    public final void onLongPress(MotionEvent e) {
        ItemDragHelper host = this.host;
        ItemTouchCallback callback = host.callback;
        if (this.longPressEnabled) {
            View child = host.findChildView(e);
            if (child != null) {
                androidx.recyclerview.widget.o vh = host.recyclerView.T(child);
                if (vh != null) {
                    RecyclerView recyclerView = host.recyclerView;
                    int actionState = callback.getMovementFlags(recyclerView, vh);
                    // drag flags are kept in the third byte
                    if ((ItemTouchCallback.convertToAbsoluteDirection(actionState, recyclerView.getLayoutDirection()) & 16711680) != 0) {
                        int pointerId = e.getPointerId(0);
                        int activePointerId = host.activePointerId;
                        if (pointerId == activePointerId) {
                            int index = e.findPointerIndex(activePointerId);
                            float x = e.getX(index);
                            float y = e.getY(index);
                            // The touch origin moves to this point and the deltas reset to zero
                            // before select, so drag movement is measured from where the long
                            // press happened.
                            host.initialTouchX = x;
                            host.initialTouchY = y;
                            host.deltaX = 0.0F;
                            host.deltaY = 0.0F;
                            if (callback.isLongPressDragEnabled()) {
                                host.select(vh, 2);
                            }
                        }
                    }
                }
            }
        }
    }
}
