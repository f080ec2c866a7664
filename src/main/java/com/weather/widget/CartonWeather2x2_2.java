/*
 * Supplies its own layout, so the base constructor inflates it and wires up the time, date,
 * temperature and weather icon views.
 */
package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.model.x.launcher.R;

public class CartonWeather2x2_2 extends CartonWeather2x2 {

    public CartonWeather2x2_2(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public int getLayoutResourcesID() {
        return R.layout.carton_weather_2x2_2;
    }
}
