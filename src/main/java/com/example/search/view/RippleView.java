/*
 * Exposes the ripple layout library's RippleView unchanged under this package, for XML inflation.
 */
package com.example.search.view;

import android.content.Context;
import android.util.AttributeSet;

public class RippleView extends com.jallevia.ripple.layout.RippleView {

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
