package com.jallevia.blurfilter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TeachingView extends FrameLayout {
    public TeachingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
