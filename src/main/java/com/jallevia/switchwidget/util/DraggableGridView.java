/*
 * Grid of switch tiles laid out as equal square cells, a set number per row. setAdapter fills it
 * from the switch names of the activity the adapter wraps, and onMeasure and onLayout share one
 * cell formula. Dragging is driven from outside through the two indices: c() eases the dragged
 * tile back, b() moves it to the target slot, and a() resets the indices.
 */
package com.jallevia.switchwidget.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.jallevia.switchwidget.SettingSwitchActivity;

import unnamed.ObjectWrapper;
import unnamed.SwitchBase;
import unnamed.SwitchView;

public class DraggableGridView extends ViewGroup {
    /**
     * Duration in milliseconds of the scale-back animation in c().
     */
    public static final int z = 150;
    public ObjectWrapper adapter;
    public int column = 4;
    public int horizontalSpacing;
    public int verticalSpacing;
    public boolean draggable = true;
    /**
     * Child indices of the tile being dragged and of its drop slot; -1 means none.
     */
    public int draggedIndex = -1;
    public int targetIndex = -1;

    public DraggableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ObjectWrapper adapter) {
        this.adapter = adapter;
        removeAllViews();
        // Rebuilds all tiles. A name SwitchBase.forName cannot resolve gets no tile, so child
        // indices count only resolved names.
        for (Object name : ((SettingSwitchActivity) adapter.target).switchNames) {
            SwitchBase template = SwitchBase.forName(getContext(), (String) name);
            if (template != null) {
                SwitchView tile = new SwitchView(getContext(), template);
                tile.labelView.setTextColor(getResources().getColor(android.R.color.white));
                addView(tile);
            }
        }
        requestLayout();
    }

    public void setColumn(int column) {
        // Clamped to at least 1, which keeps the divisions in onMeasure and onLayout away from
        // zero.
        this.column = Math.max(1, column);
        requestLayout();
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setHorizontalSpacing(int spacing) {
        this.horizontalSpacing = spacing;
        requestLayout();
    }

    public void setVerticalSpacing(int spacing) {
        this.verticalSpacing = spacing;
        requestLayout();
    }

    public void c() {
        if (this.draggedIndex >= 0) {
            getChildAt(this.draggedIndex).animate().scaleX(1f).scaleY(1f).setDuration(z).start();
        }
    }

    public void b() {
        // With children A, B, C, D, dragged 0 and target 2: removing A leaves B, C, D, and
        // inserting at 2 gives B, C, A, D, so A ends at index 2.
        if (this.draggedIndex >= 0 && this.targetIndex >= 0 && this.draggedIndex != this.targetIndex) {
            View dragged = getChildAt(this.draggedIndex);
            removeViewAt(this.draggedIndex);
            addView(dragged, this.targetIndex);
        }
    }

    /**
     * Call after b(), since this clears the indices b() reads, then lays the tiles out in their
     * new order.
     */
    public void a() {
        this.draggedIndex = -1;
        this.targetIndex = -1;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width 1000, 4 columns and spacing 20 give cells of (1000-60)/4 = 235; 10 children make
        // (10+3)/4 = 3 rows, and no children give height 0.
        int cell = (width - this.horizontalSpacing * (this.column - 1)) / this.column;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        int rows = (getChildCount() + this.column - 1) / this.column;
        setMeasuredDimension(width, rows * cell + Math.max(0, rows - 1) * this.verticalSpacing);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = (r - l - this.horizontalSpacing * (this.column - 1)) / this.column;
        for (int i = 0; i < getChildCount(); i++) {
            // Fills rows left to right: with 4 columns, child 5 lands in column 1 of row 1.
            int left = (i % this.column) * (cell + this.horizontalSpacing);
            int top = (i / this.column) * (cell + this.verticalSpacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
