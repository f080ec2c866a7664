/*
 * Widget kinds; `getTypeIdentifier` returns the constant's name, so CLOCK gives "CLOCK".
 */
package com.android.customization.picker.data.config;

public enum WidgetType {
    STANDARD,
    CLOCK,
    COMPOSE_INTERNAL,
    NEW_COMPOSE_INTERNAL,
    OS_WEATHER_INTERNAL,
    OTHER;

    public String getTypeIdentifier() {
        return name();
    }
}
