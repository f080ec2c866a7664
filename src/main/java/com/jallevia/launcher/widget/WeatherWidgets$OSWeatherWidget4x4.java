package com.jallevia.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;

import unnamed.AppWidgetItem;
import unnamed.FileUtils3;
import unnamed.WeatherWidget4x4View;

/***
 * 天气小组件
 */
@Keep
final class WeatherWidgets$OSWeatherWidget4x4 implements CustomAppWidget {

    public WeatherWidgets$OSWeatherWidget4x4() {}

    @Override
    public int getWidgetLayout() {
        return R.layout.custom_widget_container;
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_preview_os_weather_4x4;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.widget_preview_os_weather_4x4;
    }

    @Override
    public int getSpanX() {
        return 4;
    }

    @Override
    public int getSpanY() {
        return 4;
    }

    @Override
    public int getMinSpanX() {
        return 4;
    }

    @Override
    public int getMinSpanY() {
        return 4;
    }

    @Override
    public int getResizeMode() {
        // 0 means no resizing. Span and minimum span are both 4x4, so the size is fixed.
        return 0;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.instance.getString(R.string.yahoo_weather_4x4);
    }

    @Override
    public View createView(Context context) {
        return new WeatherWidget4x4View(context);
    }

    @Override
    public AppWidgetItem getInfo() {
        // These values mirror getSpanX, getSpanY, getMinSpanX and getMinSpanY. Keep them in step
        // when the size changes.
        AppWidgetItem result = FileUtils3.createWidgetInfo(WeatherWidgets$OSWeatherWidget4x4.class);
        result.spanX = 4;
        result.spanY = 4;
        result.minSpanX = 4;
        result.minSpanY = 4;
        return result;
    }
}
