package com.jallevia.launcher.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;

import unnamed.AppWidgetItem;
import unnamed.FallbackWeatherView;
import unnamed.FileUtils3;
import unnamed.LauncherUtilities;
import unnamed.WeatherWidget2x2View;
import unnamed.ThemePrefs;

@Keep
final class WeatherWidgets$OSWeatherWidget implements CustomAppWidget {

    public WeatherWidgets$OSWeatherWidget() {}

    @Override
    public int getWidgetLayout() {
        return R.layout.custom_widget_container;
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_preview_os_weather_2x2;
    }

    @Override
    public int getPreviewImage() {
        // The alternate preview is used only when native blur is available and the theme model is
        // "launcher_model_ios". TextUtils.equals accepts a null model, which gives the default
        // preview.
        if (LauncherUtilities.isNativeBlurAvailable
                && TextUtils.equals("launcher_model_ios", ThemePrefs.getLauncherModel(LauncherApplication.instance))) {
            return R.drawable.ios_weather_widget_preview;
        }
        return R.drawable.widget_preview_os_weather_2x2;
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
        // 0 means no resizing in either direction, the same as AppWidgetProviderInfo.RESIZE_NONE.
        return 0;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.instance.getString(R.string.yahoo_weather_2x2);
    }

    @Override
    public View createView(Context context) {
        // Every path gives a FallbackWeatherView except DEBUG_OVERLAY without native blur. An
        // Exception from any constructor also falls back, but the constructor in the catch is
        // itself unguarded.
        try {
            if (LauncherUtilities.isDebugOverlay) {
                if (LauncherUtilities.isNativeBlurAvailable) {
                    return new FallbackWeatherView(context);
                }
                return new WeatherWidget2x2View(context);
            }
            return new FallbackWeatherView(context);
        } catch (Exception e) {
            return new FallbackWeatherView(context);
        }
    }

    @Override
    public AppWidgetItem getInfo() {
        // A fixed 2x2 size that mirrors the getters.
        AppWidgetItem result = FileUtils3.createWidgetInfo(WeatherWidgets$OSWeatherWidget.class);
        result.spanX = 2;
        result.spanY = 2;
        result.minSpanX = 2;
        result.minSpanY = 2;
        return result;
    }
}
