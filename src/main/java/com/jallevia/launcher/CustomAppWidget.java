package com.jallevia.launcher;

import android.content.Context;
import android.view.View;

import unnamed.AppWidgetItem;

/**
 * One of the launcher's own widgets: it builds its view and describes its size, preview and
 * label for the widget list.
 */
public interface CustomAppWidget {
    View createView(Context context);

    AppWidgetItem getInfo();

    int getPreviewImage();

    int getIcon();

    String getLabel();

    int getWidgetLayout();

    int getSpanX();

    int getSpanY();

    int getMinSpanX();

    int getMinSpanY();

    int getResizeMode();
}
