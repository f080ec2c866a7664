/*
 * A FallbackWeatherView titled by the localized yahoo_weather_4x4 string, read from resources on
 * each call.
 */
package unnamed;

import android.content.Context;

import com.model.x.launcher.R;

public final class WeatherWidget4x4View extends FallbackWeatherView {
    public WeatherWidget4x4View(Context context) {
        super(context);
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.yahoo_weather_4x4);
    }
}
