/*
 * ImageView that passes requestLayout on only while layoutEnabled is set; the constructor fixes it
 * to true.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

class PagedViewWidgetImageView extends ImageView {

    public final boolean layoutEnabled;

    public PagedViewWidgetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutEnabled = true;
    }

    @Override
    public final void requestLayout() {
        if (layoutEnabled) super.requestLayout();
    }
}
