/*
 * A launcher widget that shows the saved weather's city, temperature and icon. initViews inflates
 * the layout into the widget's container and keeps the three views. onAttachedToWindow loads the
 * stored weather and passes it to onUpdated, which is also the listener callback for later
 * updates. A tap registers this view with WidgetWeatherActivity and then opens the weather
 * settings.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevia.widget.OSBasicWidget;
import com.model.x.launcher.R;
import com.weather.widget.WeatherLocation;
import com.weather.widget.WidgetWeatherActivity;

public class FallbackWeatherView extends OSBasicWidget implements WeatherUpdateListener, View.OnClickListener {
    public TextView cityText;
    public TextView temperatureText;
    public ImageView weatherIcon;

    public FallbackWeatherView(Context context) {
        super(context, null);
    }

    @Override
    public final void initViews() {
        super.initViews();
        View weatherView = LayoutInflater.from(getContext()).inflate(R.layout.os_weather_widget, this.container, false);
        this.container.addView(weatherView);
        this.cityText = weatherView.findViewById(R.id.weather_city);
        this.temperatureText = weatherView.findViewById(R.id.weather_temperature);
        this.weatherIcon = weatherView.findViewById(R.id.weather_iv);
        weatherView.setOnClickListener(this);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.yahoo_weather_2x2);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onUpdated uses the cached views, so initViews must have run before the view is attached.
        onUpdated(WidgetWeatherActivity.loadWeather(WidgetWeatherActivity.getWeatherPreferences(getContext()), null));
    }

    @Override
    public final void onUpdated(WeatherLocation weather) {
        // With no stored weather, the widget asks for a location and shows the unknown-weather
        // icon.
        if (weather == null) {
            this.cityText.setText(R.string.weather_set_location);
            this.temperatureText.setText("");
            this.weatherIcon.setImageResource(R.drawable.weather_unknow);
            return;
        }
        this.cityText.setText(weather.city);
        // A null temperature shows as blank; otherwise a degree sign is appended, so 21 shows as
        // 21°.
        this.temperatureText.setText(weather.temperature == null ? "" : weather.temperature + "°");
        this.weatherIcon.setImageResource(weather.getIconResId());
    }

    @Override
    public final void onClick(View view) {
        WidgetWeatherActivity.setRequestingView(this);
        WidgetWeatherActivity.openWeatherSettings(getContext());
    }
}
