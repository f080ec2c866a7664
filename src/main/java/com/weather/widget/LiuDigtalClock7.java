/*
 * Variant of LiuDigtalClock that, after the base constructor runs, creates an SVGImageView as
 * weatherIconIv and adds it as a child.
 */
package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.weather.widget.views.SVGImageView;

public class LiuDigtalClock7 extends LiuDigtalClock {

    public LiuDigtalClock7(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.weatherIconIv = new SVGImageView(context, null);
        addView(this.weatherIconIv);
    }
}
