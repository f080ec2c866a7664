/*
 * Clock-and-weather widget that draws cached weather kept in the weather preferences and serves as
 * both the request and the update listener. onFinishInflate binds the views, reads the
 * preferences, draws once and sets click listeners; prefs must be set before refreshWeatherView,
 * because it reads the last update time from them. Attaching to a window starts a background load;
 * a successful request saves the response and posts a UI runnable with the content, and onUpdated
 * redraws from storage. applyTextColor recolors every text and icon view.
 */
package com.jallevia.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.x.launcher.R;
import com.weather.widget.WeatherLocation;
import com.weather.widget.WeatherRefreshTask;
import com.weather.widget.WidgetWeatherActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.BackgroundExecutor;
import unnamed.ClickActionListener;
import unnamed.ClickDispatcher5;
import unnamed.TimeUtils;
import unnamed.ToggleClickListener;
import unnamed.UiExecutor;
import unnamed.UpdateRunnable;
import unnamed.WeatherLoadRunnable;
import unnamed.WeatherTextRunnable;
import unnamed.WeatherUpdateListener;
import unnamed.WeatherRequestListener;

public class SamsungWeatherClockView extends ConstraintLayout implements WeatherRequestListener, WeatherUpdateListener {

    public TextView clockText;
    public TextView dayWeekText;
    public WeatherLocation weatherData;
    public WeatherRefreshTask weatherModel;
    public SharedPreferences prefs;
    public TextView updateTimeText;
    public TextView cityText;
    public ImageView refreshIcon;
    public TextView temperatureText;
    public View updateView;
    public ImageView weatherIcon;
    public ImageView locationIcon;
    public ObjectAnimator animator;
    public final void refreshWeatherView() {
        // Weather is read fresh from preferences on each call, so the view reflects whatever was
        // saved last.
        WeatherLocation weather = WidgetWeatherActivity.loadWeather(WidgetWeatherActivity.getWeatherPreferences(getContext()), null);
        this.weatherData = weather;
        if (weather != null) {
            // A negative weather code skips the icon and timestamp, while temperature and city are
            // still set below.
            if (weather.getWeatherCode() >= 0) {
                long lastUpdate = WidgetWeatherActivity.getLastUpdateTime(this.prefs);
                // Zero means no update time was stored, so the current time is shown.
                if (lastUpdate == 0) {
                    lastUpdate = TimeUtils.currentTime();
                }
                // A failing icon lookup is ignored, leaving the previous icon in place.
                try {
                    this.weatherIcon.setImageResource(this.weatherData.getIconResId());
                } catch (Exception e) {
                }
                String format = new SimpleDateFormat("M/dd HH:mm").format(new Date(lastUpdate));
                this.updateTimeText.setText(getResources().getString(R.string.weather_update_time) + format);
            }
            this.temperatureText.setText(this.weatherData.temperature);
            // An empty city leaves the earlier city text unchanged.
            if (!TextUtils.isEmpty(this.weatherData.city)) {
                this.cityText.setText(this.weatherData.city);
                return;
            }
            return;
        }
        // Without stored weather, placeholder icon and texts are shown.
        this.weatherIcon.setImageResource(R.drawable.weather_unknow);
        this.cityText.setText(R.string.weather_set_location);
        this.updateTimeText.setText(R.string.weather_last_update);
    }

    @Override
    public final void asyncRequestError(Exception e) {
        // A runnable is posted only while an animator exists.
        if (this.animator != null) {
            post(new UpdateRunnable(10, this));
        }
    }

    @Override
    public final void asyncRequestSuccess(String content, int statusCode) {
        // The raw response is saved first, then a runnable carrying the same content is handed to
        // UiExecutor.
        WidgetWeatherActivity.saveWeatherResponse(content, this.prefs.edit());
        UiExecutor.post(new WeatherTextRunnable(17, this, content));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The initial load runs on BackgroundExecutor instead of the thread that attaches the
        // view.
        BackgroundExecutor.execute(new WeatherLoadRunnable(0, this));
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.cityText = findViewById(R.id.weather_city);
        this.temperatureText = findViewById(R.id.weather_temperature);
        this.updateTimeText = findViewById(R.id.weather_update_times);
        updateView = findViewById(R.id.weather_update);
        weatherIcon = findViewById(R.id.weather_iv);
        refreshIcon = findViewById(R.id.weather_refresh);
        locationIcon = findViewById(R.id.weather_location_iv);
        clockText = findViewById(R.id.clock_time);
        dayWeekText = findViewById(R.id.clock_day_week);
        this.prefs = WidgetWeatherActivity.getWeatherPreferences(getContext());
        refreshWeatherView();
        this.weatherIcon.setOnClickListener(new ToggleClickListener(this, 2));
        this.temperatureText.setOnClickListener(new ClickDispatcher5(2, this));
        updateView.setOnClickListener(new ClickActionListener(28, this));
    }

    @Override
    public final void onUpdated(WeatherLocation weatherLocation) {
        refreshWeatherView();
    }

    /**
     * All fields are bound in onFinishInflate, so calling this earlier would fail on null views.
     */
    public final void applyTextColor(int color) {
        this.temperatureText.setTextColor(color);
        this.updateTimeText.setTextColor(color);
        this.cityText.setTextColor(color);
        this.refreshIcon.setColorFilter(color);
        this.weatherIcon.setColorFilter(color);
        this.locationIcon.setColorFilter(color);
        this.clockText.setTextColor(color);
        this.dayWeekText.setTextColor(color);
    }

    public SamsungWeatherClockView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SamsungWeatherClockView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public SamsungWeatherClockView(Context context) {
        super(context);
    }
}
