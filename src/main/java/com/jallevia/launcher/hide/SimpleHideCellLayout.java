/*
 * Places each child in one cell of a grid: onMeasure derives every child's size and pixel position
 * from its column and row, and onLayout applies those stored positions with the whole grid shifted
 * to center it horizontally. The nested LayoutParams carry both the cell coordinates and the
 * computed positions between the two passes, so layout depends on a preceding measure. Cell size,
 * gaps and counts are public fields that are read directly during both passes.
 */
package com.jallevia.launcher.hide;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.Logger3;
import unnamed.PageChildCountProvider;
import unnamed.StringBuilderUtils;

/**
 * A fixed grid of equal cells. The owner sets cell size, gaps and counts before measuring, and
 * children must carry SimpleHideCellLayout.LayoutParams.
 */
public final class SimpleHideCellLayout extends ViewGroup implements PageChildCountProvider {

    /**
     * Owning view, through which animatePageVisibility reaches the apps list and context.
     */
    public SimpleHideAppsView pagedView;
    public int cellWidth;
    public int cellHeight;
    /**
     * Label size in pixels that the owning view applies to each icon view.
     */
    public int iconTextSize;
    public int horizontalGap;
    public int verticalGap;
    public int columnCount;
    public int rowCount;

    /**
     * Drops all children without requesting a new layout.
     */
    @Override
    public final void reset() {
        this.removeAllViewsInLayout();
    }

    /**
     * Other parameter types fail this check, so ViewGroup converts them through
     * generateLayoutParams when a child is added.
     */
    @Override
    public final boolean checkLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        return layoutParams instanceof LayoutParams;
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(final AttributeSet attrs) {
        return new LayoutParams(this.getContext(), attrs);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        return new LayoutParams(layoutParams);
    }

    @Override
    public final int getPageChildCount() {
        return 0;
    }

    /**
     * Uses the positions stored by onMeasure. Example: measured width 1000, 3 columns of 300 px,
     * 30 px gap and no padding give content 960 and offset 20, so column 1 starts at 330 + 20 =
     * 350.
     */
    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        final int contentWidth = this.getPaddingLeft() + this.getPaddingRight() + this.columnCount * this.cellWidth + this.horizontalGap * this.columnCount - this.horizontalGap;
        // Centers the grid horizontally
        final int offsetX = (this.getMeasuredWidth() - contentWidth) / 2;
        final int childCount = this.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = this.getChildAt(i);
            // GONE children are skipped and keep no layout position.
            if (child.getVisibility() != View.GONE) {
                final LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                final int childLeft = layoutParams.posX + offsetX;
                final int posY = layoutParams.posY;
                child.layout(childLeft, posY, layoutParams.width + childLeft, layoutParams.height + posY);
            }
        }
    }

    /**
     * Under AT_MOST width, both dimensions become exactly the grid's cells, gaps and padding,
     * whatever the height mode is; under EXACTLY, the given sizes are kept.
     */
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int verticalGap = this.verticalGap;
        final int cellHeight = this.cellHeight;
        final int horizontalGap = this.horizontalGap;
        final int cellWidth = this.cellWidth;
        final int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        final int mode2 = View.MeasureSpec.getMode(heightMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        // Only EXACTLY and AT_MOST specs are handled; UNSPECIFIED in either dimension is logged
        // and measurement stops there.
        if (mode == View.MeasureSpec.UNSPECIFIED || mode2 == View.MeasureSpec.UNSPECIFIED) {
            Logger3.error("SimpleCellLayout cannot have UNSPECIFIED dimensions");
            return;
        }
        final int paddingLeft = this.getPaddingLeft();
        final int paddingRight = this.getPaddingRight();
        final int paddingTop = this.getPaddingTop();
        final int paddingBottom = this.getPaddingBottom();

        if (mode == View.MeasureSpec.AT_MOST) {
            size = (this.columnCount * cellWidth + (paddingLeft + paddingRight) + (this.columnCount - 1) * horizontalGap);
            size2 = (this.rowCount * cellHeight + (paddingTop + paddingBottom) + (this.rowCount - 1) * verticalGap);
        }
        final int childCount = this.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = this.getChildAt(i);
            final LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            final int column = layoutParams.column;
            final int row = layoutParams.row;
            // Each child fills its cell minus margins and is measured EXACTLY. Example: column 2,
            // 300 px cells, 30 px gap, 10 px left padding and no margin give posX = 2*330 + 10 =
            // 670.
            layoutParams.width = cellWidth - layoutParams.leftMargin - layoutParams.rightMargin;
            layoutParams.height = cellHeight - layoutParams.topMargin - layoutParams.bottomMargin;
            layoutParams.posX = column * (cellWidth + horizontalGap) + (paddingLeft + layoutParams.leftMargin);
            layoutParams.posY = row * (cellHeight + verticalGap) + (paddingTop + layoutParams.topMargin);
            child.measure(View.MeasureSpec.makeMeasureSpec(layoutParams.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY));
        }
        this.setMeasuredDimension(size, size2);
    }

    /**
     * After default focus handling, asks for the focused child's drawing rectangle to be brought
     * on screen.
     */
    @Override
    public final void requestChildFocus(final View child, final View focused) {
        super.requestChildFocus(child, focused);
        if (child != null) {
            final Rect rect = new Rect();
            child.getDrawingRect(rect);
            this.requestRectangleOnScreen(rect);
        }
    }

    public SimpleHideCellLayout(final Context context) {
        super(context);
    }

    /**
     * Holds the cell column and row set by the owner, plus the posX and posY that onMeasure
     * computes for onLayout.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int column;
        public int posX;
        public int posY;
        public int row;

        public LayoutParams(final Context context, final AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(final ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
        }

        public LayoutParams(final int width, final int height) {
            super(width, height);
        }

        @Override
        public final String toString() {
            return StringBuilderUtils.appendIntAndString(new StringBuilder("(").append(this.column).append(", "), this.row, ")");
        }
    }
}
