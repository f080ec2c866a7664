// Stand-in for AndroidX RecyclerView's ItemTouchHelper (androidx.recyclerview:recyclerview), under a plain name: drag to reorder, no swipe.
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o;

import java.util.ArrayList;

public class ItemDragHelper {
    public final ItemTouchCallback callback;
    public final RecyclerView recyclerView;
    public final ScrollTask scrollRunnable = new ScrollTask(this);
    public final ArrayList recoverAnimations = new ArrayList();
    public final ArrayList pendingCleanup = new ArrayList();
    public GestureDetectorHolder gestureHolder;
    public VelocityTracker velocityTracker;
    public o selected;
    public int selectedFlags;
    public int activePointerId = -1;
    public float initialTouchX;
    public float initialTouchY;
    public float deltaX;
    public float deltaY;

    public ItemDragHelper(ItemTouchCallback callback, RecyclerView recyclerView) {
        this.callback = callback;
        this.recyclerView = recyclerView;
    }

    public View findChildView(MotionEvent event) {
        return this.recyclerView.findChildViewUnder(event.getX(), event.getY());
    }

    /**
     * Snaps the previous item back at once, where RecyclerView animates it back.
     */
    public void select(o holder, int actionState) {
        if (this.selected != null) {
            this.selected.itemView.setTranslationX(0f);
            this.selected.itemView.setTranslationY(0f);
            this.callback.clearView(this.recyclerView, this.selected);
        }
        this.selected = actionState == 2 ? holder : null;
        this.selectedFlags = this.selected != null ? this.callback.getMovementFlags(this.recyclerView, this.selected) : 0;
        this.recyclerView.invalidate();
    }

    /**
     * Empty, so a swipe never starts, unlike RecyclerView.
     */
    public void checkSelectForSwipe(int action, int pointerIndex, MotionEvent event) {
    }

    /**
     * Ignores directionFlags, unlike RecyclerView, and translates the view itself.
     */
    public void updateDxDy(int directionFlags, int pointerIndex, MotionEvent event) {
        this.deltaX = event.getX(pointerIndex) - this.initialTouchX;
        this.deltaY = event.getY(pointerIndex) - this.initialTouchY;
        if (this.selected != null) {
            this.selected.itemView.setTranslationX(this.deltaX);
            this.selected.itemView.setTranslationY(this.deltaY);
        }
    }

    /**
     * Skips RecyclerView's threshold and canDropOver check, so the first child under the center
     * wins.
     */
    public void moveIfNecessary(o holder) {
        View view = holder.itemView;
        float centerX = view.getLeft() + view.getTranslationX() + view.getWidth() / 2f;
        float centerY = view.getTop() + view.getTranslationY() + view.getHeight() / 2f;
        for (int i = this.recyclerView.getChildCount() - 1; i >= 0; i--) {
            View child = this.recyclerView.getChildAt(i);
            if (child != view && centerX >= child.getLeft() && centerX < child.getRight() && centerY >= child.getTop() && centerY < child.getBottom()) {
                o target = this.recyclerView.T(child);
                if (target instanceof RecyclerView.ViewHolder && holder instanceof RecyclerView.ViewHolder) {
                    this.callback.onMove(this.recyclerView, (RecyclerView.ViewHolder) holder, (RecyclerView.ViewHolder) target);
                }
                return;
            }
        }
    }

    /**
     * Jumps a quarter of the item height vertically, while RecyclerView scrolls gradually on both
     * axes.
     */
    public boolean scrollIfNecessary() {
        View view = this.selected.itemView;
        float top = view.getTop() + view.getTranslationY();
        int step = 0;
        if (top < this.recyclerView.getPaddingTop()) {
            step = -view.getHeight() / 4;
        } else if (top + view.getHeight() > this.recyclerView.getHeight() - this.recyclerView.getPaddingBottom()) {
            step = view.getHeight() / 4;
        }
        if (step != 0) {
            this.recyclerView.scrollBy(0, step);
        }
        return step != 0;
    }

    /**
     * Ignores override and cancels nothing, unlike RecyclerView.
     */
    public void endRecoverAnimation(o holder, boolean override) {
        for (int i = this.recoverAnimations.size() - 1; i >= 0; i--) {
            if (((RecoverAnimation) this.recoverAnimations.get(i)).viewHolder == holder) {
                this.recoverAnimations.remove(i);
                return;
            }
        }
    }
}
