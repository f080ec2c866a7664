/*
 * Adds an alternative page-snapping animation to PagedView, chosen by scroll mode. initScrolling
 * reads getScrollMode once. In mode 1, which is what this class returns, every snap and scroll
 * step goes to the parent. Mode 0 installs a Scroller driven by a ScrollInterpolator and routes
 * snapToPage, snapToNearestPage and snapToPageWithVelocity through animateToPage. In mode 0,
 * computeScroll also eases the view toward scrollAnchor with exponential decay while touchState is
 * 1, and subclasses choose a mode by overriding getScrollMode.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Scroller;

import unnamed.ScrollInterpolator;

public abstract class SmoothPagedView extends PagedView {
    /**
     * Negative time constant of about -0.0556 used by computeScroll; 16 ms of elapsed time gives
     * exp(0.016 / -0.0556) = exp(-0.288) = 0.75.
     */
    public static final float decayConstant = (float) (0.016d / Math.log(0.75d));
    public float flingFactor;
    public float maxFlingVelocity2;
    public int scrollMode;
    public ScrollInterpolator scrollInterpolator;
    private int snapVelocity;

    public SmoothPagedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothPagedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.horizontalFirst = false;
        this.deferScrollUpdate = this.scrollMode != 1;
    }

    /**
     * Used only in mode 0, for both snapToPage and snapToPageWithVelocity.
     */
    public final void animateToPage(int whichPage, boolean immediate) {
        // Clamps the target into 0..childCount-1 and counts at least one page of travel, so even a
        // snap to the current page gets a nonzero distance.
        int page = Math.max(0, Math.min(whichPage, getChildCount() - 1));
        int pageDistance = Math.max(1, Math.abs(page - this.currentPage));
        int delta = getPageScrollOffset(page) - this.requestedScrollX;
        // Base time grows by 100 per page of travel; a two-page jump gives (2 + 1) * 100 = 300.
        int baseDuration = (pageDistance + 1) * 100;
        if (!this.scroller.isFinished()) {
            this.scroller.abortAnimation();
        }
        if (immediate) {
            // Immediate snaps spread the interpolator factor over the distance; a three-page fling
            // gives 1.3 / 3, about 0.433, while a plain snap uses 0.
            this.scrollInterpolator.factor = pageDistance > 0 ? 1.3f / pageDistance : 1.3f;
        } else {
            this.scrollInterpolator.factor = 0.0f;
        }
        // The pending fling velocity is read and cleared here, so a later plain snapToPage does
        // not reuse it.
        int velocity = Math.abs(this.snapVelocity);
        this.snapVelocity = 0;
        int duration;
        if (velocity > 0) {
            float pageDuration = baseDuration;
            // Faster flings shorten the added time: with base 300, velocity 2500 gives 300 / 1 *
            // 0.4 + 300 = 420, and velocity 5000 gives 150 * 0.4 + 300 = 360.
            duration = (int) (pageDuration / (velocity / this.maxFlingVelocity2) * this.flingFactor + pageDuration);
        } else {
            // With no velocity, as from snapToPage or snapToNearestPage, a flat 100 is added, so a
            // one-page snap takes 300.
            duration = baseDuration + 100;
        }
        snapToPage(page, delta, duration, false);
    }

    @Override
    public final void initScrolling() {
        super.initScrolling();
        this.scrollMode = getScrollMode();
        if (this.scrollMode == 0) {
            this.maxFlingVelocity2 = 2500.0f;
            this.flingFactor = 0.4f;
            this.scrollInterpolator = new ScrollInterpolator();
            // Only mode 0 replaces the scroller; in mode 1 it stays as super.initScrolling left
            // it.
            this.scroller = new Scroller(getContext(), this.scrollInterpolator);
        }
    }

    @Override // android.view.View
    public void computeScroll() {
        if (this.scrollMode == 1) {
            advanceScroll();
        } else {
            // While the scroller is still animating, or touchState is not 1, nothing more is done
            // this frame.
            if (advanceScroll() || this.touchState != 1) {
                return;
            }
            float currentTime = System.nanoTime() / 1.0E9f;
            // Elapsed seconds divided by the negative constant; after 16 ms the factor is 0.75, so
            // the view moves to requestedScrollX plus 75% of the gap to scrollAnchor.
            float t = (currentTime - this.lastScrollTime) / decayConstant;
            float factor = (float) Math.exp(t);
            float offset = this.scrollAnchor - this.requestedScrollX;
            scrollTo(Math.round(this.requestedScrollX + (factor * offset)), getScrollY());
            this.lastScrollTime = currentTime;
            // Keeps requesting frames until the gap is within one pixel.
            if (offset > 1.0f || offset < -1.0f) {
                invalidate();
            }
        }
    }

    /**
     * Mode 1 keeps PagedView's own snapping; a subclass returns 0 to get the interpolated snapping
     * of this class.
     */
    public int getScrollMode() {
        return 1;
    }

    @Override
    public final void snapToNearestPage() {
        if (this.scrollMode == 1) {
            super.snapToNearestPage();
        } else {
            snapToPageWithVelocity(getPageNearestToCenterOfScreen(), 0);
        }
    }

    @Override
    public final void snapToPage(int whichPage) {
        if (this.scrollMode == 1) {
            super.snapToPage(whichPage);
        } else {
            animateToPage(whichPage, false);
        }
    }

    @Override
    public final void snapToPageWithVelocity(int whichPage, int velocity) {
        if (this.scrollMode == 1) {
            super.snapToPageWithVelocity(whichPage, velocity);
        } else {
            // Stored for animateToPage, which reads it and clears it.
            this.snapVelocity = velocity;
            animateToPage(whichPage, true);
        }
    }
}
