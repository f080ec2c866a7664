/*
 * Clock widget that builds its own time, date and weather row in code, then calls the inherited
 * initViews, installs a click handler and loads the saved place into weatherInfo. updateStyle
 * recolours the text and the icon for day or night.
 */
package com.weather.widget.galaxystylewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WeatherLocation;
import com.weather.widget.WidgetWeatherActivity;

import unnamed.ClickHandler3;

public class GalaxyWeatherWidget extends LiuDigtalClock {
    public WeatherLocation weatherInfo;

    public GalaxyWeatherWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView time = new TextView(context);
        // Each child gets its id and is attached before initViews is called.
        time.setId(R.id.digital_clock);
        time.setTextSize(40);
        column.addView(time);
        TextView date = new TextView(context);
        date.setId(R.id.digital_clock_calendar);
        column.addView(date);
        LinearLayout weatherRow = new LinearLayout(context);
        weatherRow.addView(new ImageView(context));
        TextView temperature = new TextView(context);
        temperature.setId(R.id.digital_clock_temperature);
        weatherRow.addView(temperature);
        column.addView(weatherRow);
        addView(column);
        initViews();
        setOnClickListener(new ClickHandler3(12, this));
        // weatherInfo stays null when no place has been saved.
        WidgetWeatherActivity.bindWidget(this);
    }

    public void updateStyle(boolean colorIcon, boolean nightMode) {
        // Night mode uses mLightColor and day mode mDarkColor, both for the text and for a tinted
        // icon.
        updateTextColor(nightMode ? this.mLightColor : this.mDarkColor);
        // With colorIcon true the icon keeps its own colours, so any earlier tint is cleared.
        if (this.weatherIconIv != null && !colorIcon) {
            this.weatherIconIv.setColorFilter(nightMode ? this.mLightColor : this.mDarkColor);
        } else if (this.weatherIconIv != null) {
            this.weatherIconIv.clearColorFilter();
        }
    }
}
