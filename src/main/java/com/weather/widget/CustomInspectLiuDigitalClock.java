/*
 * A clock widget with the usual three view constructors, each ending in the base three-argument
 * one; since the base layout id is 0, it inflates nothing by itself.
 */
package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CustomInspectLiuDigitalClock extends LiuDigtalClock {

    public CustomInspectLiuDigitalClock(Context context) {
        super(context);
    }

    public CustomInspectLiuDigitalClock(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomInspectLiuDigitalClock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
