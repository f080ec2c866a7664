package com.reveal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RevealBackgroundView extends View {
    public RevealBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
