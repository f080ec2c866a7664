/*
 * RecyclerView that ties over-edge drags to SearchActivity's search box. onInterceptTouchEvent
 * keeps the press point and claims vertical drags while the list is at its top or bottom edge.
 * onTouchEvent then saves an anchor event for a drag past an edge. Pulling down at the top focuses
 * the search field and forces the keyboard open; pushing up at the bottom hides the keyboard and
 * clears focus. The listener must be a RecyclerOverHandler whose owner is the SearchActivity.
 */
package com.example.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.example.search.SearchActivity;

import unnamed.RecyclerOverHandler;
import unnamed.RecyclerOverScrollListener;

public class OverScrollRecyclerView extends RecyclerView {
    public RecyclerOverScrollListener overScrollListener;
    /**
     * Platform scaled touch slop. Only the intercept test uses it; the keyboard tests use the
     * handler's touchSlop.
     */
    public final float touchSlop;
    /**
     * Anchor copy for a top pull, owned and recycled by this view. bottomTouchEvent plays the same
     * role at the bottom edge.
     */
    public MotionEvent topTouchEvent;
    public float downX;
    public float downY;
    public MotionEvent bottomTouchEvent;

    public OverScrollRecyclerView(Context context) {
        this(context, null);
    }

    public OverScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public float getTouchSlop() {
        return touchSlop;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean onInterceptTouchEvent = super.onInterceptTouchEvent(ev);
        int action = ev.getAction();
        // Action values are compared unmasked, so events of a second pointer match none of these
        // cases and return super's result.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // Measured from the press point. With slop 8, moving 2 px across and 12 px
                    // vertically while at an edge claims the gesture.
                    float deltaX = ev.getX() - downX;
                    float deltaY = ev.getY() - downY;
                    // take over a vertical drag once this view cannot scroll further in one direction
                    if (Math.abs(deltaX) < touchSlop && Math.abs(deltaY) > touchSlop
                            && (!canScrollVertically(-1) || !canScrollVertically(1))) {
                        return true;
                    }
                    return onInterceptTouchEvent;
                }
                if (action != MotionEvent.ACTION_CANCEL) {
                    return onInterceptTouchEvent;
                }
            }
            downX = 0.0f;
            downY = 0.0f;
            return onInterceptTouchEvent;
        }
        downX = ev.getX();
        downY = ev.getY();
        return onInterceptTouchEvent;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        boolean onTouchEvent = super.onTouchEvent(ev);
        ev.getX();
        // Despite its name, this holds the current Y. The press point is this.downY.
        float downY = ev.getY();
        int action = ev.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    if (action != MotionEvent.ACTION_CANCEL) {
                        return onTouchEvent;
                    }
                } else {
                    float deltaY = downY - this.downY;
                    // The anchor is kept only while the list cannot scroll up and the finger is
                    // below its press point. Any move that breaks this recycles it, so a later
                    // pull starts a new anchor.
                    if (canScrollVertically(-1) || deltaY <= 0.0f) {
                        if (topTouchEvent != null) {
                            topTouchEvent.recycle();
                        }
                        topTouchEvent = null;
                    } else {
                        if (topTouchEvent == null) {
                            topTouchEvent = MotionEvent.obtain(ev);
                        }
                        if (overScrollListener != null) {
                            MotionEvent topEvent = topTouchEvent;
                            RecyclerOverHandler handler = (RecyclerOverHandler) overScrollListener;
                            float yDiff = ev.getY() - topEvent.getY();
                            float xDiff = Math.abs(ev.getX() - topEvent.getX());
                            // With a handler slop of 8, a move from the anchor of more than 16 px
                            // vertically and under 8 px sideways focuses the field and shows the
                            // keyboard with SHOW_FORCED.
                            if (xDiff < handler.touchSlop
                                    && Math.abs(yDiff) > handler.touchSlop * 2.0f) {
                                SearchActivity activity = (SearchActivity) handler.owner;
                                InputMethodManager imm;
                                activity.searchInput.requestFocus();
                                imm = (InputMethodManager) activity.getSystemService("input_method");
                                imm.showSoftInput(activity.searchInput, InputMethodManager.SHOW_FORCED);
                            }
                        }
                    }
                    // Bottom edge: the list cannot scroll down and the finger is above its press
                    // point.
                    if (canScrollVertically(1) || deltaY >= 0.0f) {
                        if (bottomTouchEvent != null) {
                            bottomTouchEvent.recycle();
                        }
                        bottomTouchEvent = null;
                    } else {
                        if (bottomTouchEvent == null) {
                            bottomTouchEvent = MotionEvent.obtain(ev);
                        }
                        if (overScrollListener != null) {
                            MotionEvent bottomEvent = bottomTouchEvent;
                            RecyclerOverHandler handler = (RecyclerOverHandler) overScrollListener;
                            SearchActivity activity = (SearchActivity) handler.owner;
                            float yDiff = ev.getY() - bottomEvent.getY();
                            float xDiff = Math.abs(ev.getX() - bottomEvent.getX());
                            // Same thresholds as the top case, measured from the bottom anchor.
                            if (xDiff < handler.touchSlop
                                    && Math.abs(yDiff) > handler.touchSlop * 2.0f) {
                                SearchActivity.hideKeyboard(activity);
                                activity.searchInput.clearFocus();
                            }
                        }
                    }
                    // Moves are always reported as handled, whatever super returned.
                    return true;
                }
            }
            // UP and CANCEL land here. Both anchors are recycled because MotionEvent.obtain made
            // copies that must be released.
            if (topTouchEvent != null) {
                topTouchEvent.recycle();
            }
            topTouchEvent = null;
            if (bottomTouchEvent != null) {
                bottomTouchEvent.recycle();
            }
            bottomTouchEvent = null;
            return onTouchEvent;
        }
        // Press point for the move deltas above. ACTION_DOWN sets it in both touch methods.
        this.downX = ev.getX();
        this.downY = ev.getY();
        return onTouchEvent;
    }

    public void setOverScrollListener(RecyclerOverScrollListener overScrollListener) {
        this.overScrollListener = overScrollListener;
    }
}
