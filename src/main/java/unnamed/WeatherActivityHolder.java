package unnamed;

import com.weather.widget.WidgetWeatherActivity;

/**
 * Carries the weather screen to the job that parses its result.
 */
public final class WeatherActivityHolder {
    public final WidgetWeatherActivity activity;

    public WeatherActivityHolder(WidgetWeatherActivity activity) {
        this.activity = activity;
    }
}
