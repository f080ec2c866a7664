package com.jallevia.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;

import unnamed.AppWidgetItem;
import unnamed.FileUtils3;
import unnamed.ThemePrefs;
import unnamed.YahooWeatherView;

@Keep
final class WeatherWidgets$YahooWeatherWidget implements CustomAppWidget {

    public WeatherWidgets$YahooWeatherWidget() {}

    @Override
    public int getWidgetLayout() {
        return R.layout.custom_widget_container;
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_preview_weather_1_3;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.widget_preview_weather_1_3;
    }

    @Override
    public int getSpanX() {
        // Spans the full desktop grid width, so the result follows the user's column setting.
        return ThemePrefs.getDesktopGridColumnSize(LauncherApplication.instance);
    }

    @Override
    public int getSpanY() {
        // Two rows on grids of 7 or more rows, otherwise one. For example, 6 rows gives 1 and 7
        // rows gives 2.
        return ThemePrefs.getDesktopGridRowSize(LauncherApplication.instance) >= 7 ? 2 : 1;
    }

    @Override
    public int getMinSpanX() {
        return 3;
    }

    @Override
    public int getMinSpanY() {
        return 1;
    }

    @Override
    public int getResizeMode() {
        // Horizontal resizing only, and the width cannot go below 3 columns.
        return AppWidgetProviderInfo.RESIZE_HORIZONTAL;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.instance.getString(R.string.yahoo_weather);
    }

    @Override
    public View createView(Context context) {
        return new YahooWeatherView(context);
    }

    @Override
    public AppWidgetItem getInfo() {
        AppWidgetItem result = FileUtils3.createWidgetInfo(WeatherWidgets$YahooWeatherWidget.class);
        // The row count is read once and uses the same 7-row rule as getSpanY. Keep both in step.
        int desktopGridRowSize = ThemePrefs.getDesktopGridRowSize(LauncherApplication.instance);
        result.spanX = ThemePrefs.getDesktopGridColumnSize(LauncherApplication.instance);
        result.spanY = desktopGridRowSize >= 7 ? 2 : 1;
        result.minSpanX = 3;
        result.minSpanY = 1;
        return result;
    }
}
