/*
 * Nine clock widgets for the launcher's own widget list, each a stateless nested class
 * implementing CustomAppWidget. Each returns a view, one drawable used as both icon and preview, a
 * string label, the custom_widget_container layout, fixed spans and
 * AppWidgetProviderInfo.RESIZE_NONE. Unlike the calendar widgets, getInfo does not repeat the
 * numbers: it calls the class's own getSpanX and getSpanY and copies each result into both the
 * span and the minimum span of the AppWidgetItem. So the span getters are the one place the placed
 * size comes from. CustomWidgetRegistry loads these classes by their binary names, which is why
 * each carries @Keep and a public no-argument constructor.
 */
package com.jallevia.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.widget.clock.ClockDateView;
import com.jallevia.widget.clock.ClockView;

import unnamed.AppWidgetItem;
import unnamed.DigitalClockView;
import unnamed.DigitalClockView4x2;
import unnamed.DigitalClockWidget;
import unnamed.FileUtils3;
import unnamed.TextClockWidget;
import unnamed.WeatherPanel;
import unnamed.WidgetPanelState;

final class ClockWidgets {
	/**
	 * Never instantiated; only the nested classes are loaded.
	 */
	private ClockWidgets() {}

	@Keep
	static final class ClockDateWidget implements CustomAppWidget {

		public ClockDateWidget() {}

		@Override public View createView(Context context) {
			return new ClockDateView(context, null);
		}

		@Override public AppWidgetItem getInfo() {
			AppWidgetItem info = FileUtils3.createWidgetInfo(ClockDateWidget.class);
			// Assignment runs right to left: getSpanX() returns 4, which goes into minSpanX and
			// then spanX. With getSpanY() giving 2, the item is 4x2 with a 4x2 minimum.
			info.spanX = info.minSpanX = getSpanX();
			info.spanY = info.minSpanY = getSpanY();
			return info;
		}

		/**
		 * getIcon returns the same drawable, so icon and preview change together only if both
		 * methods are edited.
		 */
		@Override public int getPreviewImage() {
			return R.drawable.widget_preview_clock_date_weather;
		}

		@Override public int getIcon() {
			return R.drawable.widget_preview_clock_date_weather;
		}

		@Override
		public String getLabel() {
			// This 4x2 widget has its own clock_date_weather_widget label, while the analog sizes
			// share analog_clock_widget.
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
			// RESIZE_NONE matches the copying of the span into the minimum in getInfo: the widget
			// has one size only.
			return AppWidgetProviderInfo.RESIZE_NONE;
		}
	}

	@Keep
	static final class OSClockWidget implements CustomAppWidget {

		public OSClockWidget() {}

		@Override public View createView(Context context) {
			// ClockView backs only the 2x2 analog clock; the 4x2 and 4x4 analog entries are built
			// on WeatherPanel instead.
			return new ClockView(context);
		}

		@Override public AppWidgetItem getInfo() {
			AppWidgetItem info = FileUtils3.createWidgetInfo(OSClockWidget.class);
			// Both 2s from getSpanX and getSpanY become the span and the minimum, giving a fixed
			// 2x2 item.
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
			// The three analog clock widgets, 2x2, 4x2 and 4x4, all show this same label and are
			// told apart by their preview drawables.
			return LauncherApplication.instance.getString(R.string.analog_clock_widget);
		}

		@Override public int getWidgetLayout() {
			return R.layout.custom_widget_container;
		}

		@Override public int getSpanX() {
			// getInfo reads getSpanX, so changing this 2 changes both the placed width and the
			// minimum width.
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

	@Keep
	static final class OSClockWidget4x2 implements CustomAppWidget {

		public OSClockWidget4x2() {}

		@Override public View createView(Context context) {
			// OSClockWidget4x4 creates the same WeatherPanel, so the two differ only in spans, the
			// class passed to createWidgetInfo and the preview drawable.
			return new WeatherPanel(context);
		}

		@Override public AppWidgetItem getInfo() {
			// The class literal passed here must be this class; a copied block that kept another
			// literal would pass another widget's class.
			AppWidgetItem info = FileUtils3.createWidgetInfo(OSClockWidget4x2.class);
			info.spanX = info.minSpanX = getSpanX();
			info.spanY = info.minSpanY = getSpanY();
			return info;
		}

		@Override public int getPreviewImage() {
			return R.drawable.widget_preview_os_clock_4_2;
		}

		@Override public int getIcon() {
			return R.drawable.widget_preview_os_clock_4_2;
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

	@Keep
	static final class OSClockWidget4x4 implements CustomAppWidget {

		public OSClockWidget4x4() {}

		@Override public View createView(Context context) {
			return new WeatherPanel(context);
		}

		@Override public AppWidgetItem getInfo() {
			AppWidgetItem info = FileUtils3.createWidgetInfo(OSClockWidget4x4.class);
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

	@Keep
	static final class OSDigitalClockWidget implements CustomAppWidget {

		public OSDigitalClockWidget() {}

		@Override public View createView(Context context) {
			// The 2x2 digital clock uses DigitalClockView, the 4x2 one DigitalClockView4x2 and the
			// 4x4 one DigitalClockWidget, each given the context and null.
			return new DigitalClockView(context, null);
		}

		@Override public AppWidgetItem getInfo() {
			AppWidgetItem info = FileUtils3.createWidgetInfo(OSDigitalClockWidget.class);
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
			// digital_clock labels all five digital and text clock widgets, so only their previews
			// and spans set them apart.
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

	@Keep
	static final class OSDigitalClockWidget4x2 implements CustomAppWidget {

		public OSDigitalClockWidget4x2() {}

		@Override public View createView(Context context) {
			return new DigitalClockView4x2(context, null);
		}

		@Override public AppWidgetItem getInfo() {
			AppWidgetItem info = FileUtils3.createWidgetInfo(OSDigitalClockWidget4x2.class);
			// The 4 and 2 from the getters make a fixed 4x2 item, the same cell area as
			// OSClockWidget4x2 and ClockDateWidget.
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

	@Keep
	static final class OSDigitalClockWidget4x4 implements CustomAppWidget {

		public OSDigitalClockWidget4x4() {}

		@Override public View createView(Context context) {
			return new DigitalClockWidget(context, null);
		}

		@Override public AppWidgetItem getInfo() {
			AppWidgetItem info = FileUtils3.createWidgetInfo(OSDigitalClockWidget4x4.class);
			// The 4 and 4 from the getters give a 4x4 item whose minimum is also 4x4; here
			// getMinSpanX and getMinSpanY agree with it.
			info.spanX = info.minSpanX = getSpanX();
			info.spanY = info.minSpanY = getSpanY();
			return info;
		}

		@Override public int getPreviewImage() {
			return R.drawable.widget_preview_os_digital_clock_4_4;
		}

		@Override public int getIcon() {
			return R.drawable.widget_preview_os_digital_clock_4_4;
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
			return 4;
		}

		@Override public int getMinSpanX() {
			return 4;
		}

		@Override public int getMinSpanY() {
			return 4;
		}

		@Override public int getResizeMode() {
			return AppWidgetProviderInfo.RESIZE_NONE;
		}
	}

	@Keep
	static final class OSTextClockWidget implements CustomAppWidget {

		public OSTextClockWidget() {}

		@Override public View createView(Context context) {
			// OSTextClockWidget and OSTextClockWidget2 share size, label and preview drawable, so
			// the view built here, TextClockWidget rather than WidgetPanelState, is what differs.
			return new TextClockWidget(context);
		}

		@Override public AppWidgetItem getInfo() {
			AppWidgetItem info = FileUtils3.createWidgetInfo(OSTextClockWidget.class);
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

	@Keep
	static final class OSTextClockWidget2 implements CustomAppWidget {

		public OSTextClockWidget2() {}

		@Override public View createView(Context context) {
			// Builds WidgetPanelState with the context and null. The class registered as
			// ClockWidgets$OSTextClockWidget2 therefore shows a different view from
			// OSTextClockWidget while having the same preview.
			return new WidgetPanelState(context, null);
		}

		@Override public AppWidgetItem getInfo() {
			AppWidgetItem info = FileUtils3.createWidgetInfo(OSTextClockWidget2.class);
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
}
