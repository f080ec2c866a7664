/*
 * Groups the launcher's built-in weather widgets, each a CustomAppWidget that describes itself
 * with fixed or grid-derived values and builds its own content view in createView. Every widget
 * names a container layout, a preview drawable, its default and minimum cell spans, a resize mode
 * and a label read through LauncherApplication.instance. getInfo creates an AppWidgetItem from the
 * widget's class via FileUtils3.createWidgetInfo and then writes the spans onto it, so those
 * numbers must agree with the span getters. The outer class only holds these nested types and
 * cannot be instantiated.
 */
package com.jallevia.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;

import com.model.x.launcher.R;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.LauncherApplication;
import com.weather.widget.CartonWeather2x2_2;

import unnamed.AppWidgetItem;
import unnamed.FallbackWeatherView;
import unnamed.FileUtils3;
import unnamed.LauncherUtilities;
import unnamed.WeatherWidget2x2View;
import unnamed.SamsungWeatherView;
import unnamed.ThemePrefs;
import unnamed.ThreadUtils;
import unnamed.WeatherWidget4x4View;
import unnamed.WeatherWidgetHostView;
import unnamed.WeatherWidgetWrapper;
import unnamed.WeatherWrapInitTask;
import unnamed.WidgetWeatherHost;
import unnamed.YahooWeatherView;

final class WeatherWidgets {
    private WeatherWidgets() {}

    @Keep
    static final class GalaxyS8WeatherWidget implements CustomAppWidget {

        public GalaxyS8WeatherWidget() {}

        @Override
        public int getWidgetLayout() {
            // All widgets in this group return this same container layout; only the view built in
            // createView differs between them.
            return R.layout.custom_widget_container;
        }

        @Override
        public int getIcon() {
            return R.drawable.widget_preview_galaxy_weather;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.widget_preview_galaxy_weather;
        }

        @Override
        public int getSpanX() {
            return 4;
        }

        @Override
        public int getSpanY() {
            return 1;
        }

        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getMinSpanY() {
            return 1;
        }

        /**
         * Horizontal resizing is declared, but the minimum width equals the default width of 4
         * columns, so widening is the only change left open.
         */
        @Override
        public int getResizeMode() {
            return AppWidgetProviderInfo.RESIZE_HORIZONTAL;
        }

        @Override
        public String getLabel() {
            // Labels come from the application singleton, not from a passed Context, so
            // LauncherApplication.instance must be set before getLabel is called.
            return LauncherApplication.instance.getString(R.string.galaxy_style_weather);
        }

        @Override
        public View createView(Context context) {
            return new WeatherWidgetHostView(context);
        }

        /**
         * Spans are assigned after createWidgetInfo and so replace whatever it set; they repeat
         * the getter values and must be changed together with them.
         */
        @Override
        public AppWidgetItem getInfo() {
            AppWidgetItem result = FileUtils3.createWidgetInfo(GalaxyS8WeatherWidget.class);
            result.spanX = 4;
            result.spanY = 1;
            result.minSpanX = 4;
            result.minSpanY = 1;
            return result;
        }

    }

    /**
     * A fixed 2-by-2 widget whose preview image and content view depend on runtime flags.
     */
    @Keep
    static final class OSWeatherWidget implements CustomAppWidget {

        public OSWeatherWidget() {}

        @Override
        public int getWidgetLayout() {
            return R.layout.custom_widget_container;
        }

        @Override
        public int getIcon() {
            return R.drawable.widget_preview_os_weather_2x2;
        }

        @Override
        public int getPreviewImage() {
            // The alternate preview is used only when native blur is available and the theme model
            // equals "launcher_model_ios"; TextUtils.equals treats a null model as a mismatch, so
            // a missing preference falls back to the default 2x2 preview.
            if (LauncherUtilities.isNativeBlurAvailable
                    && TextUtils.equals("launcher_model_ios", ThemePrefs.getLauncherModel(LauncherApplication.instance))) {
                return R.drawable.ios_weather_widget_preview;
            }
            return R.drawable.widget_preview_os_weather_2x2;
        }

        @Override
        public int getSpanX() {
            return 2;
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getMinSpanX() {
            return 2;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        /**
         * Zero is RESIZE_NONE, so together with equal default and minimum spans the widget is
         * declared to stay at 2 by 2.
         */
        @Override
        public int getResizeMode() {
            return 0;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.instance.getString(R.string.yahoo_weather_2x2);
        }

        @Override
        public View createView(Context context) {
            // Only the debug-overlay flag set without native blur yields WeatherWidget2x2View;
            // every other case, for example overlay off, or overlay on with blur, builds
            // FallbackWeatherView.
            try {
                if (LauncherUtilities.isDebugOverlay) {
                    if (LauncherUtilities.isNativeBlurAvailable) {
                        return new FallbackWeatherView(context);
                    }
                    return new WeatherWidget2x2View(context);
                }
                return new FallbackWeatherView(context);
            } catch (Exception e) {
                return new FallbackWeatherView(context);
            }
        }

        @Override
        public AppWidgetItem getInfo() {
            AppWidgetItem result = FileUtils3.createWidgetInfo(OSWeatherWidget.class);
            result.spanX = 2;
            result.spanY = 2;
            result.minSpanX = 2;
            result.minSpanY = 2;
            return result;
        }
    }

    /***
     * 天气小组件
     */
    @Keep
    static final class OSWeatherWidget4x2 implements CustomAppWidget {

        /**
         * A fixed 4-by-2 widget; resize mode 0 and minimum spans equal to the defaults declare
         * that its size never changes.
         */
        public OSWeatherWidget4x2() {}

        @Override
        public int getWidgetLayout() {
            return R.layout.custom_widget_container;
        }

        @Override
        public int getIcon() {
            return R.drawable.widget_preview_os_weather_4x2;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.widget_preview_os_weather_4x2;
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
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getResizeMode() {
            return 0;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.instance.getString(R.string.yahoo_weather_4x2);
        }

        @Override
        public View createView(Context context) {
            // Unlike the 2x2 widget, no flag or fallback is involved here; WidgetWeatherHost is
            // always created.
            return new WidgetWeatherHost(context);
        }

        @Override
        public AppWidgetItem getInfo() {
            AppWidgetItem result = FileUtils3.createWidgetInfo(OSWeatherWidget4x2.class);
            result.spanX = 4;
            result.spanY = 2;
            result.minSpanX = 4;
            result.minSpanY = 2;
            return result;
        }
    }

    /***
     * 天气小组件
     */
    @Keep
    static final class OSWeatherWidget4x4 implements CustomAppWidget {

        /**
         * Largest of the group, a fixed 4-by-4 widget drawn by WeatherWidget4x4View.
         */
        public OSWeatherWidget4x4() {}

        @Override
        public int getWidgetLayout() {
            return R.layout.custom_widget_container;
        }

        @Override
        public int getIcon() {
            return R.drawable.widget_preview_os_weather_4x4;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.widget_preview_os_weather_4x4;
        }

        @Override
        public int getSpanX() {
            return 4;
        }

        @Override
        public int getSpanY() {
            return 4;
        }

        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getMinSpanY() {
            return 4;
        }

        @Override
        public int getResizeMode() {
            return 0;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.instance.getString(R.string.yahoo_weather_4x4);
        }

        @Override
        public View createView(Context context) {
            return new WeatherWidget4x4View(context);
        }

        @Override
        public AppWidgetItem getInfo() {
            AppWidgetItem result = FileUtils3.createWidgetInfo(OSWeatherWidget4x4.class);
            result.spanX = 4;
            result.spanY = 4;
            result.minSpanX = 4;
            result.minSpanY = 4;
            return result;
        }
    }

    /**
     * A 4-by-1 widget like the first one, but with resize mode 0 it declares no resizing at all.
     */
    @Keep
    static final class SamsungWeatherWidget implements CustomAppWidget {

        public SamsungWeatherWidget() {}

        @Override
        public int getWidgetLayout() {
            return R.layout.custom_widget_container;
        }

        @Override
        public int getIcon() {
            return R.drawable.widget_preview_samsung_weather;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.widget_preview_samsung_weather;
        }

        @Override
        public int getSpanX() {
            return 4;
        }

        @Override
        public int getSpanY() {
            return 1;
        }

        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getMinSpanY() {
            return 1;
        }

        @Override
        public int getResizeMode() {
            return 0;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.instance.getString(R.string.s_weather_widget);
        }

        @Override
        public View createView(Context context) {
            return new SamsungWeatherView(context);
        }

        @Override
        public AppWidgetItem getInfo() {
            AppWidgetItem result = FileUtils3.createWidgetInfo(SamsungWeatherWidget.class);
            result.spanX = 4;
            result.spanY = 1;
            result.minSpanX = 4;
            result.minSpanY = 1;
            return result;
        }

    }

    /**
     * A 2-by-2 widget whose view is assembled step by step in createView rather than coming from
     * one view class; it shares its label string with the other 2x2 widget.
     */
    @Keep
    static final class WeatherWidgetWrap2x2 implements CustomAppWidget {

        public WeatherWidgetWrap2x2() {}

        @Override
        public int getWidgetLayout() {
            return R.layout.custom_widget_container;
        }

        @Override
        public int getIcon() {
            return R.drawable.widget_preview_os_weather_wrap_2x2;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.widget_preview_os_weather_wrap_2x2;
        }

        @Override
        public int getSpanX() {
            return 2;
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getMinSpanX() {
            return 2;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getResizeMode() {
            return 0;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.instance.getString(R.string.yahoo_weather_2x2);
        }

        @Override
        public View createView(Context context) {
            // The wrapper is built with null attributes, so no XML attributes style it; both
            // gradient ends are then made transparent, leaving no visible gradient behind the
            // content.
            WeatherWidgetWrapper wrapper = new WeatherWidgetWrapper(context, null);
            wrapper.gradientView.setStartColor(Color.TRANSPARENT);
            wrapper.gradientView.setEndColor(Color.TRANSPARENT);
            if (LauncherUtilities.isDebugOverlay) {
                // cartonWeather must be assigned before the lookups below, which all search inside
                // it.
                wrapper.cartonWeather = new CartonWeather2x2_2(context, null);
            } else {
                wrapper.cartonWeather = new CartonWeather2x2_2(context, null);
            }
            wrapper.gradientView.addView(wrapper.cartonWeather);
            // Each lookup caches a child of the content on the wrapper; findViewById returns null
            // for an id the content does not contain, so these fields can be null if that layout
            // changes.
            wrapper.batteryContainer = wrapper.cartonWeather.findViewById(R.id.battery_container);
            wrapper.weatherContainer = wrapper.cartonWeather.findViewById(R.id.weather_weather_container);
            wrapper.searchIcon = wrapper.cartonWeather.findViewById(R.id.search_iv);
            wrapper.temperatureText = wrapper.cartonWeather.findViewById(R.id.digital_clock_temperature);
            wrapper.highLowText = wrapper.cartonWeather.findViewById(R.id.high_low_tv);
            // The remaining child views go only to WeatherWrapInitTask, run through
            // ThreadUtils.execute, and are not stored on the wrapper.
            ThreadUtils.execute(new WeatherWrapInitTask(wrapper,
                    context,
                    wrapper.cartonWeather.findViewById(R.id.weather_clock_calendar_container),
                    wrapper.cartonWeather.findViewById(R.id.weather_week),
                    wrapper.cartonWeather.findViewById(R.id.digital_clock),
                    wrapper.cartonWeather.findViewById(R.id.digital_clock_calendar),
                    wrapper.cartonWeather.findViewById(R.id.city_tv)));
            return wrapper;
        }

        @Override
        public AppWidgetItem getInfo() {
            AppWidgetItem result = FileUtils3.createWidgetInfo(WeatherWidgetWrap2x2.class);
            result.spanX = 2;
            result.spanY = 2;
            result.minSpanX = 2;
            result.minSpanY = 2;
            return result;
        }
    }

    /**
     * Weather widget whose size follows the desktop grid settings instead of fixed numbers.
     */
    @Keep
    static final class YahooWeatherWidget implements CustomAppWidget {

        public YahooWeatherWidget() {}

        @Override
        public int getWidgetLayout() {
            return R.layout.custom_widget_container;
        }

        @Override
        public int getIcon() {
            return R.drawable.widget_preview_weather_1_3;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.widget_preview_weather_1_3;
        }

        @Override
        public int getSpanX() {
            // Default width equals the desktop column count, e.g. a 5-column grid gives spanX 5.
            return ThemePrefs.getDesktopGridColumnSize(LauncherApplication.instance);
        }

        @Override
        public int getSpanY() {
            // Two rows on grids of 7 or more rows, otherwise one: a 6-row grid gives 1, a 7-row
            // grid gives 2.
            return ThemePrefs.getDesktopGridRowSize(LauncherApplication.instance) >= 7 ? 2 : 1;
        }

        @Override
        public int getMinSpanX() {
            // Minimum width is fixed at 3 columns whatever the grid size.
            return 3;
        }

        @Override
        public int getMinSpanY() {
            return 1;
        }

        @Override
        public int getResizeMode() {
            // Only horizontal resizing is declared, so height stays at the grid-derived 1 or 2
            // rows.
            return AppWidgetProviderInfo.RESIZE_HORIZONTAL;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.instance.getString(R.string.yahoo_weather);
        }

        @Override
        public View createView(Context context) {
            return new YahooWeatherView(context);
        }

        @Override
        public AppWidgetItem getInfo() {
            AppWidgetItem result = FileUtils3.createWidgetInfo(YahooWeatherWidget.class);
            // getInfo applies the same grid rules as getSpanX and getSpanY, reading the
            // preferences again; a 4-column, 7-row grid yields spanX 4 and spanY 2, with a minimum
            // of 3 by 1.
            int desktopGridRowSize = ThemePrefs.getDesktopGridRowSize(LauncherApplication.instance);
            result.spanX = ThemePrefs.getDesktopGridColumnSize(LauncherApplication.instance);
            result.spanY = desktopGridRowSize >= 7 ? 2 : 1;
            result.minSpanX = 3;
            result.minSpanY = 1;
            return result;
        }
    }
}
