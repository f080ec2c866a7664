package com.jallevia.launcher.widget;

import android.content.ComponentName;

import com.jallevia.launcher.CustomAppWidget;

import java.lang.reflect.Constructor;
import java.util.HashMap;

/**
 * Finds the launcher's own widgets by provider class name. Each widget class is created once,
 * through its no-argument constructor, and then reused.
 */
public final class CustomWidgetRegistry {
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
        if (widget == null && !widgets.containsKey(className)) {
            try {
                Constructor<?> constructor = Class.forName(className).getDeclaredConstructor();
                constructor.setAccessible(true);
                Object created = constructor.newInstance();
                widget = created instanceof CustomAppWidget ? (CustomAppWidget) created : null;
            } catch (ReflectiveOperationException | LinkageError e) {
                widget = null;
            }
            widgets.put(className, widget);
        }
        return widget;
    }

    public CustomAppWidget findWidget(ComponentName provider) {
        return getWidget(provider);
    }
}
