/*
 * Holds the state of a fast-scroll thumb and its popup for a BaseRecyclerView and turns touches
 * and scroll positions into thumb placement. handleTouch starts a drag once a touch that began on
 * the thumb moves past the touch slop. It then clamps the thumb between the view's paddings,
 * converts its position to a scroll fraction and places the section popup. updateThumbPosition
 * follows scrolling when not dragging. Each change invalidates only the affected thumb column or
 * popup area, and animateExpand animates width, track alpha and color through the public getter
 * and setter pairs.
 */
package com.jallevia.launcher;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import unnamed.AnimatorUpdateHandler;
import unnamed.LauncherUtilities;
import unnamed.ThemePrefs;

public class BaseRecyclerViewFastScrollBar {

    public BaseRecyclerViewFastScrollPopup popup;
    public BaseRecyclerView recyclerView;
    public boolean dragging;
    public boolean trackVisible;
    public AnimatorSet animatorSet;
    public Paint trackPaint;
    /**
     * Top-left of the thumb in view pixels; (-1, -1) until first placed.
     */
    public Point thumbPosition;
    public Paint thumbPaint;
    public Rect hitRect;
    public Rect invalidRect;
    public int inactiveColor;
    public int activeColor;
    /**
     * Distance from the thumb's top to the finger, so the thumb keeps its grip point while
     * dragging.
     */
    public int dragOffset;
    public int thumbWidth;
    public int thumbMinWidth;
    public int thumbMaxWidth;
    public int thumbHeight;
    /**
     * Largest thumb x seen, ignoring 0 and -1; the view draws the thumb's oval cap from it.
     */
    public int maxTouchX;
    public int touchInset;
    /**
     * Scroll-derived thumb y passed to the last updateThumbPosition call.
     */
    public int lastTouchY;
    /**
     * Thumb top left by the last drag; 0 means the thumb simply follows the scroll position.
     */
    public int thumbY;

    /**
     * Any running set is cancelled first, so two sets never write the same properties.
     * ObjectAnimator given a single value reads the start through getTrackAlpha and getWidth by
     * reflection, so those public names must match the property strings. All three animations run
     * together for 150 ms.
     */
    public final void animateExpand(boolean expand) {
        if (this.animatorSet != null) {
            this.animatorSet.cancel();
        }

        int[] alphaValues = new int[]{30};
        ObjectAnimator alphaAnimator = ObjectAnimator.ofInt(this, "trackAlpha", alphaValues);
        int targetWidth;
        if (expand) {
            targetWidth = this.thumbMaxWidth;
        } else {
            targetWidth = this.thumbMinWidth;
        }

        int[] widthValues = new int[]{targetWidth};
        ObjectAnimator widthAnimator = ObjectAnimator.ofInt(this, "width", widthValues);
        ArgbEvaluator evaluator = new ArgbEvaluator();
        int currentColor = this.thumbPaint.getColor();
        int targetColor;
        if (expand) {
            targetColor = this.activeColor;
        } else {
            targetColor = this.inactiveColor;
        }

        // The color animates from the paint's current color, so a reversed animation starts where
        // the last one stopped; the update listener receives each interpolated value.
        Object[] colorValues = new Object[]{currentColor, targetColor};
        ValueAnimator colorAnimator = ValueAnimator.ofObject(evaluator, colorValues);
        colorAnimator.addUpdateListener(new AnimatorUpdateHandler(0, this));
        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(alphaAnimator, widthAnimator, colorAnimator);
        this.animatorSet.setDuration(150L);
        this.animatorSet.start();
    }

    public final void handleTouch(int downX, int downY, int currentY, MotionEvent event) {
        BaseRecyclerViewFastScrollPopup popup = this.popup;
        BaseRecyclerView view = this.recyclerView;
        ViewConfiguration config = ViewConfiguration.get(view.getContext());
        int action = event.getAction();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A down on the thumb records the finger's offset from the thumb top; a down
                // elsewhere leaves state untouched.
                if (this.isTouchInside(downX, downY)) {
                    this.dragOffset = downY - this.thumbPosition.y;
                    return;
                }
                return;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.dragOffset = 0;
                // When no drag was active, execution falls through to default and returns.
                if (this.dragging) {
                    this.dragging = false;
                    popup.animateVisibility(false);
                    this.animateExpand(false);
                    return;
                }
            default:
                return;
            case MotionEvent.ACTION_MOVE:
                // A drag starts only for a gesture that began on the thumb and moved vertically
                // beyond the system touch slop; the parent is then told not to intercept, so it
                // cannot take over the gesture.
                if (!this.dragging && this.isTouchInside(downX, downY)) {
                    if (Math.abs(y - downY) > config.getScaledTouchSlop()) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        this.dragging = true;
                        this.dragOffset += currentY - downY;
                        popup.animateVisibility(true);
                        this.animateExpand(true);
                    }
                }

                if (this.dragging) {
                    int top = view.getBackgroundPadding().top;
                    int bottom = view.getHeight() - view.getBackgroundPadding().bottom - this.thumbHeight;
                    // The thumb top is clamped to [top, bottom] and mapped to a fraction: with top
                    // 0, bottom 900 and y minus dragOffset at 450, the fraction is 0.5.
                    float thumbTop = Math.max((float) top, Math.min((float) bottom, (float) (y - this.dragOffset)));
                    float fraction = (thumbTop - (float) top) / (float) (bottom - top);
                    String sectionName = view.getSectionName(fraction);
                    // Popup text is refreshed only for one specific pair of sort-order and
                    // guide-bar preferences, and text bounds are measured again only when the
                    // section name changes.
                    if (ThemePrefs.getAppsSortOrder(LauncherApplication.instance) == 5 && ThemePrefs.getColorGuideBarChosen(LauncherApplication.instance) == 0) {
                        Paint textPaint = popup.textPaint;
                        Rect textBounds = popup.textBounds;
                        if (!sectionName.equals(popup.sectionName)) {
                            popup.sectionName = sectionName;
                            textPaint.getTextBounds(sectionName, 0, sectionName.length(), textBounds);
                            // The right edge is widened to the measured advance width, which the
                            // centering in dispatchDraw relies on.
                            textBounds.right = (int) ((float) textBounds.left + textPaint.measureText(sectionName));
                        }

                        popup.animateVisibility(!sectionName.isEmpty());
                    }

                    Rect textBounds = popup.textBounds;
                    int size = popup.size;
                    Rect invalidateRect = popup.invalidateRect;
                    Rect bounds = popup.bounds;
                    // The old bounds are saved so the union below also repaints where the popup
                    // was.
                    invalidateRect.set(bounds);
                    if (popup.alpha > 0.0F && popup.sectionName != null) {
                        int maxScrollbarWidth = view.getMaxScrollbarWidth();
                        // Width is at least size and grows with long text: size 100 with text 30
                        // tall and 120 wide gives (70 / 2) * 2 + 120 = 190.
                        int width = Math.max(size, (size - textBounds.height()) / 2 * 2 + textBounds.width());
                        int edge;
                        if (LauncherUtilities.isRtlLayout(popup.resources)) {
                            edge = view.getBackgroundPadding().left + view.getMaxScrollbarWidth() * 2;
                            bounds.left = edge;
                            bounds.right = edge + width;
                        } else {
                            edge = view.getWidth();
                            edge -= view.getBackgroundPadding().right;
                            edge -= view.getMaxScrollbarWidth() * 2;
                            bounds.right = edge;
                            bounds.left = edge - width;
                        }

                        // The popup sits one and a half sizes above the finger, clamped to stay a
                        // max scrollbar width inside the view: currentY 400 with size 100 gives
                        // top 250.
                        bounds.top = currentY - (int) ((float) size * 1.5F);
                        bounds.top = Math.max(maxScrollbarWidth, Math.min(bounds.top, view.getHeight() - maxScrollbarWidth - size));
                        bounds.bottom = bounds.top + size;
                    } else {
                        bounds.setEmpty();
                    }

                    invalidateRect.union(bounds);
                    view.invalidate(invalidateRect);
                    this.thumbY = (int) thumbTop;
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Rebuilds hitRect from the current thumb before testing; Rect.inset shrinks it for a positive
     * touchInset and grows it for a negative one. canScrollVertically also reads this rect.
     */
    public final boolean isTouchInside(int x, int y) {
        Rect rect = this.hitRect;
        Point pos = this.thumbPosition;
        int left = pos.x;
        int top = pos.y;
        rect.set(left, top, this.thumbWidth + left, this.thumbHeight + top);
        int inset = this.touchInset;
        rect.inset(inset, inset);
        return rect.contains(x, y);
    }

    /**
     * When not dragging and thumbY is set, the dragged thumb drifts toward the scroll position in
     * proportion to the scroll change. For example, bottom 900, thumbY 300, last 400 and new 460
     * give delta 60, ranges 600 and 500, a shift of 72 and thumbY 372.
     */
    public final void updateThumbPosition(int x, int scrollY) {
        // skip if not changed
        if (thumbPosition.x == x && lastTouchY == scrollY) return;
        int newThumbY = thumbY;
        if (!dragging) {
            if (thumbY != 0) {
                int bottomScrollTop = recyclerView.getHeight() - recyclerView.getBackgroundPadding().bottom - thumbHeight;
                int previousY = lastTouchY;
                int delta = scrollY - previousY;
                if (delta != 0) {
                    int shift = thumbY;
                    int superRange = bottomScrollTop - shift;
                    int range = bottomScrollTop - previousY;
                    // Zero ranges are replaced by 1 to avoid dividing by zero.
                    float shiftRaw = (superRange == 0 ? 1 : superRange) * delta * 1.0F / (range != 0 ? range : 1);
                    // A negative shift is applied only when the thumb is at or below the target,
                    // and a positive one only when it is at or above it, so the thumb never moves
                    // away from the scroll position.
                    if ((!(shiftRaw < 0.0F) || shift >= scrollY) && (!(shiftRaw > 0.0F) || shift <= scrollY)) {
                        thumbY = (int) Math.min(bottomScrollTop, Math.max(0.0F, shift + shiftRaw));
                    }
                }
                newThumbY = thumbY;
            } else {
                thumbY = 0;
                newThumbY = scrollY;
            }
        }

        lastTouchY = scrollY;
        Rect rect = invalidRect;
        int oldX = thumbPosition.x;
        // The old and new thumb columns are unioned, so the redraw erases the old thumb.
        rect.set(oldX, 0, thumbWidth + oldX, recyclerView.getHeight());
        thumbPosition.set(x, newThumbY);
        // Values 0 and -1 are skipped when tracking maxTouchX.
        if (x != -1 && x != 0) {
            if (maxTouchX == 0) {
                maxTouchX = x;
            } else {
                maxTouchX = Math.max(x, maxTouchX);
            }
        }

        rect.union(new Rect(thumbPosition.x, 0, thumbWidth + thumbPosition.x, recyclerView.getHeight()));
        recyclerView.invalidate(rect);
    }

    public int getWidth() {
        return thumbWidth;
    }

    /**
     * Invalidates the union of the old and new widths, so shrinking also clears the trimmed
     * pixels; animateExpand calls this through the width property.
     */
    public void setWidth(int width) {
        Rect rect = invalidRect;
        rect.set(thumbPosition.x, 0, thumbPosition.x + thumbWidth, recyclerView.getHeight());
        thumbWidth = width;
        rect.union(new Rect(thumbPosition.x, 0, thumbPosition.x + thumbWidth, recyclerView.getHeight()));
        recyclerView.invalidate(rect);
    }

    public int getTrackAlpha() {
        return this.trackPaint.getAlpha();
    }

    /**
     * Target of the trackAlpha animation; redraws the thumb's full-height column.
     */
    public void setTrackAlpha(int alpha) {
        trackPaint.setAlpha(alpha);
        Rect rect = invalidRect;
        rect.set(thumbPosition.x, 0, thumbWidth + thumbPosition.x, recyclerView.getHeight());
        recyclerView.invalidate(rect);
    }
}
