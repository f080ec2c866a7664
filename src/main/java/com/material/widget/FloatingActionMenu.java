package com.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class FloatingActionMenu extends ViewGroup {
    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
