/*
 * Single-method callback that is handed a WeatherLocation through onUpdated.
 */
package unnamed;

import com.weather.widget.WeatherLocation;

public interface WeatherUpdateListener {
    void onUpdated(WeatherLocation weatherLocation);
}
