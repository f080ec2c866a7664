package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SwipeMenuView extends LinearLayout {
    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
