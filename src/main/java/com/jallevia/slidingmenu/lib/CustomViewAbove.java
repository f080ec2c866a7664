/*
 * A view group that holds one full-size content view and slides it sideways by scrolling itself,
 * uncovering a SlidingMenu behind it. A negative scrollX shows a left menu, and a positive one
 * shows a right menu when the menu's mode is 1; any nonzero offset counts as the menu showing.
 * Touch handling decides whether a gesture may start, intercepts it once it has moved far enough
 * and drags the content within the menu width. On release it either opens the menu or calls the
 * menu's d, and every scroll, dragged or animated, is reported to the menu.
 */
package com.jallevia.slidingmenu.lib;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

public class CustomViewAbove extends ViewGroup {
    public static boolean effectsEnabled = true;
    public final Scroller scroller;
    public final SlidingMenu menu;
    public View content;
    public boolean slidingEnabled = true;
    public int touchMode = 0;
    /**
     * 48 dp in pixels, e.g. 96 px at density 2: the edge band where a drag may start in margin
     * mode.
     */
    public int marginThreshold;
    public float lastX;
    public float downX;
    public boolean dragging;
    public VelocityTracker velocityTracker;

    public CustomViewAbove(Context context, SlidingMenu menu) {
        super(context);
        this.menu = menu;
        this.scroller = new Scroller(context);
        this.marginThreshold = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    public void setContent(View view) {
        if (this.content != null) {
            removeView(this.content);
        }
        this.content = view;
        addView(view);
    }

    public int getMenuWidth() {
        // The menu width is the view width less the menu's behindOffset, e.g. 1080 minus 200 gives
        // 880.
        return getWidth() - this.menu.behindOffset;
    }

    public boolean isMenuShowing() {
        return getScrollX() != 0;
    }

    public void smoothScrollTo(int x) {
        this.scroller.abortAnimation();
        int dx = x - getScrollX();
        if (dx == 0) {
            return;
        }
        // The duration is one millisecond per pixel, capped at 600: a 300 px move takes 300 ms and
        // a 900 px move takes 600 ms.
        this.scroller.startScroll(getScrollX(), 0, dx, 0, Math.min(600, Math.abs(dx)));
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's position and invalidates again until the animation
        // ends.
        if (this.scroller.computeScrollOffset()) {
            scrollTo(this.scroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
        this.menu.onAboveScrolled(x);
    }

    public boolean onMenu(float x) {
        // With a left menu open by 500 px, the content starts at x 500, so touches left of it land
        // on the menu; for a right menu the test is mirrored.
        return isMenuShowing() && (this.menu.mode == 1 ? x >= getWidth() - getScrollX() : x < -getScrollX());
    }

    public boolean thisTouchAllowed(float x) {
        if (!this.slidingEnabled) {
            return false;
        }
        if (isMenuShowing()) {
            return true;
        }
        // Touch mode 1 allows a drag from anywhere and mode 0 only from the edge band on the
        // menu's side; any other mode allows none while the menu is closed.
        switch (this.touchMode) {
            case 1:
                return true;
            case 0:
                return this.menu.mode == 1 ? x >= getWidth() - this.marginThreshold : x <= this.marginThreshold;
            default:
                return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = this.lastX = event.getX();
                this.dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                // Permission is tested at the down position, not the current one.
                if (!thisTouchAllowed(this.downX)) {
                    return false;
                }
                // With the menu open, 24 px in either direction starts a drag. With it closed, the
                // finger must move 24 px toward opening, which is leftward for a right menu.
                if ((isMenuShowing() ? Math.abs(event.getX() - this.downX) : this.menu.mode == 1 ? this.downX - event.getX() : event.getX() - this.downX) > 24) {
                    this.dragging = true;
                    this.lastX = event.getX();
                }
                return this.dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches not already being dragged are refused when not allowed or when they land on the
        // uncovered menu, leaving them to the views there.
        if (!this.dragging && (!thisTouchAllowed(event.getX()) || onMenu(event.getX()))) {
            return false;
        }
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(event);
        int width = getMenuWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.scroller.abortAnimation();
                this.downX = this.lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = this.lastX - event.getX();
                this.lastX = event.getX();
                int target = (int) (getScrollX() + dx);
                // The target is clamped to 0 through the menu width for a right menu, and to minus
                // that width through 0 for a left one.
                target = this.menu.mode == 1 ? Math.max(0, Math.min(width, target)) : Math.max(-width, Math.min(0, target));
                scrollTo(target, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.velocityTracker.computeCurrentVelocity(1000);
                float velocity = this.velocityTracker.getXVelocity();
                // The tracker is recycled and cleared so the next gesture obtains a fresh one.
                this.velocityTracker.recycle();
                this.velocityTracker = null;
                this.dragging = false;
                // A fling faster than 800 px per second decides by its direction. Slower releases
                // open when more than half the width is showing, e.g. width 880 and scrollX -500
                // opens.
                boolean open = Math.abs(velocity) > 800 ? (this.menu.mode == 1 ? velocity < 0 : velocity > 0) : Math.abs(getScrollX()) > width / 2;
                if (open) {
                    this.menu.showMenu();
                } else {
                    this.menu.d(true);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (this.content != null) {
            // Content is always measured to exactly this view's size and laid out at its origin;
            // the slide comes from scrolling, not from moving the child.
            this.content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (this.content != null) {
            this.content.layout(0, 0, r - l, b - t);
        }
    }
}
