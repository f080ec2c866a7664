package com.tortadex.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EffectContainerView extends FrameLayout {
    public EffectContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
