/*
 * Draws one extra view, the pinned header, over the list rows and keeps it in step with the
 * section of the first visible row. setPinnedHeaderView installs it and asks for a new layout.
 * onMeasure and onLayout then size and place it, and onLayout calls configureHeader, which sets
 * the header's text, its vertical offset and optionally its alpha. dispatchDraw paints it after
 * the rows so it covers them, but only while headerVisible, which configureHeader sets.
 */
package com.jallevia.launcher.list;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

/**
 * A list that keeps the title of the section at its top pinned above the rows. The adapter
 * names the sections through SectionIndexer.
 */
public class PinnedHeaderListView extends ListView {
    /**
     * Not a child of the list; it is measured, laid out and drawn by hand in this class.
     */
    public View headerView;
    /**
     * Set only by configureHeader; false hides the header when there is no header view, no
     * SectionIndexer adapter or no rows.
     */
    public boolean headerVisible;
    public boolean headerTransparencyChanges;

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPinnedHeaderView(View view) {
        headerView = view;
        // With no fading edge, the rows under the header are not faded.
        setFadingEdgeLength(0);
        requestLayout();
    }

    public void setEnableHeaderTransparencyChanges(boolean enable) {
        headerTransparencyChanges = enable;
    }

    public void configureHeader(int firstVisibleItem) {
        ListAdapter adapter = getAdapter();
        if (headerView == null || !(adapter instanceof SectionIndexer) || adapter.getCount() == 0) {
            headerVisible = false;
            return;
        }
        SectionIndexer indexer = (SectionIndexer) adapter;
        Object[] sections = indexer.getSections();
        int section = indexer.getSectionForPosition(firstVisibleItem);
        if (headerView instanceof TextView && sections != null && section >= 0 && section < sections.length) {
            ((TextView) headerView).setText(String.valueOf(sections[section]));
        }
        // Start position of the next section, or -1 when the first visible row is in the last
        // section or there are no sections.
        int nextSectionStart = section + 1 < (sections == null ? 0 : sections.length) ? indexer.getPositionForSection(section + 1) : -1;
        int offset = 0;
        View first = getChildAt(0);
        // The header is pushed up only when the next section begins at the row just below the
        // first visible one. With a 40 px header and a first row whose bottom is at 25, offset is
        // min(0, 25 - 40) = -15; a bottom at 40 or more gives 0.
        if (nextSectionStart == firstVisibleItem + 1 && first != null) {
            offset = Math.min(0, first.getBottom() - headerView.getHeight());
        }
        headerView.layout(0, offset, headerView.getMeasuredWidth(), offset + headerView.getMeasuredHeight());
        if (headerTransparencyChanges && headerView.getHeight() > 0) {
            // Alpha falls as the header is pushed out: offset -15 with height 40 gives 1 - 0.375 =
            // 0.625, and offset 0 gives 1.
            headerView.setAlpha(1.0F + (float) offset / headerView.getHeight());
        }
        headerVisible = true;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // The header is measured with the list's own specs, so it can be as wide as the list.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
            configureHeader(getFirstVisiblePosition());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Rows are drawn first and the header after them, so it lies on top.
        super.dispatchDraw(canvas);
        if (headerVisible && headerView != null) {
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }
}
