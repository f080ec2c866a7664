/*
 * Lays out children as a uniform grid of equal cells, filled by child index from left to right.
 * onMeasure derives one cell size from the parent's spec and rowCount and columnCount, each
 * floored at 1, and measures every child to exactly that size. onLayout then places each child
 * from those measured sizes, so it relies on onMeasure having run first.
 */
package com.tortadex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class GridView extends ViewGroup {
    public int rowCount = 1;
    public int columnCount = 1;

    public GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int columns = Math.max(1, this.columnCount);
        int rows = Math.max(1, this.rowCount);
        int cellWidth = width / columns;
        // When height is UNSPECIFIED the cells become square; otherwise the height splits evenly,
        // e.g. 1080x1200 with 4 columns and 3 rows gives 270x400 cells.
        int cellHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? cellWidth : height / rows;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        // With UNSPECIFIED height the view claims rows times cellHeight, e.g. 3 rows of 270 give
        // 810.
        setMeasuredDimension(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? cellHeight * rows : height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = Math.max(1, this.columnCount);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child i goes to column i % columns and row i / columns, e.g. child 5 with 4 columns
            // sits at column 1, row 1; children past rows * columns continue onto further rows.
            int left = (i % columns) * child.getMeasuredWidth();
            int top = (i / columns) * child.getMeasuredHeight();
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
