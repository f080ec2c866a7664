/*
 * A FrameLayout with no behaviour of its own, used as a plain container.
 */
package com.welrovan.toolboxlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ToolboxWrapView extends FrameLayout {
    public ToolboxWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
