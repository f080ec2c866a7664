/*
 * An ImageView that attaches a focus-change listener to itself as it is constructed, passing
 * itself to the listener.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.FocusChangeHandler;

public class HolographicImageView extends ImageView {
    public boolean wasFocused;

    public HolographicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnFocusChangeListener(new FocusChangeHandler(0, this));
    }
}
