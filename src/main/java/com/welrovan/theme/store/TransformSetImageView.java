package com.welrovan.theme.store;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Wallpaper preview that fills its height and shows the part of a wide image at a scroll progress
 * from 0 (left edge) to 1 (right edge), as the home screen pages would.
 */
public class TransformSetImageView extends ImageView {
    public float scrollProgress = 0.5F;

    public TransformSetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollProgress(float progress) {
        scrollProgress = Math.max(0F, Math.min(1F, progress));
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0 || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float scale = Math.max(getWidth() / (float) drawable.getIntrinsicWidth(), getHeight() / (float) drawable.getIntrinsicHeight());
        float extraWidth = drawable.getIntrinsicWidth() * scale - getWidth();
        float extraHeight = drawable.getIntrinsicHeight() * scale - getHeight();
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(-extraWidth * scrollProgress, -extraHeight / 2F);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }
}
