/*
 * Pushes one weather result to every IosWeatherWidget among view's direct children. A view that is
 * not a ViewGroup is ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.weather.widget.WeatherData;
import com.weather.widget.WeatherLocation;

public final class WeatherUpdateRunnable implements Runnable {
    public final View view;
    public final WeatherData data;
    public final WeatherLocation location;

    public WeatherUpdateRunnable(View view, WeatherData data, WeatherLocation location, int kind) {
        this.view = view;
        this.data = data;
        this.location = location;
    }

    @Override
    public void run() {
        if (!(this.view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) this.view;
        // Only looks one level deep; widgets nested further inside are not updated.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof IosWeatherWidget) {
                ((IosWeatherWidget) group.getChildAt(i)).updateViews(this.data, this.location);
            }
        }
    }
}
