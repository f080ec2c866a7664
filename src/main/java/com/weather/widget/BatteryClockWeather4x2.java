/*
 * A clock widget with an extra text view that shows the battery level, prefixed by a lightning
 * sign while charging.
 */
package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BatteryClockWeather4x2 extends LiuDigtalClock {
    public final TextView batteryView;

    public BatteryClockWeather4x2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.batteryView = new TextView(context);
        addView(this.batteryView);
    }

    public void updateBattery(int level, boolean charging) {
        // e.g. level 85 while charging shows "⚡85%", and otherwise "85%".
        this.batteryView.setText((charging ? "⚡" : "") + level + "%");
    }
}
