/*
 * Describes the built-in clock widget to the launcher through CustomAppWidget. It supplies the
 * ClockView that is shown, along with the widget's label, icons, layout and a fixed 2 by 2 size
 * that can be resized in both directions.
 */
package com.jallevia.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.widget.clock.ClockView;

import unnamed.AppWidgetItem;

@Keep
public class ClockWidget implements CustomAppWidget
{
    @Override
    public View createView(Context context)
    {
        return new ClockView(context);
    }

    @Override
    public int getIcon()
    {
        return R.drawable.clock_preview;
    }

    @Override
    public AppWidgetItem getInfo()
    {
        // Builds a new item on each call. The component pairs the fixed package string with this
        // class's name, and the spans set below match getSpanX, getSpanY and the minimum-span
        // getters.
        ComponentName component = new ComponentName("com.model.x.launcher", ClockWidget.class.getName());
        AppWidgetItem item = new AppWidgetItem(-2, component);
        item.minSpanX = 2;
        item.minSpanY = 2;
        item.spanX = 2;
        item.spanY = 2;

        return item;
    }

    @Override
    public String getLabel()
    {
        // Reads the label through the application's static instance, so that instance must be set
        // before this is called.
        return LauncherApplication.instance.getString(R.string.clock_widget_label);
    }

    @Override
    public int getMinSpanX()
    {
        return 2;
    }

    @Override
    public int getMinSpanY()
    {
        return 2;
    }

    @Override
    public int getPreviewImage()
    {
        return R.drawable.clock_preview;
    }

    @Override
    public int getResizeMode()
    {
        return AppWidgetProviderInfo.RESIZE_HORIZONTAL | AppWidgetProviderInfo.RESIZE_VERTICAL;
    }

    @Override
    public int getSpanX()
    {
        return 2;
    }

    @Override
    public int getSpanY()
    {
        return 2;
    }

    @Override
    public int getWidgetLayout()
    {
        return R.layout.custom_widget_container;
    }
}
