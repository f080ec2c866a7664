package com.midelor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SmoothCornerImageView extends ImageView {
    public SmoothCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
