package com.midelor.launcherguide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GuideSetDefaultView extends FrameLayout {
    public GuideSetDefaultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
