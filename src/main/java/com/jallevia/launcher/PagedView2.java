/*
 * A PagedView whose move events go through determineScrollingStart, which by default calls
 * handleDragging with a slop factor of 1, so subclasses can override it to change how paging
 * starts. It records the current page after each page change and sets singerTv on each touch down
 * before the base class intercepts. When refreshing or clearing pages, it treats them as
 * CellLayouts.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A paged view whose pages are cell layouts, as the dock uses it. Subclasses decide when a move
 * starts paging through determineScrollingStart.
 */
public class PagedView2 extends PagedView {
    public boolean DEFAULT_INDEX;
    public boolean mediaController;
    public boolean transposed;
    public boolean singerTv;
    public int currentPageIndex;
    public final float mClockFreeStyleBean;

    public PagedView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Touch slop in pixels for this device, read once.
        mClockFreeStyleBean = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void handleMoveEvent(MotionEvent ev) {
        determineScrollingStart(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Set on every down, before the base class decides whether to intercept.
            singerTv = true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void determineScrollingStart(MotionEvent ev) {
        determineScrollingStartWithSlop(ev, 1.0F);
    }

    public final void determineScrollingStartWithSlop(MotionEvent ev, float slopFactor) {
        handleDragging(ev, slopFactor);
    }

    @Override
    public void notifyPageChanged() {
        super.notifyPageChanged();
        // Read after the base class has handled the change.
        currentPageIndex = getCurrentPage();
    }

    public void setAllowLongPress(boolean allow) {
        allowLongPress = allow;
    }

    public void setInsets(Rect insets) {
    }

    public void removeAllViewsOnPage(int page, boolean animate) {
        View child = getChildAt(page);
        if (child instanceof CellLayout) {
            ((CellLayout) child).removeAllItems();
        }
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // Recomputes the visible page range so the new page is counted before the redraw.
        needsRedraw = true;
        updateVisiblePageRange();
        invalidate();
    }

    @Override
    public void refreshPages() {
        // Every page must be a CellLayout, since this cast is unchecked.
        for (int i = 0; i < getChildCount(); i++) {
            ((CellLayout) getChildAt(i)).refreshLayout();
        }
    }

    @Override
    public void animatePageVisibility(int pageIndex, boolean animate) {
        View page = getChildAt(pageIndex);
        if (page != null) {
            // Shows the page at once, whatever animate says; an index with no child is ignored.
            page.setVisibility(VISIBLE);
        }
    }
}
