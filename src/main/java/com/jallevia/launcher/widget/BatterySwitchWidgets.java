/*
 * Declares four fixed widget types for the launcher. Each is a CustomAppWidget that reports its
 * size in cells, its preview picture, label, resize mode and container layout, and builds its view
 * when asked. Every size is given twice, once in getInfo and once in the span getters, and the two
 * give the same numbers. Labels are read through LauncherApplication.instance, so they need the
 * application to exist.
 */
package com.jallevia.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;

import unnamed.AppWidgetItem;
import unnamed.FileUtils3;
import unnamed.OsSwitchWidgetView;
import unnamed.SearchWidgetView;
import unnamed.SwitchWidget;

final class BatterySwitchWidgets {
    /**
     * Only holds the nested classes; it is never instantiated.
     */
    private BatterySwitchWidgets() {}

    @Keep
    static final class BatteryWidget implements CustomAppWidget
    {
        public BatteryWidget()
        {
        }

        @Override
        public final View createView(Context context)
        {
            // Fully qualified because the view class has the same simple name as this nested
            // class.
            return new unnamed.BatteryWidget(context);
        }

        @Override
        public final int getIcon()
        {
            return R.drawable.widget_preview_os_battery;
        }

        @Override
        public final AppWidgetItem getInfo()
        {
            // createWidgetInfo starts the record from the class; the spans set here equal the
            // getter values, 2 by 2 cells.
            AppWidgetItem item = FileUtils3.createWidgetInfo(BatteryWidget.class);
            item.minSpanX = 2;
            item.minSpanY = 2;
            item.spanX = 2;
            item.spanY = 2;
            return item;
        }

        @Override
        public final String getLabel()
        {
            // Shares its label string with OSNotifyControlWidgetImpl.
            return LauncherApplication.instance.getString(R.string.launcher_switch);
        }

        @Override
        public final int getMinSpanX()
        {
            return 2;
        }

        @Override
        public final int getMinSpanY()
        {
            return 2;
        }

        @Override
        public final int getPreviewImage()
        {
            // Same drawable as getIcon.
            return R.drawable.widget_preview_os_battery;
        }

        @Override
        public final int getResizeMode()
        {
            // The first three widgets report resize mode 0; SearchWidget reports 1.
            return 0;
        }

        @Override
        public final int getSpanX()
        {
            return 2;
        }

        @Override
        public final int getSpanY()
        {
            return 2;
        }

        @Override
        public final int getWidgetLayout()
        {
            return R.layout.custom_widget_container;
        }
    }

    @Keep
    static final class OSNotifyControlWidgetImpl implements CustomAppWidget
    {
        public OSNotifyControlWidgetImpl()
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
            // Minimum and default size are both 4 by 1 cells, a single row.
            AppWidgetItem item = FileUtils3.createWidgetInfo(OSNotifyControlWidgetImpl.class);
            item.minSpanX = 4;
            item.minSpanY = 1;
            item.spanX = 4;
            item.spanY = 1;
            return item;
        }

        @Override
        public final String getLabel()
        {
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

    @Keep
    static final class OSSwitchWidget implements CustomAppWidget
    {
        public OSSwitchWidget()
        {
        }

        @Override
        public final View createView(Context context)
        {
            // Passes null attributes, as for a view built in code rather than inflated.
            return new OsSwitchWidgetView(context, null);
        }

        @Override
        public final int getIcon()
        {
            return R.drawable.widget_preview_os_switch;
        }

        @Override
        public final AppWidgetItem getInfo()
        {
            AppWidgetItem item = FileUtils3.createWidgetInfo(OSSwitchWidget.class);
            item.minSpanX = 2;
            item.minSpanY = 2;
            item.spanX = 2;
            item.spanY = 2;
            return item;
        }

        @Override
        public final String getLabel()
        {
            return LauncherApplication.instance.getString(R.string.switch_widget);
        }

        @Override
        public final int getMinSpanX()
        {
            return 2;
        }

        @Override
        public final int getMinSpanY()
        {
            return 2;
        }

        @Override
        public final int getPreviewImage()
        {
            return R.drawable.widget_preview_os_switch;
        }

        @Override
        public final int getResizeMode()
        {
            return 0;
        }

        @Override
        public final int getSpanX()
        {
            return 2;
        }

        @Override
        public final int getSpanY()
        {
            return 2;
        }

        @Override
        public final int getWidgetLayout()
        {
            return R.layout.custom_widget_container;
        }
    }

    @Keep
    static final class SearchWidget implements CustomAppWidget
    {
        public SearchWidget()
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
            // The only widget whose minimum width of 2 cells is below its default of 4.
            AppWidgetItem item = FileUtils3.createWidgetInfo(SearchWidget.class);
            item.minSpanX = 2;
            item.minSpanY = 1;
            item.spanX = 4;
            item.spanY = 1;
            return item;
        }

        @Override
        public final String getLabel()
        {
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
            // The only non-zero resize mode among the four widgets.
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
            // All four widgets use the same container layout.
            return R.layout.custom_widget_container;
        }
    }
}
