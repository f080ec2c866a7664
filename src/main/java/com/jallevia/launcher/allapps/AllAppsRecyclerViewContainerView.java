/*
 * Frame holding one ShadowView sized as a square of the launcher's cell width plus the view's
 * extra size. The constructor casts its context to Launcher, so inflating it with any other
 * context throws a ClassCastException.
 */
package com.jallevia.launcher.allapps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jallevia.launcher.Launcher;

import unnamed.DisplaySettings;
import unnamed.ShadowView;

public class AllAppsRecyclerViewContainerView extends FrameLayout {
    public final ShadowView contentView;

    public AllAppsRecyclerViewContainerView(Context context) {
        this(context, null);
    }

    public AllAppsRecyclerViewContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AllAppsRecyclerViewContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplaySettings cellMetrics = ((Launcher) context).getDisplaySettings();

        contentView = new ShadowView(context);
        // E.g. a cell width of 180 and an extra size of 20 give a 200 by 200 pixel child.
        int width = cellMetrics.cellWidthPx + contentView.getExtraSize();
        addView(contentView, width, width);
    }
}
