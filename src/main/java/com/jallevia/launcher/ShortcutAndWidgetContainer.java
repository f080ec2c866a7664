/*
 * Holds the item views of one cell grid: setCellDimensions stores the cell size, gaps and column
 * count, onMeasure passes them to each child's CellLayout.LayoutParams.setup and measures the
 * child to exactly lp.width by lp.height, and onLayout places it at lp.x, lp.y. setCellDimensions
 * must run before a measure pass, because the int fields start at 0.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.view.View;

/**
 * The layer of a CellLayout that holds its icons and widgets and places each child at the pixel
 * position of its cell.
 */
public class ShortcutAndWidgetContainer extends ShortcutsContainer {
    public int cellWidth;
    public int cellHeight;
    public int widthGap;
    public int heightGap;
    public int countX;
    public boolean invertIfRtl;

    public ShortcutAndWidgetContainer(Context context) {
        super(context);
    }

    public final void setCellDimensions(int cellWidth, int cellHeight, int widthGap, int heightGap, int countX) {
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.widthGap = widthGap;
        this.heightGap = heightGap;
        this.countX = countX;
    }

    /**
     * Hit test in cell units: returns the first child whose span covers (x, y), or null. A child
     * at cellX 1 with cellHSpan 2 answers for x 1 and 2 but not 3.
     */
    public final View getChildAt(int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            if (lp.cellX <= x && x < lp.cellX + lp.cellHSpan && lp.cellY <= y && y < lp.cellY + lp.cellVSpan) {
                return child;
            }
        }
        return null;
    }

    public final View getViewAt(int x, int y) {
        return getChildAt(x, y);
    }

    public final void measureChild(View child) {
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
        // Mirroring is passed to setup only when invertIfRtl is set and the layout direction is
        // right-to-left.
        lp.setup(cellWidth, cellHeight, widthGap, heightGap, invertIfRtl && getLayoutDirection() == LAYOUT_DIRECTION_RTL, countX);
        child.measure(MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
    }

    public final void buildLayer() {
        setLayerType(LAYER_TYPE_HARDWARE, null);
        super.buildLayer();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i));
        }
        // Takes the full size the parent offers, whatever the children need.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children keep their old bounds and take no space.
            if (child.getVisibility() != GONE) {
                CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
                child.layout(lp.x, lp.y, lp.x + lp.width, lp.y + lp.height);
            }
        }
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }
}
