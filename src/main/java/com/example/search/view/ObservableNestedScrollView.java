/*
 * Scroll view that links its touch and scroll gestures to SearchActivity's search box. The
 * intercept logic takes over vertical drags once the view sits at its top or bottom edge.
 * onScrollChanged hides the keyboard when the scroll offset grows. onTouchEvent saves an anchor
 * event when a drag goes past an edge: a pull down at the top shows the keyboard, and a push up at
 * the bottom hides it. Listeners given to the two setters are cast to ObjectHolder and
 * OverScrollHandler, so other implementations fail with ClassCastException.
 */
package com.example.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;

import androidx.core.widget.NestedScrollView;

import com.example.search.SearchActivity;

import unnamed.ObjectHolder;
import unnamed.OverScrollListener;
import unnamed.OverScrollHandler;
import unnamed.ScrollViewListener;

public class ObservableNestedScrollView extends NestedScrollView {
    public ScrollViewListener scrollViewListener;
    /**
     * Platform touch slop in pixels, scaled for the device. Only the intercept test uses it; the
     * keyboard tests use the handler's own touchSlop.
     */
    public final float touchSlop;
    /**
     * Copy of the first move event seen past the top edge. This view owns it and recycles it when
     * the drag stops being a top pull or ends.
     */
    public MotionEvent topTouchEvent;
    public OverScrollListener overScrollListener;
    /**
     * Press point. Both touch methods set it on ACTION_DOWN, and the intercept method zeroes it on
     * UP or CANCEL.
     */
    public float downX;
    public float downY;
    public MotionEvent bottomTouchEvent;

    public ObservableNestedScrollView(Context context) {
        this(context, null);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // Example with slop 8 at an edge: a move of 3 px across and 20 px vertically
                    // is taken over, but a move of 10 px across is not.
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
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            SearchActivity activity = (SearchActivity) ((ObjectHolder) scrollViewListener).value;
            int deltaY = t - oldt;
            // t - oldt above 0 means the scroll offset grew, and a sideways change of under 5 px
            // still counts. So a scroll from t 120 to 140 at a steady l hides the keyboard and
            // clears focus.
            if (deltaY > 0 && Math.abs(l - oldl) < 5) {
                SearchActivity.hideKeyboard(activity);
                activity.searchInput.clearFocus();
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        boolean onTouchEvent = super.onTouchEvent(ev);
        ev.getX();
        // This local holds the current event's Y. The field this.downY keeps the press point.
        float downY = ev.getY();
        int action = ev.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    if (action != MotionEvent.ACTION_CANCEL) {
                        return onTouchEvent;
                    }
                } else {
                    // Positive when the finger has moved down since the press, negative when it
                    // has moved up.
                    float deltaY = downY - this.downY;
                    // A top pull needs the view to be unable to scroll up and the finger to be
                    // below its press point. Otherwise the anchor is dropped, so the next pull
                    // starts a fresh anchor.
                    if (canScrollVertically(-1) || deltaY <= 0.0f) {
                        if (topTouchEvent != null) {
                            topTouchEvent.recycle();
                        }
                        topTouchEvent = null;
                    } else {
                        if (topTouchEvent == null) {
                            // obtain makes a copy that this view must release, which is why each
                            // anchor is recycled when dropped.
                            topTouchEvent = MotionEvent.obtain(ev);
                        }
                        if (overScrollListener != null) {
                            MotionEvent topEvent = topTouchEvent;
                            OverScrollHandler handler = (OverScrollHandler) overScrollListener;
                            float yDiff = ev.getY() - topEvent.getY();
                            float xDiff = Math.abs(ev.getX() - topEvent.getX());

                            // Measured from the anchor, not the press point. With a handler slop
                            // of 8, the finger must move more than 16 px vertically and under 8 px
                            // sideways after reaching the edge.
                            if (xDiff < handler.touchSlop
                                    && Math.abs(yDiff) > handler.touchSlop * 2.0f) {
                                SearchActivity activity = handler.activity;

                                activity.searchInput.requestFocus();
                                InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
                                imm.showSoftInput(activity.searchInput, InputMethodManager.SHOW_FORCED);
                            }
                        }
                    }
                    // Mirror test for the bottom edge: the view cannot scroll down and the finger
                    // is above its press point.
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
                            OverScrollHandler handler = (OverScrollHandler) overScrollListener;
                            SearchActivity activity = handler.activity;
                            float yDiff = ev.getY() - bottomEvent.getY();
                            float xDiff = Math.abs(ev.getX() - bottomEvent.getX());

                            if (xDiff < handler.touchSlop
                                    && Math.abs(yDiff) > handler.touchSlop * 2.0f) {
                                SearchActivity.hideKeyboard(activity);
                                activity.searchInput.clearFocus();
                            }
                        }
                    }
                    // Every move is reported as consumed, whatever super returned.
                    return true;
                }
            }
            // UP and CANCEL fall through to here and release both anchors.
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
        this.downX = ev.getX();
        this.downY = ev.getY();
        return onTouchEvent;
    }

    public void setOverScrollListener(OverScrollListener overScrollListener) {
        this.overScrollListener = overScrollListener;
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}
