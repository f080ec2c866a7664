package com.jallevia.launcher;

import android.content.Context;
import android.util.AttributeSet;

public class DeleteDropTarget extends ButtonDropTarget {
    public boolean waitingForUninstall;

    public DeleteDropTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
