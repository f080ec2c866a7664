/*
 * Wires the 2x2 clock-and-weather widget in two phases. run first loads stored weather, resolves
 * the clock intent and formats the weekday on the calling thread. It then posts one block to the
 * wrapper's UI thread that sets texts and click listeners. Every target view is checked with
 * instanceof or null first, so any of them can be absent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WeatherLocation;
import com.weather.widget.WidgetWeatherActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class WeatherWrapInitTask implements Runnable {
    public final WeatherWidgetWrapper wrapper;
    public final Context context;
    public final View clockCalendarContainer;
    public final View weekView;
    public final View clockView;
    public final View calendarView;
    public final View cityView;

    public WeatherWrapInitTask(WeatherWidgetWrapper wrapper, Context context, View clockCalendarContainer, View weekView, View clockView, View calendarView, View cityView) {
        this.wrapper = wrapper;
        this.context = context;
        this.clockCalendarContainer = clockCalendarContainer;
        this.weekView = weekView;
        this.clockView = clockView;
        this.calendarView = calendarView;
        this.cityView = cityView;
    }

    @Override
    public final void run() {
        // A null result is handled below by showing the set-location prompt and leaving the
        // high/low text unchanged.
        WeatherLocation weather = WidgetWeatherActivity.loadWeather(WidgetWeatherActivity.getWeatherPreferences(this.context), null);
        Intent clockIntent = LiuDigtalClock.getClockIntent(this.context);
        // "EEEE" gives the full weekday name in the default locale, such as "Monday". It is
        // computed once per run, so it does not change at midnight unless run is called again.
        String week = new SimpleDateFormat("EEEE").format(new Date());
        // All view changes happen inside this posted block, on the wrapper's UI thread, using the
        // values captured above.
        this.wrapper.post(() -> {
            if (this.weekView instanceof TextView) {
                ((TextView) this.weekView).setText(week);
            }
            if (this.cityView instanceof TextView) {
                if (weather == null) {
                    ((TextView) this.cityView).setText(R.string.weather_set_location);
                } else {
                    ((TextView) this.cityView).setText(weather.city);
                }
            }
            // Low comes first: low 12 and high 20 give "12° / 20°".
            if (weather != null && this.wrapper.highLowText != null) {
                this.wrapper.highLowText.setText(weather.lowTemp + "° / " + weather.highTemp + "°");
            }
            // With a null clockIntent, clicks on the clock views do nothing.
            View.OnClickListener openClock = view -> {
                if (clockIntent != null) {
                    this.context.startActivity(clockIntent);
                }
            };
            // The container, clock and calendar views share one listener; null entries are
            // skipped.
            for (View view : new View[]{this.clockCalendarContainer, this.clockView, this.calendarView}) {
                if (view != null) {
                    view.setOnClickListener(openClock);
                }
            }
            View.OnClickListener openWeather = view -> {
                WidgetWeatherActivity.setRequestingView(this.wrapper.cartonWeather);
                WidgetWeatherActivity.openWeatherSettings(this.context);
            };
            // The weather container and the temperature text both open weather settings.
            if (this.wrapper.weatherContainer != null) {
                this.wrapper.weatherContainer.setOnClickListener(openWeather);
            }
            if (this.wrapper.temperatureText != null) {
                this.wrapper.temperatureText.setOnClickListener(openWeather);
            }
            if (this.wrapper.searchIcon != null) {
                // The search icon's listener is built on this task's context.
                this.wrapper.searchIcon.setOnClickListener(new ShortcutClickListener(this.context));
            }
        });
    }
}
