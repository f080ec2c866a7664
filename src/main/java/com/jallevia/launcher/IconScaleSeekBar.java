package com.jallevia.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * The icon scale slider. Only progress up to the available limit can be chosen; the rest of the
 * track stays visible but the thumb stops at the limit.
 */
public class IconScaleSeekBar extends SeekBar {
    public int progressAvailable = Integer.MAX_VALUE;

    public IconScaleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressAvailable(int available) {
        progressAvailable = available;
        if (getProgress() > available) {
            setProgress(available);
        }
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(Math.min(progress, progressAvailable));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (getProgress() > progressAvailable) {
            setProgress(progressAvailable);
        }
        return handled;
    }
}
