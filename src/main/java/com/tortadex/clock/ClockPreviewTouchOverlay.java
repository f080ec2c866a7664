package com.tortadex.clock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ClockPreviewTouchOverlay extends View {
    public ClockPreviewTouchOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
