package com.android.wallpaper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BottomActionBar extends FrameLayout {
    public static int h;

    public BottomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
