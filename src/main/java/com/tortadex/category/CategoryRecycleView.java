package com.tortadex.category;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CategoryRecycleView extends FrameLayout {
    public CategoryRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
