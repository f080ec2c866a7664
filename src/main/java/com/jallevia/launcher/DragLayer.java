/*
 * Root container of the home screen that routes touches, owns the widget resize frame and animates
 * views across containers in its own coordinates. A down touch first goes to onResizeFrameDown: a
 * hit on a resize frame edge starts a resize that onTouchEvent drives until up or cancel, and a
 * miss removes the frame. Other touches go to the drag controller set in setup, and each gesture's
 * up or cancel fires the touch-complete listener once. The coordinate helpers map a descendant's
 * points and bounds into this layer so that animateView can move a view between two rectangles
 * here.
 */
package com.jallevia.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.jallevia.launcher.widget.CustomWidgetRegistry;

import unnamed.AppWidgetItem;
import unnamed.DragController;
import unnamed.LauncherWidgetHostView;
import unnamed.TouchCompleteListener;

/**
 * The root of the home screen. It holds the workspace, hotseat, drawer and open folders, hands
 * touches to the drag controller while a drag runs, and animates views that move between
 * containers in its own coordinates.
 */
public class DragLayer extends InsettableFrameLayout {
    public Launcher launcher;
    public DragController dragController;
    public TouchCompleteListener touchCompleteListener;
    public View fadeView;
    public boolean overlayVisible;
    public View animatedView;
    public ValueAnimator dropAnimator;
    public final int[] tmpXY = new int[2];
    public WidgetResizeFrame resizeFrame;
    public boolean resizing;
    public int xDown, yDown;

    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Off, so the pointers of one gesture all go to a single child rather than being split
        // across children.
        setMotionEventSplittingEnabled(false);
        setChildrenDrawingOrderEnabled(true);
    }

    /**
     * Must run before touches or key moves reach the drag controller; until then it is null and
     * those calls report unhandled.
     */
    public void setup(Launcher launcher, DragController dragController) {
        this.launcher = launcher;
        this.dragController = dragController;
    }

    public void setTouchCompleteListener(TouchCompleteListener listener) {
        touchCompleteListener = listener;
    }

    public View getAnimatedView() {
        return animatedView;
    }

    public void addResizeFrame(LauncherWidgetHostView hostView, CellLayout cellLayout) {
        AppWidgetItem item = (AppWidgetItem) hostView.getTag();
        // Widgets of item type 7 that name a provider come from the custom registry; any other
        // takes its host view's provider info, scaled to this layout's cell size.
        CustomAppWidget widget = item.itemType == 7 && item.provider != null ? CustomWidgetRegistry.getInstance().getWidget(item.provider) : null;
        LauncherAppWidgetProviderInfo info = widget != null ? LauncherAppWidgetProviderInfo.fromCustomWidget(widget) : hostView.getAppWidgetInfo() == null ? null
                : LauncherAppWidgetProviderInfo.fromProviderInfo(hostView.getAppWidgetInfo(), cellLayout.getCellWidth(), cellLayout.getCellHeight());
        // Without provider info, or with a resize mode of 0, no frame is added.
        if (info == null || info.resizeMode == 0) {
            return;
        }
        WidgetResizeFrame frame = new WidgetResizeFrame(launcher, hostView, cellLayout, this, info.minSpanX, info.minSpanY);
        // The zero size and customPosition make onLayout place the frame at its own x, y, width
        // and height rather than by frame gravity.
        LayoutParams lp = new LayoutParams(0, 0);
        lp.customPosition = true;
        addView(frame, lp);
        resizeFrame = frame;
        // Posted so the snap runs once the frame is attached, not within this call.
        frame.post(() -> frame.snapToWidget(false));
    }

    public boolean onResizeFrameDown(MotionEvent ev) {
        xDown = (int) ev.getX();
        yDown = (int) ev.getY();
        WidgetResizeFrame frame = resizeFrame;
        // The hit test uses this layer's coordinates, but checkEdges gets the touch relative to
        // the frame's top-left corner.
        if (frame != null && xDown >= frame.getLeft() && xDown < frame.getRight() && yDown >= frame.getTop() && yDown < frame.getBottom() && frame.checkEdges(xDown - frame.getLeft(), yDown - frame.getTop())) {
            resizing = true;
            // Stops ancestors from taking the gesture, so its moves keep arriving here.
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        // Any down that does not start a resize removes the current frame.
        clearResizeFrame();
        return false;
    }

    public void clearResizeFrame() {
        if (resizeFrame != null) {
            removeView(resizeFrame);
            resizeFrame = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Returning true takes the rest of the gesture, so its moves and up arrive in onTouchEvent
        // as a resize.
        if (action == MotionEvent.ACTION_DOWN && onResizeFrameDown(ev)) {
            return true;
        }
        // The listener fires only once: it is cleared right after being told the press ended.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && touchCompleteListener != null) {
            touchCompleteListener.cancelPress();
            touchCompleteListener = null;
        }
        // An up is passed straight to the controller's onTouchEvent rather than its intercept
        // check.
        return dragController != null && (action == MotionEvent.ACTION_UP ? dragController.onTouchEvent(ev) : dragController.onInterceptTouchEvent(ev));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (resizing) {
            // The offset passed is the total distance from the down point, not the step since the
            // last move.
            resizeFrame.resizeBy((int) ev.getX() - xDown, (int) ev.getY() - yDown);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                resizeFrame.finishResize();
                // The frame stays after the resize ends, so the next down on its edge can start
                // another one.
                resizeFrame.prepareResize();
                resizing = false;
            }
            return true;
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && touchCompleteListener != null) {
            touchCompleteListener.cancelPress();
            touchCompleteListener = null;
        }
        return dragController != null && dragController.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchUnhandledMove(View focused, int direction) {
        return dragController != null && dragController.dispatchUnhandledMove(focused, direction);
    }

    public float getDescendantCoordRelativeToSelf(View descendant, int[] coord) {
        float scale = 1.0F;
        float[] pt = {coord[0], coord[1]};
        View view = descendant;
        // Climbs from the descendant to this layer, mapping the point into each parent in turn; if
        // this layer is not an ancestor, the loop ends after the top of the tree.
        while (view != this && view != null) {
            // Undoes scroll, scales about the pivot and adds the layout offset and translation.
            // With left 100, scale 0.5, pivot 50 and no scroll or translation, x 20 becomes 20*0.5
            // + 100 + 0.5*50 = 135.
            pt[0] = (pt[0] - view.getScrollX()) * view.getScaleX() + view.getLeft() + view.getTranslationX() + (1.0F - view.getScaleX()) * view.getPivotX();
            pt[1] = (pt[1] - view.getScrollY()) * view.getScaleY() + view.getTop() + view.getTranslationY() + (1.0F - view.getScaleY()) * view.getPivotY();
            // Only the horizontal scale is accumulated; the returned factor stands for both axes.
            scale *= view.getScaleX();
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        coord[0] = Math.round(pt[0]);
        coord[1] = Math.round(pt[1]);
        return scale;
    }

    public float getDescendantRectRelativeToSelf(Rect r, View descendant) {
        tmpXY[0] = 0;
        tmpXY[1] = 0;
        float scale = getDescendantCoordRelativeToSelf(descendant, tmpXY);
        // The mapped origin is the top-left corner, and both sides are the measured size times the
        // horizontal scale.
        r.set(tmpXY[0], tmpXY[1], (int) (tmpXY[0] + scale * descendant.getMeasuredWidth()), (int) (tmpXY[1] + scale * descendant.getMeasuredHeight()));
        return scale;
    }

    public float getDescendantRectRelativeToSelf(View descendant, Rect r) {
        return getDescendantRectRelativeToSelf(r, descendant);
    }

    public void animateView(final View view, final Rect from, final Rect to, final float finalAlpha, final float initScale, final float finalScale, int duration, final Interpolator motionInterpolator, final Interpolator alphaInterpolator, final Runnable onComplete, final int animationEndStyle, final View anchorView) {
        // Cancelling runs the earlier animation's end listener, so its completion runs and its
        // view is dealt with before this view takes over.
        if (dropAnimator != null) {
            dropAnimator.cancel();
        }
        animatedView = view;
        final float initAlpha = view.getAlpha();
        dropAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        dropAnimator.setDuration(duration);
        dropAnimator.setInterpolator(motionInterpolator);
        dropAnimator.addUpdateListener(animation -> {
            // The animated fraction is already eased by the motion interpolator; the alpha
            // interpolator, if any, is applied on top of that value.
            float t = animation.getAnimatedFraction();
            float alphaT = alphaInterpolator == null ? t : alphaInterpolator.getInterpolation(t);
            float scale = initScale + (finalScale - initScale) * t;
            // The rectangles are in this layer's coordinates, so the translation is taken from the
            // view's laid-out left. From 0 to 200 at t 0.5 with left 20, translationX is 80.
            view.setTranslationX(from.left + (to.left - from.left) * t - view.getLeft());
            view.setTranslationY(from.top + (to.top - from.top) * t - view.getTop());
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setAlpha(initAlpha + (finalAlpha - initAlpha) * alphaT);
        });
        dropAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onComplete != null) {
                    onComplete.run();
                }
                // End style 0 removes the view once it lands, but only when this layer is its
                // parent.
                if (animationEndStyle == 0 && view.getParent() == DragLayer.this) {
                    removeView(view);
                }
                animatedView = null;
            }
        });
        dropAnimator.start();
    }

    public void animateViewIntoPosition(View dragView, View child, int duration, Runnable onComplete, View anchorView) {
        Rect from = new Rect();
        // The start rectangle comes from window positions and the target from the descendant walk,
        // so the target includes ancestor scaling.
        getViewRectRelativeToSelf(dragView, from);
        Rect to = new Rect();
        float scale = getDescendantRectRelativeToSelf(to, child);
        // The real child stays hidden while the dragged view flies to it and is shown again before
        // the caller's completion runs.
        child.setVisibility(INVISIBLE);
        Runnable onFinish = () -> {
            child.setVisibility(VISIBLE);
            if (onComplete != null) {
                onComplete.run();
            }
        };
        // A negative duration means the default of 250 ms; the dragged view ends fully opaque at
        // the child's accumulated scale.
        animateView(dragView, from, to, 1.0F, dragView.getScaleX(), scale, duration < 0 ? 250 : duration, null, null, onFinish, 0, anchorView);
    }

    public final void getViewRectRelativeToSelf(View v, Rect r) {
        int[] loc = new int[2];
        getLocationInWindow(loc);
        int x = loc[0];
        int y = loc[1];
        v.getLocationInWindow(loc);
        // Both views are placed in the window, so their difference is the offset within this
        // layer; scale is ignored and the measured size is used.
        int left = loc[0] - x;
        int top = loc[1] - y;
        r.set(left, top, left + v.getMeasuredWidth(), top + v.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof LayoutParams && ((LayoutParams) params).customPosition) {
                LayoutParams lp = (LayoutParams) params;
                // lp.width and lp.height are used as pixel sizes, so a custom-positioned child
                // needs real sizes rather than match_parent or wrap_content.
                child.layout(lp.x, lp.y, lp.x + lp.width, lp.y + lp.height);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (overlayVisible && fadeView != null) {
            // While the overlay shows, each pass over the children also invalidates the fade view,
            // so it redraws along with this layer.
            fadeView.invalidate();
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof FrameLayout.LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Only width and height carry over; gravity and margins from the given params are dropped.
        return new LayoutParams(p.width, p.height);
    }

    /** Frame params that can also place a child at an absolute position. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        /**
         * x and y are read only when customPosition is set.
         */
        public int x;
        public int y;
        public boolean customPosition;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getHeight() {
            return height;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getX() {
            return x;
        }

        public void setY(int y) {
            this.y = y;
        }

        public int getY() {
            return y;
        }
    }
}
