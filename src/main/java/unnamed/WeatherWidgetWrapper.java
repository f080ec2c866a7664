/*
 * A 2x2 weather OSBasicWidget titled by the yahoo_weather_2x2 string. gradientView aliases the
 * base container once initViews has run. The other view fields are never assigned here, and
 * WeatherWrapInitTask null-checks each before use.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.jallevia.widget.OSBasicWidget;
import com.jallevia.widget.OSWidgetContainer;
import com.model.x.launcher.R;
import com.weather.widget.CartonWeather2x2_2;

public final class WeatherWidgetWrapper extends OSBasicWidget {
    public OSWidgetContainer gradientView;
    public CartonWeather2x2_2 cartonWeather;
    public View batteryContainer;
    public View weatherContainer;
    public View searchIcon;
    public TextView temperatureText;
    public TextView highLowText;

    public WeatherWidgetWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Assigned after super.initViews so it takes container as that call leaves it.
        this.gradientView = this.container;
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.yahoo_weather_2x2);
    }
}
