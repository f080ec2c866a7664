/*
 * Grid layout manager whose m0 override sizes itself from measured child sizes. For each position
 * up to H() it measures a child and adds one row or column size per group of F positions. It then
 * passes the resulting width and height to RecyclerView.j, using the given spec size instead for
 * any axis measured EXACTLY.
 */
package com.example.search.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l;

import unnamed.RecyclerState;

public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Scratch pair reused on every pass: index 0 is width and index 1 is height, both including
     * margins. A position whose child is not measured keeps the previous values, which start at 0.
     */
    public final int[] measuredSizes;

    public FullyGridLayoutManager(int spanCount) {
        super(spanCount);
        measuredSizes = new int[2];
    }

    @Override
    public final void m0(l recycler, RecyclerState state, int widthSpec, int heightSpec) {
        int modeWidth = View.MeasureSpec.getMode(widthSpec);
        int modeHeight = View.MeasureSpec.getMode(heightSpec);
        int sizeWidth = View.MeasureSpec.getSize(widthSpec);
        int sizeHeight = View.MeasureSpec.getSize(heightSpec);
        int itemCount = H();
        int spanCount = F;
        int currentWidth = 0;
        int currentHeight = 0;
        for (int position = 0; position < itemCount; position++) {
            int childWidthParentSpec = View.MeasureSpec.makeMeasureSpec(position, View.MeasureSpec.UNSPECIFIED);
            int childHeightParentSpec = View.MeasureSpec.makeMeasureSpec(position, View.MeasureSpec.UNSPECIFIED);
            int count = H();
            int[] measuredDimension = measuredSizes;
            if (position < count) {
                // Any exception while getting or measuring the child is printed, and the loop goes
                // on with the sizes already in measuredSizes.
                try {
                    View child = recycler.d(0);
                    if (child != null) {
                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                        int childWidthSpec = ViewGroup.getChildMeasureSpec(childWidthParentSpec, K() + L(), layoutParams.width);
                        int childHeightSpec = ViewGroup.getChildMeasureSpec(childHeightParentSpec, M() + J(), ((ViewGroup.MarginLayoutParams) layoutParams).height);
                        child.measure(childWidthSpec, childHeightSpec);
                        measuredDimension[0] = child.getMeasuredWidth() + ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
                        measuredDimension[1] = child.getMeasuredHeight() + ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin + ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
                        recycler.i(child);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // When p is 0, width grows once per group of spanCount positions and height is taken
            // from position 0; otherwise the axes swap. Example with p not 0: spanCount 3 and
            // seven positions each measured 100 by 50. Positions 0, 3 and 6 add height, giving
            // 150, and width stays 100.
            if (p == 0) {
                if (position % spanCount == 0) {
                    currentWidth += measuredDimension[0];
                }
                if (position == 0) {
                    currentHeight = measuredDimension[1];
                }
            } else {
                if (position % spanCount == 0) {
                    currentHeight += measuredDimension[1];
                }
                if (position == 0) {
                    currentWidth = measuredDimension[0];
                }
            }
        }
        // EXACTLY specs win over the computed size. AT_MOST and UNSPECIFIED both take the computed
        // value, which is not capped by sizeWidth or sizeHeight.
        int width = modeWidth == View.MeasureSpec.EXACTLY ? sizeWidth : currentWidth;
        int height = modeHeight == View.MeasureSpec.EXACTLY ? sizeHeight : currentHeight;
        RecyclerView.j(b, width, height);
    }
}
