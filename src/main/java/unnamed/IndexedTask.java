/*
 * Runnable that reads the widget's cached weather text for its saved location key, parses it
 * against the given location, and posts a WeatherRunnable carrying the result and kind to the
 * widget, so the widget update runs on the UI thread.
 */
package unnamed;

import android.text.TextUtils;

import com.weather.widget.WeatherData;
import com.weather.widget.WeatherLocation;
import com.weather.widget.WeatherParser;
import com.weather.widget.WidgetWeatherActivity;

public final class IndexedTask implements Runnable {
    public final int kind;
    public final IosWeatherWidget widget;
    public final WeatherLocation location;

    public IndexedTask(int kind, IosWeatherWidget widget, WeatherLocation location) {
        this.kind = kind;
        this.widget = widget;
        this.location = location;
    }

    @Override
    public void run() {
        String weatherInfo = WidgetWeatherActivity.loadCachedWeather(WidgetWeatherActivity.loadLocationKey(this.widget.getContext()));
        // A null or empty cache means nothing is posted.
        if (!TextUtils.isEmpty(weatherInfo)) {
            WeatherData data = WeatherParser.parse(weatherInfo, this.location);
            if (data != null) {
                this.widget.post(new WeatherRunnable(this.widget, data, this.location, this.kind));
            }
        }
    }
}
