package com.jallevia.draggablegridviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class DraggableGridViewPager extends ViewGroup {
    public DraggableGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
