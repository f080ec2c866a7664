package com.jallevia.launcher;

import android.graphics.Rect;

/**
 * Gives the launcher's own widgets the pixel size of their span on the home screen.
 */
public final class KKWidgetSizeHelper {
    public static void applySize(LauncherKKWidgetHostView hostView, Launcher launcher, int spanX, int spanY) {
        if (hostView == null) {
            return;
        }
        Rect metrics = Workspace.getCellLayoutMetrics(launcher, 0);
        hostView.setMinimumWidth(spanX * metrics.left + (spanX - 1) * metrics.right);
        hostView.setMinimumHeight(spanY * metrics.top + (spanY - 1) * metrics.bottom);
        hostView.requestLayout();
    }
}
