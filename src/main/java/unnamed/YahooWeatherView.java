/*
 * Weather view that keeps all behaviour of the fallback weather view and only supplies its title
 * from a string resource.
 */
package unnamed;

import android.content.Context;

import com.model.x.launcher.R;

public final class YahooWeatherView extends FallbackWeatherView {
    public YahooWeatherView(Context context) {
        super(context);
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.yahoo_weather);
    }
}
