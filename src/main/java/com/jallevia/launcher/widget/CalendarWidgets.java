/*
 * Three calendar widgets that the launcher draws with its own views. Each is described by one
 * stateless nested class implementing CustomAppWidget, which supplies the view to create, one
 * drawable for both icon and preview, the os_calendar label, the custom_widget_container layout
 * and a fixed cell size. getInfo asks FileUtils3.createWidgetInfo for an AppWidgetItem for the
 * class, then writes the spans into it, repeating the numbers the span getters return.
 * CustomWidgetRegistry reaches these classes only through string names in its PROVIDERS array and
 * creates them with their no-argument constructors.
 */
package com.jallevia.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;

import unnamed.AppWidgetItem;
import unnamed.CalendarWidget;
import unnamed.CalendarWidget4x2View;
import unnamed.CalendarWidgetView;
import unnamed.FileUtils3;

final class CalendarWidgets {
    /**
     * Only groups the widget types. Their binary names, such as CalendarWidgets$OSCalendarWidget,
     * are what the registry loads.
     */
    private CalendarWidgets() {}

    @Keep
    static final class OSCalendar4x2Widget implements CustomAppWidget
    {
        public OSCalendar4x2Widget()
        {
        }

        @Override
        public final View createView(Context context)
        {
            return new CalendarWidget4x2View(context);
        }

        @Override
        public final int getIcon()
        {
            return R.drawable.widget_preview_os_calendar_4x2;
        }

        @Override
        public final AppWidgetItem getInfo()
        {
            // The spans written below are a second copy of the getter values (4x2 with a 4x2
            // minimum). A size change has to be made in both places, since nothing links them.
            AppWidgetItem item = FileUtils3.createWidgetInfo(OSCalendar4x2Widget.class);
            item.minSpanX = 4;
            item.minSpanY = 2;
            item.spanX = 4;
            item.spanY = 2;
            return item;
        }

        @Override
        public final String getLabel()
        {
            return LauncherApplication.instance.getString(R.string.os_calendar);
        }

        @Override
        public final int getMinSpanX()
        {
            return 4;
        }

        @Override
        public final int getMinSpanY()
        {
            return 2;
        }

        @Override
        public final int getPreviewImage()
        {
            return R.drawable.widget_preview_os_calendar_4x2;
        }

        @Override
        public final int getResizeMode()
        {
            // 0 equals AppWidgetProviderInfo.RESIZE_NONE, so the widget is declared not resizable
            // and keeps its 4x2 span.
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
            return 2;
        }

        @Override
        public final int getWidgetLayout()
        {
            return R.layout.custom_widget_container;
        }
    }

    /**
     * Public, with only the implicit public no-argument constructor, which is enough for the
     * registry's reflective newInstance.
     */
    @Keep
    public static final class OSCalendarOnlyWidget implements CustomAppWidget
    {
        @Override
        public final View createView(Context context)
        {
            // CalendarWidget backs this 2x2 widget, while OSCalendarWidget, with the same size and
            // label, uses CalendarWidgetView; the two also differ in preview drawable.
            return new CalendarWidget(context);
        }

        @Override
        public final int getIcon()
        {
            return R.drawable.widget_preview_os_26_calendar_only;
        }

        @Override
        public final AppWidgetItem getInfo()
        {
            AppWidgetItem item = FileUtils3.createWidgetInfo(OSCalendarOnlyWidget.class);
            item.minSpanX = 2;
            item.minSpanY = 2;
            item.spanX = 2;
            item.spanY = 2;
            return item;
        }

        @Override
        public final String getLabel()
        {
            return LauncherApplication.instance.getString(R.string.os_calendar);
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
            return R.drawable.widget_preview_os_26_calendar_only;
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
    static final class OSCalendarWidget implements CustomAppWidget
    {
        public OSCalendarWidget()
        {
        }

        @Override
        public final View createView(Context context)
        {
            return new CalendarWidgetView(context);
        }

        @Override
        public final int getIcon()
        {
            return R.drawable.widget_preview_os_calendar_2x2;
        }

        @Override
        public final AppWidgetItem getInfo()
        {
            // Same 2x2 spans as OSCalendarOnlyWidget; only the class passed here, the view and the
            // drawable tell the two apart.
            AppWidgetItem item = FileUtils3.createWidgetInfo(OSCalendarWidget.class);
            item.minSpanX = 2;
            item.minSpanY = 2;
            item.spanX = 2;
            item.spanY = 2;
            return item;
        }

        @Override
        public final String getLabel()
        {
            return LauncherApplication.instance.getString(R.string.os_calendar);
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
            return R.drawable.widget_preview_os_calendar_2x2;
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
}
