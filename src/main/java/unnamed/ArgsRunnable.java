/*
 * Pushes the same weather data and location into each direct child of the host that is an
 * IosWeatherWidget, leaving other children untouched.
 */
package unnamed;

import com.weather.widget.WeatherData;
import com.weather.widget.WeatherLocation;

/**
 * Kind 6 shows parsed weather on the main thread in the weather cards a weather host holds.
 */
public final class ArgsRunnable implements Runnable {
    public final WidgetWeatherHost host;
    public final WeatherData data;
    public final WeatherLocation location;
    public final int kind;

    public ArgsRunnable(WidgetWeatherHost host, WeatherData data, WeatherLocation location, int kind) {
        this.host = host;
        this.data = data;
        this.location = location;
        this.kind = kind;
    }

    @Override
    public final void run() {
        for (int i = 0; i < this.host.getChildCount(); i++) {
            if (this.host.getChildAt(i) instanceof IosWeatherWidget) {
                // An exception from one widget is printed, and the loop goes on to the remaining
                // children.
                try {
                    ((IosWeatherWidget) this.host.getChildAt(i)).updateViews(this.data, this.location);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
