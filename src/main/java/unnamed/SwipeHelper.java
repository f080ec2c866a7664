/*
 * Adds swipe-to-dismiss to a RecyclerView through its touch hook. A down event records the start
 * point and the child under it, a mostly horizontal move beyond the touch slop claims the gesture,
 * and later events slide and fade that child. Releasing it past a third of its width flies it out
 * and reports its position to the callback; anything less, or a cancel, springs it back.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeHelper implements ItemTouchHandler {
    public final SwipeCallback callback;
    public RecyclerView recyclerView;
    public View swipedView;
    public float downX;
    public float downY;
    public int touchSlop;
    public boolean disallowed;

    public SwipeHelper(SwipeCallback callback) {
        this.callback = callback;
    }

    public void attachTo(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        // attachTo must run before any events arrive, since shouldInterceptTouch reads the
        // recyclerView and touchSlop set here.
        recyclerView.q.add(this);
    }

    @Override
    public boolean shouldInterceptTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.downY = event.getY();
                // This is null when the touch lands between children, and later moves then never
                // intercept.
                this.swipedView = this.recyclerView.findChildViewUnder(this.downX, this.downY);
                return false;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - this.downX;
                float dy = event.getY() - this.downY;
                // Only a mostly horizontal drag is claimed, e.g. with a slop of 24, dx 30 and dy
                // 10 is claimed while dx 30 and dy 40 is not.
                return !this.disallowed && this.swipedView != null && Math.abs(dx) > this.touchSlop && Math.abs(dx) > Math.abs(dy);
            }
            default:
                return false;
        }
    }

    @Override
    public void onTouchHandled(MotionEvent event) {
        View view = this.swipedView;
        if (view == null) {
            return;
        }
        float dx = event.getX() - this.downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                view.setTranslationX(dx);
                // Alpha falls linearly with distance, e.g. dx -150 on a 600-wide view gives 0.75;
                // min holds it at 0 past the full width.
                view.setAlpha(1.0f - Math.min(1.0f, Math.abs(dx) / view.getWidth()));
                return;
            case MotionEvent.ACTION_UP:
                // The threshold is a third of the width, e.g. 200 px on a 600-wide row; signum
                // sends the view off the side it was dragged toward.
                if (Math.abs(dx) > view.getWidth() / 3.0f) {
                    // Read here, before the fly-out starts, and handed to the callback once the
                    // animation ends.
                    int position = RecyclerView.R(view);
                    view.animate().translationX(Math.signum(dx) * view.getWidth()).alpha(0.0f).withEndAction(() -> {
                        // Translation and alpha are reset before the callback, so the view is not
                        // left offscreen and invisible if it is shown again.
                        view.setTranslationX(0.0f);
                        view.setAlpha(1.0f);
                        this.callback.onSwiped(position);
                    }).start();
                } else {
                    view.animate().translationX(0.0f).alpha(1.0f).start();
                }
                // Cleared so that further events are ignored until the next down picks a child.
                this.swipedView = null;
                return;
            case MotionEvent.ACTION_CANCEL:
                view.animate().translationX(0.0f).alpha(1.0f).start();
                this.swipedView = null;
                return;
            default:
                return;
        }
    }

    @Override
    public void setScrollEnabled(boolean disallow) {
        // True stops shouldInterceptTouch from claiming new moves; a gesture already claimed keeps
        // running in onTouchHandled.
        this.disallowed = disallow;
    }
}
