package com.jallevia.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;

import unnamed.AppWidgetItem;
import unnamed.FileUtils3;
import unnamed.SearchWidgetView;

@Keep
final class BatterySwitchWidgets$SearchWidget implements CustomAppWidget
{
    public BatterySwitchWidgets$SearchWidget()
    {
    }

    @Override
    public final View createView(Context context)
    {
        return new SearchWidgetView(context);
    }

    @Override
    public final int getIcon()
    {
        return R.drawable.widget_preview_search;
    }

    @Override
    public final AppWidgetItem getInfo()
    {
        AppWidgetItem item = FileUtils3.createWidgetInfo(BatterySwitchWidgets$SearchWidget.class);
        item.minSpanX = 2;
        item.minSpanY = 1;
        item.spanX = 4;
        item.spanY = 1;
        return item;
    }

    @Override
    public final String getLabel()
    {
        // Uses the static application instance, which must be set before this runs.
        return LauncherApplication.instance.getString(R.string.search_widget);
    }

    @Override
    public final int getMinSpanX()
    {
        return 2;
    }

    @Override
    public final int getMinSpanY()
    {
        return 1;
    }

    @Override
    public final int getPreviewImage()
    {
        return R.drawable.widget_preview_search;
    }

    @Override
    public final int getResizeMode()
    {
        // 1 is RESIZE_HORIZONTAL, so only the width can be stretched; the height stays 1.
        return 1;
    }

    @Override
    public final int getSpanX()
    {
        return 4;
    }

    @Override
    public final int getSpanY()
    {
        return 1;
    }

    @Override
    public final int getWidgetLayout()
    {
        return R.layout.custom_widget_container;
    }
}
