package com.android.customization.picker.data.config;

public enum WidgetType {
    STANDARD,
    CLOCK,
    COMPOSE_INTERNAL,
    NEW_COMPOSE_INTERNAL,
    OTHER
}
