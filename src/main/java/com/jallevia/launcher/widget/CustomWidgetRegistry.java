/*
 * Maps provider class names to live CustomAppWidget objects for the launcher's own widgets.
 * getWidget takes a ComponentName and uses only its class name. On the first request it loads that
 * class by reflection, runs its no-argument constructor and caches the result, null included, in a
 * HashMap accessed inside the synchronized getWidget. getWidgets walks PROVIDERS, prefixes each
 * entry with this class's package and collects the non-null results, so the list follows the
 * PROVIDERS order.
 */
package com.jallevia.launcher.widget;

import android.content.ComponentName;
import android.content.Context;

import com.jallevia.launcher.CustomAppWidget;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Finds the launcher's own widgets by provider class name. Each widget class is created once,
 * through its no-argument constructor, and then reused.
 */
public final class CustomWidgetRegistry {
    /**
     * Names are relative to this package; a $ separates the holder class from the nested widget
     * class, the binary form Class.forName expects. getWidgets returns widgets in this order,
     * skipping any that fail to load.
     */
    public static final String[] PROVIDERS = {
            "BatterySwitchWidgets$BatteryWidget", "BatterySwitchWidgets$OSNotifyControlWidgetImpl",
            "BatterySwitchWidgets$OSSwitchWidget",
            "CalendarWidgets$OSCalendar4x2Widget", "CalendarWidgets$OSCalendarOnlyWidget",
            "CalendarWidgets$OSCalendarWidget", "ClockWidgets$ClockDateWidget", "ClockWidgets$OSClockWidget",
            "ClockWidgets$OSClockWidget4x2", "ClockWidgets$OSClockWidget4x4",
            "ClockWidgets$OSDigitalClockWidget", "ClockWidgets$OSDigitalClockWidget4x2",
            "ClockWidgets$OSDigitalClockWidget4x4", "ClockWidgets$OSTextClockWidget",
            "ClockWidgets$OSTextClockWidget2", "ComposeWidget", "GalleryPhotoWidgets$FlipWidgetLarge",
            "GalleryPhotoWidgets$FlipWidgetMedium", "GalleryPhotoWidgets$FlipWidgetSmall",
            "GalleryPhotoWidgets$OSGallery4x2Widget",
            "GalleryPhotoWidgets$OSGallery4x4Widget", "GalleryPhotoWidgets$OSGalleryWidgetImpl",
            "GalleryPhotoWidgets$OSPhotoWidgetImpl", "GalleryPhotoWidgets$ParallaxWallpaperDisplayWidget",
            "GalleryPhotoWidgets$PhotoWallWidget", "WeatherWidgets$GalaxyS8WeatherWidget",
            "WeatherWidgets$OSWeatherWidget", "WeatherWidgets$OSWeatherWidget4x2",
            "WeatherWidgets$OSWeatherWidget4x4", "WeatherWidgets$SamsungWeatherWidget",
            "WeatherWidgets$WeatherWidgetWrap2x2", "WeatherWidgets$YahooWeatherWidget"};
    public static CustomWidgetRegistry instance;
    public final HashMap<String, CustomAppWidget> widgets = new HashMap<>();

    public static synchronized CustomWidgetRegistry getInstance() {
        if (instance == null) {
            instance = new CustomWidgetRegistry();
        }
        return instance;
    }

    public synchronized CustomAppWidget getWidget(ComponentName provider) {
        String className = provider.getClassName();
        CustomAppWidget widget = widgets.get(className);
        // containsKey tells a cached failure (key present, value null) from a class never tried,
        // so a name that failed to load is not retried.
        if (widget == null && !widgets.containsKey(className)) {
            try {
                Constructor<?> constructor = Class.forName(className).getDeclaredConstructor();
                // Lets the constructor run even when it is not accessible from here.
                constructor.setAccessible(true);
                Object created = constructor.newInstance();
                // A loadable class that is not a CustomAppWidget is cached as null, the same as a
                // missing one.
                widget = created instanceof CustomAppWidget ? (CustomAppWidget) created : null;
            } catch (ReflectiveOperationException | LinkageError e) {
                widget = null;
            }
            widgets.put(className, widget);
        }
        return widget;
    }

    public ArrayList<CustomAppWidget> getWidgets(Context context) {
        ArrayList<CustomAppWidget> list = new ArrayList<>();
        for (String name : PROVIDERS) {
            CustomAppWidget widget = getWidget(new ComponentName(context, CustomWidgetRegistry.class.getPackage().getName() + "." + name));
            if (widget != null) {
                list.add(widget);
            }
        }
        return list;
    }

    public CustomAppWidget findWidget(ComponentName provider) {
        return getWidget(provider);
    }
}
