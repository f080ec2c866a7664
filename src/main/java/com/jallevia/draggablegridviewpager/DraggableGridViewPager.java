/*
 * Horizontally paged grid. An adapter supplies every item as a child view, each child fills one
 * cell of a columns-by-rows grid, and the pages sit side by side in scroll space. Touch handling
 * takes over horizontal drags past a 24 px threshold, scrolls by the finger's movement, and on
 * release snaps to the nearest page through the Scroller, which computeScroll advances frame by
 * frame. Any adapter data change rebuilds every child through the shared observer, and a change of
 * page is reported to the page listener.
 */
package com.jallevia.draggablegridviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import unnamed.CallbackHost;
import unnamed.DraggableGridAdapter;
import unnamed.ItemLongClickHandler;
import unnamed.NoOpItemClickListener;
import unnamed.PageChangeHandler;

public class DraggableGridViewPager extends ViewGroup {
    public final Scroller scroller;
    /**
     * Grid size per page; with the defaults, one page holds 16 items.
     */
    public int columns = 4;
    public int rows = 4;
    public int currentPage;
    public DraggableGridAdapter adapter;
    public PageChangeHandler pageChangeListener;
    public NoOpItemClickListener itemClickListener;
    public ItemLongClickHandler itemLongClickListener;
    public CallbackHost rearrangeListener;
    /**
     * downX anchors the drag threshold test; lastX is the previous touch x, used to scroll by each
     * move's delta.
     */
    public float downX;
    public float lastX;
    public boolean dragging;
    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public DraggableGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scroller = new Scroller(context);
    }

    public void setAdapter(DraggableGridAdapter adapter) {
        // The observer is removed from the previous adapter first, so its later changes no longer
        // rebuild this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(this.observer);
        }
        this.adapter = adapter;
        // The new adapter must not be null, because the observer is registered on it directly.
        adapter.registerDataSetObserver(this.observer);
        populate();
    }

    public void setOnPageChangeListener(PageChangeHandler listener) {
        this.pageChangeListener = listener;
    }

    public void setOnItemClickListener(NoOpItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(ItemLongClickHandler listener) {
        this.itemLongClickListener = listener;
    }

    public void setOnRearrangeListener(CallbackHost listener) {
        this.rearrangeListener = listener;
    }

    /**
     * Rebuilds every child from scratch, passing no recycled view to getView. Each listener
     * captures its own position and reports it as both position and id, with a null parent.
     */
    public void populate() {
        removeAllViews();
        if (this.adapter == null) {
            return;
        }
        for (int i = 0; i < this.adapter.getCount(); i++) {
            View child = this.adapter.getView(i, null, this);
            int position = i;
            child.setOnClickListener(v -> {
                if (this.itemClickListener != null) {
                    this.itemClickListener.onItemClick(null, v, position, position);
                }
            });
            // With no long-click listener, this returns false, so the long press is not consumed.
            child.setOnLongClickListener(v -> this.itemLongClickListener != null && this.itemLongClickListener.onItemLongClick(null, v, position, position));
            addView(child);
        }
        requestLayout();
    }

    public int getPageCount() {
        int perPage = this.columns * this.rows;
        // Ceiling division with a floor of one page. For example, 17 children at 16 per page gives
        // (17+15)/16 = 2 pages, and 0 children still gives 1.
        return Math.max(1, (getChildCount() + perPage - 1) / perPage);
    }

    /**
     * Snaps to the page nearest the current scroll. For example, with width 1000 and scrollX 1400,
     * it rounds to page 1 and scrolls by -400 over 300 ms; the result is clamped to the valid page
     * range.
     */
    public static void b(DraggableGridViewPager pager) {
        int width = Math.max(1, pager.getWidth());
        int page = Math.max(0, Math.min(pager.getPageCount() - 1, Math.round((float) pager.getScrollX() / width)));
        pager.scroller.startScroll(pager.getScrollX(), 0, page * width - pager.getScrollX(), 0, 300);
        // The listener is told only when the page actually changes.
        if (page != pager.currentPage) {
            pager.currentPage = page;
            if (pager.pageChangeListener != null) {
                pager.pageChangeListener.onPageSelected(page);
            }
        }
        // The invalidate starts the draw cycle that makes computeScroll advance the Scroller.
        pager.invalidate();
    }

    @Override
    public void computeScroll() {
        // While the Scroller is running, each frame moves to its current x and requests another
        // frame.
        if (this.scroller.computeScrollOffset()) {
            scrollTo(this.scroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // ACTION_DOWN resets the drag state. Once the finger moves more than 24 px horizontally,
        // the gesture is intercepted, so the children stop getting its events and onTouchEvent
        // scrolls instead; vertical movement never triggers this.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.downX = this.lastX = event.getX();
            this.dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - this.downX) > 24) {
            this.dragging = true;
        }
        return this.dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises scrollX, so the content follows the finger.
                scrollBy((int) (this.lastX - event.getX()), 0);
                this.lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                b(this);
                return true;
            // Every other action is also consumed, so the view keeps receiving the rest of the
            // gesture.
            default:
                return true;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used whatever their mode, so the view always fills what its parent
        // offers.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Integer division drops any remainder; a 1030 px width over 4 columns gives 257 px cells.
        int cellWidth = width / this.columns;
        int cellHeight = height / this.rows;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int bottom) {
        int width = r - l;
        int cellWidth = width / this.columns;
        int cellHeight = (bottom - t) / this.rows;
        int perPage = this.columns * this.rows;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i goes to page i / perPage, in cell i % perPage, offset by whole page widths.
            // For example, with 16 per page and 4 columns, child 21 is on page 1 at column 1, row
            // 1.
            int page = i / perPage;
            int index = i % perPage;
            int left = page * width + (index % this.columns) * cellWidth;
            int top = (index / this.columns) * cellHeight;
            getChildAt(i).layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
