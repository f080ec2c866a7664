/*
 * A RelativeLayout that takes part in TabHostListener inset handling but ignores the insets; its
 * constructors only forward to RelativeLayout.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.TabHostListener;

public class HotseatSearchBar extends RelativeLayout implements TabHostListener {
    public HotseatSearchBar(Context context) {
        super(context);
    }

    public HotseatSearchBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public HotseatSearchBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public HotseatSearchBar(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    /**
     * Left empty, so insets passed in never change this view's padding or margins.
     */
    @Override
    public void setInsets(Rect rect) {
    }
}
