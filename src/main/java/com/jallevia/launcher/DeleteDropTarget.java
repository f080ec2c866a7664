package com.jallevia.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DeleteDropTarget extends TextView {
    public Launcher launcher;
    public boolean waitingForUninstall;

    public DeleteDropTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
