package com.jallevia.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;

import unnamed.AppWidgetItem;
import unnamed.FileUtils3;
import unnamed.SwitchWidget;

@Keep
final class BatterySwitchWidgets$OSNotifyControlWidgetImpl implements CustomAppWidget
{
    public BatterySwitchWidgets$OSNotifyControlWidgetImpl()
    {
    }

    @Override
    public final View createView(Context context)
    {
        return new SwitchWidget(context);
    }

    @Override
    public final int getIcon()
    {
        return R.drawable.widget_preview_notify_control;
    }

    @Override
    public final AppWidgetItem getInfo()
    {
        // These spans must match the getters below: 4 wide, 1 high.
        AppWidgetItem item = FileUtils3.createWidgetInfo(BatterySwitchWidgets$OSNotifyControlWidgetImpl.class);
        item.minSpanX = 4;
        item.minSpanY = 1;
        item.spanX = 4;
        item.spanY = 1;
        return item;
    }

    @Override
    public final String getLabel()
    {
        // Same string resource as the battery widget, so the two share one label; the application
        // instance must be set.
        return LauncherApplication.instance.getString(R.string.launcher_switch);
    }

    @Override
    public final int getMinSpanX()
    {
        return 4;
    }

    @Override
    public final int getMinSpanY()
    {
        return 1;
    }

    @Override
    public final int getPreviewImage()
    {
        return R.drawable.widget_preview_notify_control;
    }

    @Override
    public final int getResizeMode()
    {
        // 0 sets no resize flags, so the 4 by 1 size is fixed.
        return 0;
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
