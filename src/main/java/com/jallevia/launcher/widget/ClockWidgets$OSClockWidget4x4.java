package com.jallevia.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;

import unnamed.AppWidgetItem;
import unnamed.FileUtils3;
import unnamed.WeatherPanel;

@Keep
final class ClockWidgets$OSClockWidget4x4 implements CustomAppWidget {

	public ClockWidgets$OSClockWidget4x4() {}

	@Override public View createView(Context context) {
		return new WeatherPanel(context);
	}

	@Override public AppWidgetItem getInfo() {
		AppWidgetItem info = FileUtils3.createWidgetInfo(ClockWidgets$OSClockWidget4x4.class);
		// The spans are set to 4x4 and the minimums copied from them. getMinSpanX/getMinSpanY are
		// not read here, so editing them alone changes nothing.
		info.spanX = info.minSpanX = getSpanX();
		info.spanY = info.minSpanY = getSpanY();
		return info;
	}

	@Override public int getPreviewImage() {
		return R.drawable.widget_preview_os_clock_4_4;
	}

	@Override public int getIcon() {
		return R.drawable.widget_preview_os_clock_4_4;
	}

	@Override
	public String getLabel() {
		return LauncherApplication.instance.getString(R.string.analog_clock_widget);
	}

	@Override public int getWidgetLayout() {
		return R.layout.custom_widget_container;
	}

	@Override public int getSpanX() {
		return 4;
	}

	@Override public int getSpanY() {
		return 4;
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
