package com.jallevia.launcher.hide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import unnamed.StringBuilderUtils;

/**
 * Column and row are grid cells set by the caller. posX and posY are pixel offsets that
 * SimpleHideCellLayout.onMeasure fills and onLayout reads.
 */
public class SimpleHideCellLayout$LayoutParams extends ViewGroup.MarginLayoutParams {
    public int column;
    public int posX;
    public int posY;
    public int row;

    public SimpleHideCellLayout$LayoutParams(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleHideCellLayout$LayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public SimpleHideCellLayout$LayoutParams(final int width, final int height) {
        super(width, height);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendIntAndString(new StringBuilder("(").append(this.column).append(", "), this.row, ")");
    }
}
