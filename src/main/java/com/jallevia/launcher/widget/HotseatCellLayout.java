package com.jallevia.launcher.widget;

import android.content.Context;

import com.jallevia.launcher.CellLayout;

/**
 * One page of the dock. Its icons are drawn without labels.
 */
public class HotseatCellLayout extends CellLayout {
    public boolean isHotseat;

    public HotseatCellLayout(Context context) {
        super(context);
    }

    public void setIsHotseat(boolean isHotseat) {
        this.isHotseat = isHotseat;
    }

    @Override
    public void setGridSize(int x, int y) {
        super.setGridSize(x, y);
        layoutId = screenId;
    }
}
