/*
 * Sliding menu container with two full-size layers: a frame layout behind, which holds the menu
 * view, and the content layer above it, handled by CustomViewAbove. Opening and closing scroll the
 * upper layer. onAboveScrolled then scrolls the rear frame by a scaled amount and hides it while
 * closed. Mode 1 mirrors everything to the right side, and every touch this view handles goes to
 * the upper layer.
 */
package com.jallevia.slidingmenu.lib;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import unnamed.CallbackHost;
import unnamed.CategoryOwner;
import unnamed.DelayedKillTask;
import unnamed.MenuToggleListener;
import unnamed.SettingsHolder;

public class SlidingMenu extends RelativeLayout {
    public static final int MODE = 0;
    public static final int p = 0;
    /**
     * Upper layer. It holds the content, reports the menu width and the showing and drag state,
     * and receives touches.
     */
    public final CustomViewAbove viewAbove;
    /**
     * Rear layer that hosts the menu view. It is added first, so the upper layer draws over it.
     */
    public final FrameLayout b;
    public View menu;
    public View secondaryMenu;
    public int mode = 0;
    public int touchModeBehind = 0;
    /**
     * Pixels of the container width the menu leaves uncovered; onLayout subtracts this from the
     * width.
     */
    public int behindOffset;
    /**
     * Left edge of the menu in mode 0; onLayout ignores it in mode 1.
     */
    public int leftOffset;
    /**
     * Fraction of the upper layer's offset that onAboveScrolled applies to the rear frame.
     */
    public float behindScrollScale = 0.33f;
    public MenuToggleListener primaryListener;
    public MenuToggleListener secondaryListener;
    public SettingsHolder openListener;
    public CallbackHost closedListener;
    public CategoryOwner distanceListener;
    public DelayedKillTask delayedKillTask;
    public Handler handler;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.b = new FrameLayout(context);
        addView(this.b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the rear frame so it sits on top in both drawing and touch order.
        this.viewAbove = new CustomViewAbove(context, this);
        addView(this.viewAbove, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setContent(View view) {
        this.viewAbove.setContent(view);
    }

    public View getContent() {
        return this.viewAbove.content;
    }

    /**
     * Replaces any previous menu in the rear frame, so only one menu child stays there.
     */
    public void setMenu(View view) {
        if (this.menu != null) {
            this.b.removeView(this.menu);
        }
        this.menu = view;
        this.b.addView(view);
    }

    public View getMenu() {
        return this.menu;
    }

    public View getSecondaryMenu() {
        return this.secondaryMenu;
    }

    /**
     * Mode 1 puts the menu on the right and flips this container to right-to-left layout; any
     * other value means left.
     */
    public void setMode(int mode) {
        this.mode = mode;
        setLayoutDirection(mode == 1 ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
    }

    public void setSlidingEnabled(boolean enabled) {
        this.viewAbove.slidingEnabled = enabled;
    }

    public void setTouchModeAbove(int touchMode) {
        this.viewAbove.touchMode = touchMode;
    }

    public void setTouchModeBehind(int touchMode) {
        this.touchModeBehind = touchMode;
    }

    public void setTouchmodeMarginThreshold(int threshold) {
        this.viewAbove.marginThreshold = threshold;
    }

    public void setBehindOffsetRes(int resId) {
        this.behindOffset = getContext().getResources().getDimensionPixelSize(resId);
        requestLayout();
    }

    public void setOffsets(int left, int behind) {
        this.leftOffset = left;
        this.behindOffset = behind;
        requestLayout();
    }

    public void setBehindScrollScale(float scale) {
        this.behindScrollScale = scale;
    }

    public void setOnOpenListener(SettingsHolder listener) {
        this.openListener = listener;
    }

    public void setOnClosedListener(CallbackHost listener) {
        this.closedListener = listener;
    }

    public void setOnDistanceListener(CategoryOwner listener) {
        this.distanceListener = listener;
    }

    public boolean isMenuShowing() {
        return this.viewAbove.isMenuShowing();
    }

    /**
     * Opens by scrolling the upper layer by the menu width: positive in mode 1 so the content
     * moves left, negative otherwise.
     */
    public void showMenu() {
        int width = this.viewAbove.getMenuWidth();
        this.viewAbove.smoothScrollTo(this.mode == 1 ? width : -width);
    }

    /**
     * Closes by returning the upper layer to scroll 0, either animated or at once.
     */
    public void d(boolean animate) {
        if (animate) {
            this.viewAbove.smoothScrollTo(0);
        } else {
            this.viewAbove.scrollTo(0, 0);
        }
    }

    public void onAboveScrolled(int x) {
        int width = Math.max(1, this.viewAbove.getMenuWidth());
        // With width 300 and mode 0, x of -300 (fully open) gives (-300+300)*0.33 = 0, so the menu
        // rests in place; x of 0 gives 99 and the frame is hidden. The max of 1 keeps a zero width
        // out of the math.
        int behindX = (int) ((x + (this.mode == 1 ? -width : width)) * this.behindScrollScale);
        this.b.scrollTo(behindX, 0);
        this.b.setVisibility(x == 0 ? INVISIBLE : VISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Takes the gesture only when touch mode behind is 1, no drag is running, the upper layer
        // would intercept it, and the down X lies on the menu as the upper layer judges it.
        return this.touchModeBehind == 1 && !this.viewAbove.dragging && this.viewAbove.onInterceptTouchEvent(event) && this.viewAbove.onMenu(this.viewAbove.downX);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.viewAbove.onTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int bottom) {
        super.onLayout(changed, l, t, r, bottom);
        // Menu width is the container width minus the behind offset, never below 0. With 1080 wide
        // and an offset of 200 it is 880: in mode 0 it spans leftOffset to leftOffset+880, in mode
        // 1 it spans 200 to 1080.
        int width = Math.max(0, r - l - this.behindOffset);
        if (this.menu != null) {
            this.menu.layout(this.mode == 1 ? r - l - width : this.leftOffset, 0, this.mode == 1 ? r - l : this.leftOffset + width, bottom - t);
        }
    }
}
