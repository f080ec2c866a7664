/*
 * A FrameLayout whose top and bottom layout margins can only grow: each getLayoutParams call puts
 * back the largest values seen so far.
 */
package com.jallevia.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SettingContentView extends FrameLayout {
    public int lastTopMargin = 0;
    public int lastBottomMargin = 0;

    public SettingContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams lp = super.getLayoutParams();
        // The params object is changed in place. Example: a top margin of 20 is recorded; if a
        // caller later sets 10, the next call restores 20.
        if (lp instanceof MarginLayoutParams) {
            MarginLayoutParams margin = (MarginLayoutParams) lp;
            if (margin.topMargin < lastTopMargin) {
                margin.topMargin = lastTopMargin;
            } else {
                lastTopMargin = margin.topMargin;
            }

            if (margin.bottomMargin < lastBottomMargin) {
                margin.bottomMargin = lastBottomMargin;
            } else {
                lastBottomMargin = margin.bottomMargin;
            }
        }
        // Returns the same params object that was just adjusted.
        return super.getLayoutParams();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public SettingContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
