/*
 * A plain FrameLayout that joins inset dispatch through TabHostListener but ignores the insets it
 * receives.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.TabHostListener;

public class ScrimView extends FrameLayout implements TabHostListener {

    /*==================================================Constructor*/

    public ScrimView(Context context) {
        this(context, null);
    }

    public ScrimView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ScrimView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    /**
     * Leaves padding untouched, unlike QuickAppSearch, which pads its bottom by the inset.
     */
    @Override
    public void setInsets(Rect insets) {
    }
}
