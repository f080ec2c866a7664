package com.jallevia.switchwidget.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class RingtoneSeekBar extends SeekBar {
    public RingtoneSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
