/*
 * Plain ConstraintLayout subclass whose single constructor hands the context and inflated XML
 * attributes straight to the parent.
 */
package com.midelor.blur.util;

import android.content.Context;
import android.util.AttributeSet;

public class BlurConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public BlurConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
