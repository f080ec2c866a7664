/*
 * A horizontal grid layout manager whose span count is the row count; the column count is only
 * stored in `columns`.
 */
package com.android.customization.model.color;

import androidx.recyclerview.widget.GridLayoutManager;

import unnamed.IconLayer;

public class PageGridLayoutManager extends GridLayoutManager {
    public final int rows;
    public final int columns;
    public IconLayer G;

    public PageGridLayoutManager(int rows, int columns) {
        super(rows, HORIZONTAL, false);
        this.rows = rows;
        this.columns = columns;
    }
}
