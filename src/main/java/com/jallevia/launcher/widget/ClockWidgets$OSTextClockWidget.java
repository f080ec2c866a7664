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
import unnamed.TextClockWidget;

@Keep
final class ClockWidgets$OSTextClockWidget implements CustomAppWidget {

	public ClockWidgets$OSTextClockWidget() {}

	@Override public View createView(Context context) {
		return new TextClockWidget(context);
	}

	@Override public AppWidgetItem getInfo() {
		AppWidgetItem info = FileUtils3.createWidgetInfo(ClockWidgets$OSTextClockWidget.class);
		// The chained assignment sets each minimum equal to its span. The item is fixed at 2x2,
		// consistent with RESIZE_NONE.
		info.spanX = info.minSpanX = getSpanX();
		info.spanY = info.minSpanY = getSpanY();
		return info;
	}

	@Override public int getPreviewImage() {
		return R.drawable.ios_text_clock_widget_preview;
	}

	@Override public int getIcon() {
		return R.drawable.ios_text_clock_widget_preview;
	}

	@Override
	public String getLabel() {
		return LauncherApplication.instance.getString(R.string.digital_clock);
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
