/*
 * Inflates the preview item layout into this frame and keeps its binding. Callers set the
 * wallpaper bean and the download flag through the public fields and read them back with the
 * getters.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.model.x.launcher.R;

import unnamed.WallpaperBean;
import unnamed.WpPreviewItemBinding;

public class WallpaperPreviewItemView extends FrameLayout {
    public final WpPreviewItemBinding binding;
    public WallpaperBean bean;
    /**
     * False until a caller sets it.
     */
    public boolean hasDownload;

    public WallpaperPreviewItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without attaching so the root can be wrapped in the binding first, then added
        // by hand below.
        binding = new WpPreviewItemBinding(new View[]{LayoutInflater.from(context).inflate(R.layout.layout_wp_preview_item, this, false)});
        addView(binding.root);
    }

    public final WpPreviewItemBinding getBinding() {
        return binding;
    }

    public final WallpaperBean getBean() {
        return bean;
    }

    public final boolean getHasDownload() {
        return hasDownload;
    }
}
