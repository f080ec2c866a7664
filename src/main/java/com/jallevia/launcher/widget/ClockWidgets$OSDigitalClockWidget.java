package com.jallevia.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;

import unnamed.AppWidgetItem;
import unnamed.DigitalClockView;
import unnamed.FileUtils3;

@Keep
final class ClockWidgets$OSDigitalClockWidget implements CustomAppWidget {

	public ClockWidgets$OSDigitalClockWidget() {}

	@Override public View createView(Context context) {
		// With no AttributeSet, the view relies on its own defaults, not XML attributes.
		return new DigitalClockView(context, null);
	}

	@Override public AppWidgetItem getInfo() {
		AppWidgetItem info = FileUtils3.createWidgetInfo(ClockWidgets$OSDigitalClockWidget.class);
		// The minimum equals the default span, so the item is fixed at 2x2. This agrees with
		// RESIZE_NONE.
		info.spanX = info.minSpanX = getSpanX();
		info.spanY = info.minSpanY = getSpanY();
		return info;
	}

	@Override public int getPreviewImage() {
		return R.drawable.widget_preview_os_digital_clock;
	}

	@Override public int getIcon() {
		return R.drawable.widget_preview_os_digital_clock;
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
