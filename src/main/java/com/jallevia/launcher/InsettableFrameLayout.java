/*
 * Turns the window's system insets into a Rect and passes a copy to each child of a kind that
 * accepts insets, while keeping the latest value. Children added later receive the stored insets
 * as they are added.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * A frame that takes the system bar insets and hands them to the children that place themselves
 * around the bars.
 */
public class InsettableFrameLayout extends FrameLayout {
    public final Rect insets = new Rect();

    public InsettableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Rect getInsets() {
        return insets;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        setInsets(new Rect(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom()));
        // The insets are returned unchanged, so they are not consumed here.
        return windowInsets;
    }

    public void setInsets(Rect newInsets) {
        for (int i = 0; i < getChildCount(); i++) {
            applyInsets(getChildAt(i), newInsets);
        }
        insets.set(newInsets);
    }

    public void applyInsets(View child, Rect newInsets) {
        // Only these two child types receive insets, and each gets its own copy, so changes made
        // by a child do not reach the stored Rect.
        if (child instanceof PagedView2) {
            ((PagedView2) child).setInsets(new Rect(newInsets));
        } else if (child instanceof AppsCustomizeTabHost) {
            ((AppsCustomizeTabHost) child).setInsets(new Rect(newInsets));
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // A child added after insets arrived still gets the current values.
        applyInsets(child, insets);
    }
}
