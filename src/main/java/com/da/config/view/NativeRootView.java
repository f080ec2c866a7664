/*
 * FrameLayout subclass with no added behaviour, usable from layout XML through its attribute
 * constructor.
 */
package com.da.config.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeRootView extends FrameLayout {
    public NativeRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
