/*
 * A plain view that stores a maximum value and invalidates itself, so it redraws whenever
 * setMaxValue changes that value.
 */
package com.tortadex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PlayView extends View {
    public long maxValue;

    public PlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxValue(long maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }
}
