/*
 * An ImageView that catches any RuntimeException thrown while drawing its image, so a failing
 * drawable leaves that frame blank instead of stopping the draw.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SafeImageView extends ImageView {
    public SafeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (RuntimeException ignored) {
        }
    }
}
