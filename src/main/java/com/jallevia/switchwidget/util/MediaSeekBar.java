package com.jallevia.switchwidget.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class MediaSeekBar extends SeekBar {
    public MediaSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
