package unnamed;

import android.content.Context;

/**
 * The small weather widget that shows only the condition icon and temperature.
 */
public final class WeatherIconWidgetView extends WeatherWidgetView {
    public WeatherIconWidgetView(Context context) {
        super(context);
    }
}
