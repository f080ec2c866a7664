/*
 * A posted job that hands one parsed WeatherData and its WeatherLocation to a single
 * IosWeatherWidget through updateViews.
 */
package unnamed;

import com.weather.widget.WeatherData;
import com.weather.widget.WeatherLocation;

/**
 * Shows freshly parsed weather on a weather card.
 */
public final class WeatherRunnable implements Runnable {
    public final IosWeatherWidget widget;
    public final WeatherData data;
    public final WeatherLocation location;
    public final int kind;

    public WeatherRunnable(IosWeatherWidget widget, WeatherData data, WeatherLocation location, int kind) {
        this.widget = widget;
        this.data = data;
        this.location = location;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.widget.updateViews(this.data, this.location);
    }
}
