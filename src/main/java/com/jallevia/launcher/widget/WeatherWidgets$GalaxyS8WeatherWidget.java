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
import unnamed.WeatherWidgetHostView;

/**
 * Kept from shrinking and renaming because the class object itself is passed to createWidgetInfo
 * in getInfo.
 */
@Keep
final class WeatherWidgets$GalaxyS8WeatherWidget implements CustomAppWidget {

    public WeatherWidgets$GalaxyS8WeatherWidget() {}

    @Override
    public int getWidgetLayout() {
        return R.layout.custom_widget_container;
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_preview_galaxy_weather;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.widget_preview_galaxy_weather;
    }

    @Override
    public int getSpanX() {
        return 4;
    }

    @Override
    public int getSpanY() {
        return 1;
    }

    @Override
    public int getMinSpanX() {
        return 4;
    }

    @Override
    public int getMinSpanY() {
        return 1;
    }

    @Override
    public int getResizeMode() {
        // Only horizontal resizing is allowed, so the height always stays at one row.
        return AppWidgetProviderInfo.RESIZE_HORIZONTAL;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.instance.getString(R.string.galaxy_style_weather);
    }

    @Override
    public View createView(Context context) {
        return new WeatherWidgetHostView(context);
    }

    @Override
    public AppWidgetItem getInfo() {
        // These spans repeat the getter values. Change both places together, or the created item
        // and the reported size will disagree.
        AppWidgetItem result = FileUtils3.createWidgetInfo(WeatherWidgets$GalaxyS8WeatherWidget.class);
        result.spanX = 4;
        result.spanY = 1;
        result.minSpanX = 4;
        result.minSpanY = 1;
        return result;
    }

}
