package com.tortadex.views;

import android.content.Context;
import android.util.AttributeSet;

import com.welrovan.theme.store.DownLoadButton;

/**
 * The wallpaper preview's download button: idle, downloading with its progress, or done.
 */
public class DownloadProgressButton extends DownLoadButton {
    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
