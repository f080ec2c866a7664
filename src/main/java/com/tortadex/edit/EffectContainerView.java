/*
 * Holds one full-size, center-cropped ImageView, whose bitmap and colour filter EditActivity sets.
 * Its fields record the wallpaper name, file path and URI copied from that activity.
 */
package com.tortadex.edit;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class EffectContainerView extends FrameLayout {
    public final ImageView imageView;
    public String wallpaperName;
    public String imagePath;
    public Uri imageUri;

    public EffectContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.imageView = new ImageView(context);
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(this.imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
