/*
 * A FlowLayout that registers a global layout listener on construction and can force a new layout
 * pass.
 */
package com.tortadex.views;

import android.content.Context;
import android.util.AttributeSet;

import com.welrovan.theme.store.util.FlowLayout;

import unnamed.KeywordClickListener;
import unnamed.LayoutListener;

public class AutoLineBreakLayout extends FlowLayout {
    public KeywordClickListener keywordClickListener;
    public int maxLineWidth;

    public AutoLineBreakLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(2, this));
    }

    /**
     * requestLayout reruns measure and layout, and invalidate asks for a redraw.
     */
    public void relayoutChildren() {
        requestLayout();
        invalidate();
    }
}
