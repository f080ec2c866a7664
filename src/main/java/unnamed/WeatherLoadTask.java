/*
 * Parses weather data in the background from the first string parameter and copies the requested
 * location's city and country onto the result. On the main thread it passes the result, which may
 * be null, with the location and timestamp to the activity's static onWeatherLoaded. The activity
 * is held through a weak reference so the task does not keep it alive, and the result is dropped
 * if the activity is gone.
 */
package unnamed;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.weather.widget.WeatherData;
import com.weather.widget.WeatherLocation;
import com.weather.widget.WeatherParser;
import com.weather.widget.WidgetWeatherActivity;

import java.lang.ref.WeakReference;

/**
 * WeatherLoadTask - AsyncTask for loading weather data
 */
public final class WeatherLoadTask extends AsyncTask {
    /**
     * get() returns null once the activity has been collected, which onPostExecute checks.
     */
    public final WeakReference activityRef;
    public final WeatherLocation location;
    public final long timestamp;

    public WeatherLoadTask(WidgetWeatherActivity activity, WeatherLocation location, long timestamp) {
        this.activityRef = new WeakReference<>(activity);
        this.location = location;
        this.timestamp = timestamp;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Only the first parameter is used as the parser's input.
        String[] urls = (String[]) params;
        try {
            WeatherData result = WeatherParser.parse(urls[0]);
            if (result == null) {
                return result;
            }
            if (location == null) {
                return result;
            }
            try {
                // City and country are copied only when the location has a non-empty city.
                if (!TextUtils.isEmpty(location.city)) {
                    result.country = location.country;
                    result.city = location.city;
                }
                return result;
            } catch (Exception e) {
                return null;
            }
        } catch (Exception e) {
            // Any exception during parsing yields null, which reaches the activity just like a
            // missing result.
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        WeatherData data = (WeatherData) result;
        WidgetWeatherActivity activity = (WidgetWeatherActivity) activityRef.get();
        if (data != null) {
            // Here the location's city and country overwrite the result's without the empty-city
            // check used in the background step.
            data.city = location.city;
            data.country = location.country;
        }
        // A null result is still delivered as long as the activity is alive.
        if (activity != null) {
            WidgetWeatherActivity.onWeatherLoaded(activity, data, location, timestamp);
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }
}
