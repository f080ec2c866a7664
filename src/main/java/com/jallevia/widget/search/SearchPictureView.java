/*
 * A picture panel whose applyStyle recolors its images for a numbered style. onFinishInflate
 * inflates the child layout and stores the holder in binding, so getBinding and applyStyle only
 * work after inflation.
 */
package com.jallevia.widget.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.x.launcher.R;

import unnamed.BindingInflater;
import unnamed.ImageViewHolder;
import unnamed.ColorUtils;

public final class SearchPictureView extends ConstraintLayout {
    public ImageViewHolder binding;

    public SearchPictureView(Context context) {
        this(context, null);
    }

    public SearchPictureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchPictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the holder set during inflation; a null binding never returns normally and ends in
     * an exception.
     */
    public final ImageViewHolder getBinding() {
        ImageViewHolder imageViewHolder = this.binding;
        if (imageViewHolder != null) {
            return imageViewHolder;
        }
        ColorUtils.throwParameterIsNull("binding");
        throw null;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        setBinding((ImageViewHolder) BindingInflater.INSTANCE.inflate(this, R.layout.search_bar_picture_layout));
    }

    /**
     * Styles 6 and 7 each pick their own background image and, when color is -1, their own default
     * color; 6 clears the main image's tint and 7 tints it. Any other style skips that, keeps the
     * images already set, and uses color as given, even -1.
     */
    public final void applyStyle(int style, int color) {
        if (style != 6) {
            if (style == 7) {
                if (color == -1) {
                    color = Color.parseColor("#5BE0E4");
                }

                getBinding().imageView.setColorFilter(color);
                getBinding().secondShapeableImageView.setImageResource(R.drawable.search_picture_2_bg);
            }
        } else {
            if (color == -1) {
                color = Color.parseColor("#D6A799");
            }

            getBinding().imageView.clearColorFilter();
            getBinding().secondShapeableImageView.setImageResource(R.drawable.search_picture_1_bg);
        }
        Drawable drawable = getResources().getDrawable(R.drawable.search_picture_linear_gradient_bg);
        // mutate gives this drawable its own state, so setColors does not change other users of
        // the same resource.
        GradientDrawable gradientDrawable = (GradientDrawable) drawable.mutate();
        // The gradient runs from opaque white (-1) to the style color at alpha 102 of 255; for
        // 0xFF5BE0E4 the end is argb(102, 0x5B, 0xE0, 0xE4).
        gradientDrawable.setColors(new int[]{-1, Color.argb(102, Color.red(color), Color.green(color), Color.blue(color))});
        getBinding().shapeableImageView.setBackgroundDrawable(gradientDrawable);
        getBinding().secondImageView.setColorFilter(color);
    }

    public final void setBinding(ImageViewHolder imageViewHolder) {
        this.binding = imageViewHolder;
    }
}
