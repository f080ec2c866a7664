/*
 * Describes one built-in widget through the CustomAppWidget contract: its container layout, a
 * factory for its view and the sizing info it is placed with.
 */
package com.jallevia.launcher.widget;

import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;

import unnamed.AppWidgetItem;
import unnamed.ComposeWidgetContainer;

@Keep
public class ServerComposeWidget implements CustomAppWidget {
    /**
     * The private constructor keeps this the only instance.
     */
    public static final ServerComposeWidget INSTANCE = new ServerComposeWidget();
    private ServerComposeWidget() {}

    @Override
    public int getWidgetLayout() {
        return R.layout.custom_widget_container;
    }

    @Override
    public View createView(Context context) {
        // Each call builds a new view, created without attributes and wrapped in a
        // ComposeWidgetContainer.
        NewComposeWidgetView composeWidgetView = new NewComposeWidgetView(context, null);
        return new ComposeWidgetContainer(context, composeWidgetView);
    }

    @Override
    public AppWidgetItem getInfo() {
        ComponentName componentName = new ComponentName("com.model.x.launcher", ServerComposeWidget.class.getName());
        // A new item on each call; its spans come from the getters below, so both report the same
        // 4 by 2 size.
        AppWidgetItem item = new AppWidgetItem(-2, componentName);
        item.minSpanX = getMinSpanX();
        item.minSpanY = getMinSpanY();
        item.spanX = getSpanX();
        item.spanY = getSpanY();
        return item;
    }

    @Override
    public int getIcon() {
        // No icon, label or preview is given: 0 and an empty string.
        return 0;
    }

    @Override
    public String getLabel() {
        return "";
    }

    @Override
    public int getMinSpanX() {
        return 4;
    }

    @Override
    public int getMinSpanY() {
        return 2;
    }

    @Override
    public int getSpanX() {
        return 4;
    }

    @Override
    public int getSpanY() {
        return 2;
    }

    @Override
    public int getResizeMode() {
        return 3;
    }

    @Override
    public int getPreviewImage() {
        return 0;
    }
}
