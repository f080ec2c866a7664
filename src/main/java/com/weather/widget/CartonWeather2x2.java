/*
 * A clock widget variant that only passes its three constructor arguments on to the base clock.
 */
package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CartonWeather2x2 extends LiuDigtalClock {

    public CartonWeather2x2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
