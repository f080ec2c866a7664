package com.jallevia.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.widget.clock.ClockView;

import unnamed.AppWidgetItem;
import unnamed.FileUtils3;

@Keep
final class ClockWidgets$OSClockWidget implements CustomAppWidget {

	public ClockWidgets$OSClockWidget() {}

	@Override public View createView(Context context) {
		return new ClockView(context);
	}

	@Override public AppWidgetItem getInfo() {
		AppWidgetItem info = FileUtils3.createWidgetInfo(ClockWidgets$OSClockWidget.class);
		// The minimums come from getSpanX/getSpanY, not getMinSpanX/getMinSpanY. Keep those pairs
		// equal, at 2 here, or the two sources disagree.
		info.spanX = info.minSpanX = getSpanX();
		info.spanY = info.minSpanY = getSpanY();
		return info;
	}

	@Override public int getPreviewImage() {
		return R.drawable.widget_preview_os_clock;
	}

	@Override public int getIcon() {
		return R.drawable.widget_preview_os_clock;
	}

	@Override
	public String getLabel() {
		return LauncherApplication.instance.getString(R.string.analog_clock_widget);
	}

	@Override public int getWidgetLayout() {
		return R.layout.custom_widget_container;
	}

	@Override public int getSpanX() {
		return 2;
	}

	@Override public int getSpanY() {
		return 2;
	}

	@Override public int getMinSpanX() {
		return 2;
	}

	@Override public int getMinSpanY() {
		return 2;
	}

	@Override public int getResizeMode() {
		return AppWidgetProviderInfo.RESIZE_NONE;
	}
}
