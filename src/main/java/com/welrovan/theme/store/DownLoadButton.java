/*
 * A text button with three states whose label reads "Download", the download percentage, or
 * "Apply". setProgress always forces the downloading state, so the label follows each update, and
 * setProgress(40) shows "40%".
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.ClickActionListener2;
import unnamed.DownloadThemeListener;

public class DownLoadButton extends TextView {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_DONE = 2;
    public DownloadThemeListener downloadListener;
    public int state;
    public int progress;

    public DownLoadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Installed in the constructor, and a later setOnClickListener call, such as the one
        // ThemeDetailActivity makes, replaces it.
        setOnClickListener(new ClickActionListener2(6, this));
        setState(STATE_IDLE);
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
        // Any state value other than the two checked here falls through to "Download".
        setText(state == STATE_DONE ? "Apply" : state == STATE_DOWNLOADING ? this.progress + "%" : "Download");
    }

    public void setProgress(int progress) {
        this.progress = progress;
        setState(STATE_DOWNLOADING);
    }
}
