/*
 * A RecyclerView that keeps at most one swipe menu open. On each touch down it finds the child
 * under the finger. If that child's position differs from the remembered one and the remembered
 * row's SwipeMenuLayout is open, it closes that row before storing the new one. Long-press
 * dragging is wired lazily through a DragHelper whose move check defers to the item-move listener.
 * Every event still goes on to the normal RecyclerView interception.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o;

import unnamed.DragHelper;
import unnamed.ItemMoveHandler;
import unnamed.ItemMovementListener;
import unnamed.SwipeMenuClickListener;
import unnamed.SwipeMenuFactory;

public class SwipeMenuRecyclerView extends RecyclerView {
    public SwipeMenuLayout L0;
    /**
     * -1 means no row is remembered.
     */
    public int M0 = -1;
    public SwipeMenuFactory Q0;
    public SwipeMenuClickListener R0;
    public ItemMoveHandler itemMoveListener;
    public ItemMovementListener itemMovementListener;
    public boolean longPressDragEnabled;
    public boolean touchDragDirect = true;
    private DragHelper dragHelper;

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLongPressDragEnabled(boolean enabled) {
        // The helper is created and attached only once. Turning the feature off later leaves it
        // attached, but onMove then refuses every move.
        if (enabled && this.dragHelper == null) {
            this.dragHelper = new DragHelper(new DragHelper.Callback() {
                @Override
                public boolean onMove(RecyclerView view, o dragged, o target) {
                    // A move goes ahead only if dragging is enabled, a listener is set, and its
                    // tryAcquire returns true for this pair.
                    return longPressDragEnabled && itemMoveListener != null && itemMoveListener.tryAcquire(dragged, target);
                }
            });
            this.dragHelper.attachToRecyclerView(this);
        }
        this.longPressDragEnabled = enabled;
    }

    public void setOnItemMoveListener(ItemMoveHandler listener) {
        this.itemMoveListener = listener;
    }

    public void setOnItemMovementListener(ItemMovementListener listener) {
        this.itemMovementListener = listener;
    }

    public void setTouchDragDirect(boolean direct) {
        this.touchDragDirect = direct;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View child = H(event.getX(), event.getY());
            // The position is the value R gives for the touched child, or -1 when no child lies
            // under the touch.
            int position = child == null ? -1 : RecyclerView.R(child);
            if (position != this.M0 && this.L0 != null && this.L0.a()) {
                this.L0.c();
            }
            this.M0 = position;
            // Rows that are not swipe layouts store null, so the next touch down skips the close
            // step.
            this.L0 = child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
        }
        return super.onInterceptTouchEvent(event);
    }
}
