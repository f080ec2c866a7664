package com.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class Switch extends CompoundButton {
    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
