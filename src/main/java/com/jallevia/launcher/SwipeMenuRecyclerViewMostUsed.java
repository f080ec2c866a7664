/*
 * Limits when a swipe-menu RecyclerView intercepts touches in a most-used list. Gestures with
 * several pointers are always taken. On ACTION_DOWN it compares the touched child's position with
 * M0 and may call c() on L0. It then fetches that position's holder and declines to intercept when
 * the touch lies outside the holder's content view. All other events fall through to the parent's
 * interception logic.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import unnamed.MostUsedItemHolder;
import unnamed.MostUsedSectionHolder;

public class SwipeMenuRecyclerViewMostUsed extends SwipeMenuRecyclerView {
    public SwipeMenuRecyclerViewMostUsed(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerViewMostUsed(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerViewMostUsed(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        // More than one pointer is always intercepted, so child views never receive multi-touch
        // gestures.
        if (e.getPointerCount() > 1) {
            return true;
        }
        int action = e.getAction();
        int x = (int) e.getX();
        int y = (int) e.getY();
        // Only the down event is filtered; moves and ups go straight to the parent logic at the
        // end.
        if (action == MotionEvent.ACTION_DOWN) {
            View touchedChild = H(x, y);
            int position = RecyclerView.R(touchedChild);
            // When the touched position differs from M0 and L0's a() is true, L0.c() is called;
            // this runs before the holder checks, so it happens even if the touch is then not
            // intercepted.
            if (position != M0) {
                SwipeMenuLayout oldSwipedLayout = L0;
                if (oldSwipedLayout != null && oldSwipedLayout.a()) {
                    L0.c();
                }
            }
            androidx.recyclerview.widget.o viewHolder = M(position);
            // Touches outside the item's front view are not intercepted
            if (viewHolder instanceof MostUsedItemHolder) {
                MostUsedItemHolder holder = (MostUsedItemHolder) viewHolder;
                // The row top is taken from the touched child's current top within the list, so
                // scrolling and differing row heights are accounted for.
                int recyclerViewTop = touchedChild.getTop();
                View frontView = holder.content;
                // Coordinates are in RecyclerView space: x is compared with the content view's
                // left and right as they are, y with its top and bottom shifted by the row top; a
                // row at top 200 whose content spans 10..90 accepts y from 210 to 290.
                if (x < frontView.getLeft() || x > frontView.getRight() || y < frontView.getTop() + recyclerViewTop || y > frontView.getBottom() + recyclerViewTop) {
                    return false;
                }
            } else if (viewHolder instanceof MostUsedSectionHolder) {
                MostUsedSectionHolder holder2 = (MostUsedSectionHolder) viewHolder;
                int recyclerViewTop = touchedChild.getTop();
                View frontView = holder2.content;
                if (x < frontView.getLeft() || x > frontView.getRight() || y < frontView.getTop() + recyclerViewTop || y > frontView.getBottom() + recyclerViewTop) {
                    return false;
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
