// Stand-in for AndroidX RecyclerView's ItemTouchHelper (androidx.recyclerview:recyclerview): long-press drag to reorder.
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o;

public final class DragHelper extends RecyclerView.ItemDecoration implements ItemTouchHandler {
    public abstract static class Callback {
        public abstract boolean onMove(RecyclerView recyclerView, o dragged, o target);
    }

    public final Callback callback;
    public RecyclerView recyclerView;
    public o dragged;
    public long downTime;
    public float downY;
    public boolean dragging;

    public DragHelper(Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.q.add(this);
    }

    @Override
    public boolean shouldInterceptTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                View child = this.recyclerView.findChildViewUnder(event.getX(), event.getY());
                this.dragged = child == null ? null : RecyclerView.U(child);
                this.downTime = SystemClock.uptimeMillis();
                this.downY = event.getY();
                this.dragging = false;
                return false;
            }
            case MotionEvent.ACTION_MOVE:
                // A drag starts only on a move past touch slop after the long-press timeout;
                // ItemTouchHelper starts it on the long press itself.
                if (this.dragged != null && !this.dragging
                        && SystemClock.uptimeMillis() - this.downTime >= ViewConfiguration.getLongPressTimeout()
                        && Math.abs(event.getY() - this.downY) > ViewConfiguration.get(this.recyclerView.getContext()).getScaledTouchSlop()) {
                    this.dragging = true;
                }
                return this.dragging;
            default:
                return false;
        }
    }

    @Override
    public void onTouchHandled(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.dragging = false;
            this.dragged = null;
            return;
        }
        // The dragged view is never moved or drawn, and swipes are ignored; ItemTouchHelper moves
        // the view with the finger and supports swiping.
        View child = this.recyclerView.findChildViewUnder(event.getX(), event.getY());
        o target = child == null ? null : RecyclerView.U(child);
        if (this.dragged != null && target != null && target != this.dragged && this.callback.onMove(this.recyclerView, this.dragged, target)) {
            this.dragged = target;
        }
    }

    @Override
    public void setScrollEnabled(boolean enabled) {
    }
}
