package com.jallevia.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.widget.clock.ClockDateView;

import unnamed.AppWidgetItem;
import unnamed.FileUtils3;

@Keep
final class ClockWidgets$ClockDateWidget implements CustomAppWidget {

	public ClockWidgets$ClockDateWidget() {}

	@Override public View createView(Context context) {
		// The null AttributeSet means the view is built in code rather than inflated from XML.
		return new ClockDateView(context, null);
	}

	@Override public AppWidgetItem getInfo() {
		AppWidgetItem info = FileUtils3.createWidgetInfo(ClockWidgets$ClockDateWidget.class);
		// The chained assignment makes the minimum equal to the default, so 4 columns is also the
		// floor. With RESIZE_NONE, the item stays 4x2.
		info.spanX = info.minSpanX = getSpanX();
		info.spanY = info.minSpanY = getSpanY();
		return info;
	}

	@Override public int getPreviewImage() {
		return R.drawable.widget_preview_clock_date_weather;
	}

	@Override public int getIcon() {
		return R.drawable.widget_preview_clock_date_weather;
	}

	@Override
	public String getLabel() {
		return LauncherApplication.instance.getString(R.string.clock_date_weather_widget);
	}

	@Override public int getWidgetLayout() {
		return R.layout.custom_widget_container;
	}

	@Override public int getSpanX() {
		return 4;
	}

	@Override public int getSpanY() {
		return 2;
	}

	@Override public int getMinSpanX() {
		return 4;
	}

	@Override public int getMinSpanY() {
		return 2;
	}

	@Override public int getResizeMode() {
		return AppWidgetProviderInfo.RESIZE_NONE;
	}
}
