package com.jallevia.switchwidget.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class DraggableGridView extends ViewGroup {
    public DraggableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
