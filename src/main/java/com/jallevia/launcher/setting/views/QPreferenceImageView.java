/*
 * An image view for preferences. setFilterColor(false) clears any color filter, while true leaves
 * the current filter in place. The onAttachedToWindow override only calls the superclass, and the
 * three constructors just forward to the matching superclass ones.
 */
package com.jallevia.launcher.setting.views;

import android.content.Context;
import android.util.AttributeSet;

import com.extra.preferencelib.preferences.PreferenceImageView;

public class QPreferenceImageView extends PreferenceImageView {
    public void setFilterColor(boolean colorMode) {
        if (!colorMode) {
            clearColorFilter();
        }
    }

    public QPreferenceImageView(Context context) {
        super(context);
    }

    public QPreferenceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QPreferenceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
