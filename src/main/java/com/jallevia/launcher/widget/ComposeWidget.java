/*
 * Registers a custom launcher widget: createView builds a ComposeWidgetView, and getInfo wraps a
 * component naming this class, plus the values of the span getters, in an AppWidgetItem. It opens
 * at 4 by 3 cells and can be resized in both directions down to 2 by 2.
 */
package com.jallevia.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;

import java.util.Objects;

import unnamed.AppWidgetItem;
import unnamed.LauncherUtilities;

@Keep
public class ComposeWidget implements CustomAppWidget {

	/**
	 * A null context is rejected with NullPointerException before any view is built, and the
	 * view's second constructor argument is always null.
	 */
	@Override public View createView(Context context) {
		boolean enabled = LauncherUtilities.enabled;
		return new ComposeWidgetView(Objects.requireNonNull(context), null);
	}

	@Override public AppWidgetItem getInfo() {
		ComponentName cn = new ComponentName(
				"com.model.x.launcher",
				ComposeWidget.class.getName()
		);
		AppWidgetItem item = new AppWidgetItem(-2, cn);
		item.spanX = getSpanX();
		item.spanY = getSpanY();
		item.minSpanX = getMinSpanX();
		item.minSpanY = getMinSpanY();
		return item;
	}

	@Override public int getPreviewImage() {
		return R.drawable.lover_shape_widget_preview;
	}

	@Override public int getIcon() {
		return R.drawable.lover_shape_widget_preview;
	}

	@Override
	public String getLabel() {
		// This dereferences the static application instance, so that instance must already be set
		// when the label is requested.
		return LauncherApplication.instance.getString(R.string.clock_date_weather_widget);
	}

	@Override public int getWidgetLayout() {
		return R.layout.custom_widget_container;
	}

	@Override public int getSpanX() {
		return 4;
	}

	@Override public int getSpanY() {
		return 3;
	}

	@Override public int getMinSpanX() {
		return 2;
	}

	@Override public int getMinSpanY() {
		return 2;
	}

	@Override public int getResizeMode() {
		return AppWidgetProviderInfo.RESIZE_BOTH;
	}
}
