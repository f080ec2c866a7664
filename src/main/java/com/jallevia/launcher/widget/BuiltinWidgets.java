/*
 * Lists the built-in widget kinds as pairs of an id string and a preview drawable.
 */
package com.jallevia.launcher.widget;

import com.model.x.launcher.R;
import com.welrovan.theme.widget.BuiltinWidgetInfo;

import unnamed.ListBuilder;

public final class BuiltinWidgets {
    /**
     * Builds a new list on each call, holding fourteen entries sorted by id.
     */
    public static ListBuilder getAll() {
        ListBuilder list = new ListBuilder();
        // Each id is builtin_ plus the suffix of its preview drawable, which is widget_preview_
        // plus the same suffix.
        list.add(new BuiltinWidgetInfo("builtin_clock_date_weather", R.drawable.widget_preview_clock_date_weather));
        list.add(new BuiltinWidgetInfo("builtin_flipwidget_2x2", R.drawable.widget_preview_flipwidget_2x2));
        list.add(new BuiltinWidgetInfo("builtin_freestyle", R.drawable.widget_preview_freestyle));
        list.add(new BuiltinWidgetInfo("builtin_galaxy_weather", R.drawable.widget_preview_galaxy_weather));
        // notify_control, os_battery, os_switch and search use the same preview drawables as the
        // widget classes in BatterySwitchWidgets.
        list.add(new BuiltinWidgetInfo("builtin_notify_control", R.drawable.widget_preview_notify_control));
        list.add(new BuiltinWidgetInfo("builtin_os_battery", R.drawable.widget_preview_os_battery));
        list.add(new BuiltinWidgetInfo("builtin_os_calendar_2x2", R.drawable.widget_preview_os_calendar_2x2));
        list.add(new BuiltinWidgetInfo("builtin_os_clock", R.drawable.widget_preview_os_clock));
        list.add(new BuiltinWidgetInfo("builtin_os_digital_clock", R.drawable.widget_preview_os_digital_clock));
        list.add(new BuiltinWidgetInfo("builtin_os_gallery_2x2", R.drawable.widget_preview_os_gallery_2x2));
        list.add(new BuiltinWidgetInfo("builtin_os_switch", R.drawable.widget_preview_os_switch));
        list.add(new BuiltinWidgetInfo("builtin_os_weather_2x2", R.drawable.widget_preview_os_weather_2x2));
        list.add(new BuiltinWidgetInfo("builtin_photo_frame", R.drawable.widget_preview_photo_frame));
        list.add(new BuiltinWidgetInfo("builtin_search", R.drawable.widget_preview_search));
        return list;
    }
}
