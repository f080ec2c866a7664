package com.midelor.manager;

/**
 * A theme hands a new layer config to the compose widget with this id.
 */
public final class ThemeWidgetEvent {
    public final int appWidgetId;
    public final String configKey;

    public ThemeWidgetEvent(int appWidgetId, String configKey) {
        this.appWidgetId = appWidgetId;
        this.configKey = configKey;
    }
}
