/*
 * ImageView subclass that only forwards its constructor arguments and adds no behaviour.
 */
package com.weather.widget.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGImageView extends ImageView {

    public SVGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
