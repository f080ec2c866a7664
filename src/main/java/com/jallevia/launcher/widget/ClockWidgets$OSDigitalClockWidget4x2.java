package com.jallevia.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;

import unnamed.AppWidgetItem;
import unnamed.DigitalClockView4x2;
import unnamed.FileUtils3;

@Keep
final class ClockWidgets$OSDigitalClockWidget4x2 implements CustomAppWidget {

	public ClockWidgets$OSDigitalClockWidget4x2() {}

	@Override public View createView(Context context) {
		// The null AttributeSet means the view is built in code, not inflated from XML.
		return new DigitalClockView4x2(context, null);
	}

	@Override public AppWidgetItem getInfo() {
		AppWidgetItem info = FileUtils3.createWidgetInfo(ClockWidgets$OSDigitalClockWidget4x2.class);
		// The minimums are copied from the default spans rather than from getMinSpanX/getMinSpanY.
		// Keep both pairs at 4x2.
		info.spanX = info.minSpanX = getSpanX();
		info.spanY = info.minSpanY = getSpanY();
		return info;
	}

	@Override public int getPreviewImage() {
		return R.drawable.widget_preview_os_digital_clock_4_2;
	}

	@Override public int getIcon() {
		return R.drawable.widget_preview_os_digital_clock_4_2;
	}

	@Override
	public String getLabel() {
		return LauncherApplication.instance.getString(R.string.digital_clock);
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
