/*
 * ImageView subclass with no added behaviour, offering the three standard constructors for
 * creation in code or XML inflation, with or without a default style.
 */
package com.extra.preferencelib.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PreferenceImageView extends ImageView {
    public PreferenceImageView(Context context) {
        super(context);
    }

    public PreferenceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreferenceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
