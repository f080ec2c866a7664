package com.jallevia.launcher.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.weather.widget.CartonWeather2x2_2;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;

import unnamed.AppWidgetItem;
import unnamed.FileUtils3;
import unnamed.LauncherUtilities;
import unnamed.ThreadUtils;
import unnamed.WeatherWidgetWrapper;
import unnamed.WeatherWrapInitTask;

@Keep
final class WeatherWidgets$WeatherWidgetWrap2x2 implements CustomAppWidget {

    public WeatherWidgets$WeatherWidgetWrap2x2() {}

    @Override
    public int getWidgetLayout() {
        return R.layout.custom_widget_container;
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_preview_os_weather_wrap_2x2;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.widget_preview_os_weather_wrap_2x2;
    }

    @Override
    public int getSpanX() {
        return 2;
    }

    @Override
    public int getSpanY() {
        return 2;
    }

    @Override
    public int getMinSpanX() {
        return 2;
    }

    @Override
    public int getMinSpanY() {
        return 2;
    }

    @Override
    public int getResizeMode() {
        return 0;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.instance.getString(R.string.yahoo_weather_2x2);
    }

    @Override
    public View createView(Context context) {
        // Built with a null attribute set, as a view created in code rather than inflated.
        WeatherWidgetWrapper wrapper = new WeatherWidgetWrapper(context, null);
        // Both gradient ends are transparent, so the wrapper adds no tint of its own behind the
        // content.
        wrapper.gradientView.setStartColor(Color.TRANSPARENT);
        wrapper.gradientView.setEndColor(Color.TRANSPARENT);
        // Both branches build the same CartonWeather2x2_2, so DEBUG_OVERLAY does not change the
        // result here.
        if (LauncherUtilities.isDebugOverlay) {
            wrapper.cartonWeather = new CartonWeather2x2_2(context, null);
        } else {
            wrapper.cartonWeather = new CartonWeather2x2_2(context, null);
        }
        // The weather content is placed inside the gradient view so it becomes part of the
        // returned wrapper.
        wrapper.gradientView.addView(wrapper.cartonWeather);
        // Each lookup depends on the CartonWeather2x2_2 layout holding this id. A missing id
        // leaves the field null.
        wrapper.batteryContainer = wrapper.cartonWeather.findViewById(R.id.battery_container);
        wrapper.weatherContainer = wrapper.cartonWeather.findViewById(R.id.weather_weather_container);
        wrapper.searchIcon = wrapper.cartonWeather.findViewById(R.id.search_iv);
        wrapper.temperatureText = wrapper.cartonWeather.findViewById(R.id.digital_clock_temperature);
        wrapper.highLowText = wrapper.cartonWeather.findViewById(R.id.high_low_tv);
        // The clock, calendar, week and city views are looked up here and handed to the task as
        // views rather than ids. The wrapper is returned right after this call.
        ThreadUtils.execute(new WeatherWrapInitTask(wrapper,
                context,
                wrapper.cartonWeather.findViewById(R.id.weather_clock_calendar_container),
                wrapper.cartonWeather.findViewById(R.id.weather_week),
                wrapper.cartonWeather.findViewById(R.id.digital_clock),
                wrapper.cartonWeather.findViewById(R.id.digital_clock_calendar),
                wrapper.cartonWeather.findViewById(R.id.city_tv)));
        return wrapper;
    }

    @Override
    public AppWidgetItem getInfo() {
        // A fixed 2x2 size that mirrors the getters.
        AppWidgetItem result = FileUtils3.createWidgetInfo(WeatherWidgets$WeatherWidgetWrap2x2.class);
        result.spanX = 2;
        result.spanY = 2;
        result.minSpanX = 2;
        result.minSpanY = 2;
        return result;
    }
}
