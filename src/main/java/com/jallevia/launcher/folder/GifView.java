/*
 * A GifImageView subclass used for the four corner images of FolderSuperLayout, which sizes and
 * animates them. Its constructors pass their arguments to GifImageView, and its window attach and
 * detach overrides only call the parent.
 */
package com.jallevia.launcher.folder;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import pl.droidsonroids.gif.GifImageView;

public final class GifView extends GifImageView {

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Handler();
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifView(Context context) {
        super(context, null);
        new Handler();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }
}
