/*
 * Shows the current weather and a row of up to six daily forecasts in a sidebar widget, drawing
 * first from the location and JSON cached in preferences. Attaching the view calls refresh, which
 * either redraws from memory or, once the refresh interval or six hours have passed, starts a
 * WeatherRefreshTask. Its response arrives in asyncRequestSuccess, is saved and parsed into
 * weatherData, and reaches the views through setWeatherData and updateViews. Preference changes
 * set the unit or the interval or trigger a redraw. Tapping the widget opens
 * WidgetWeatherActivity, which calls back through onUpdated.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherLocation;
import com.weather.widget.WeatherParser;
import com.weather.widget.WeatherRefreshTask;
import com.weather.widget.WidgetWeatherActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.slidingmenu.lib.BlurConstraintLayoutWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SidebarWeatherWidget extends BlurConstraintLayoutWidget implements SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener, WeatherUpdateListener, WeatherRequestListener {
    /**
     * Set true only by setWeatherData with non-null data; refresh uses it to decide whether the
     * data in memory may be redrawn without a request.
     */
    public boolean hasData;
    public boolean useCelsius;
    public long lastUpdateTime;
    public WeatherLocation location;
    /**
     * Minimum time between requests in milliseconds; refresh also caps the effective interval at
     * six hours.
     */
    public int refreshIntervalMs;
    public WeatherData weatherData;
    /**
     * Also set by setWeatherData; when true, the weather activity is opened with the have_history
     * extra.
     */
    public boolean hasHistory;
    /**
     * Whether the forecast row is shown; only the more icon toggles it.
     */
    public boolean expanded;

    public final Context context;
    /**
     * The request in flight, if any; getYahooWeather cancels it before replacing it.
     */
    public WeatherRefreshTask weatherTask;
    /**
     * Taken from the Launcher context; this widget listens on it for changes and reads the unit
     * and refresh preferences from it.
     */
    public SharedPreferences preferences;
    public final TextView temperatureView;
    public final View unknownView;
    public final TextView temperatureRangeView;
    public final TextView cityView;
    public final TextView stateView;
    public final TextView humidityView;
    public final HourlyForecastAdapter forecastAdapter;
    public final ConstraintLayout weatherInfoLayout;
    public final AppCompatImageView moreIconView;
    public final ImageView weatherIconView;
    public final TextView widgetTextView;
    public final LinearLayout forecastItemView;

    public SidebarWeatherWidget(Context context) {
        super(context, null);
        hasData = false;
        hasHistory = false;
        useCelsius = true;
        // Location and the last saved JSON come from the weather preferences, so cached data can
        // be drawn before any request; a parse failure just leaves weatherData null.
        location = WidgetWeatherActivity.loadLocation(WidgetWeatherActivity.getWeatherPreferences(context), null);
        try {
            weatherData = WeatherParser.parse(WidgetWeatherActivity.loadWeatherJson(context.getSharedPreferences("widget_weather_preference", Context.MODE_PRIVATE)), location);
        } catch (Exception ignored) {
        }
        refreshIntervalMs = 3600000;
        lastUpdateTime = 0;
        this.context = context;
        if (context instanceof Launcher) {
            preferences = ((Launcher) context).sharedPrefs;
        }
        preferences.registerOnSharedPreferenceChangeListener(this);
        hasData = false;
        // The unit is read from the widget's own preference file, where "C" selects Celsius and
        // anything else, including the "F" default, does not.
        useCelsius = getContext().getSharedPreferences("widget_weather_preference", Context.MODE_PRIVATE).getString("unit", "F").equals("C");
        // The auto-refresh preference holds hours as a string; a missing or unparsable value keeps
        // 1 hour, and "3" gives 10800000 ms.
        int hours = 1;
        try {
            hours = Integer.parseInt(preferences.getString("preference_auto_refresh", "1"));
        } catch (Throwable ignored) {
        }
        refreshIntervalMs = hours * 3600000;
        LayoutInflater.from(context).inflate(R.layout.sidebar_weather_widget, this, true);
        unknownView = findViewById(R.id.weather_unknow);
        temperatureView = findViewById(R.id.current_temperature);
        temperatureRangeView = findViewById(R.id.temperature_range);
        cityView = findViewById(R.id.city_name);
        stateView = findViewById(R.id.weather_state);
        humidityView = findViewById(R.id.humidity);
        widgetTextView = findViewById(R.id.widget_text);
        moreIconView = findViewById(R.id.more_icon);
        weatherIconView = findViewById(R.id.weather_icon);
        forecastItemView = findViewById(R.id.forecast_item);
        RecyclerView recyclerView = findViewById(R.id.forecast_list);
        weatherInfoLayout = findViewById(R.id.weather_info);
        // Six columns match the at most six items built by setListDailyFakeHourlyForecast, so all
        // of them fit in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(6));
        forecastAdapter = new HourlyForecastAdapter();
        forecastAdapter.inflater = LayoutInflater.from(context);
        // The adapter reads this flag; setDarkMode updates it again when the mode changes.
        forecastAdapter.lightText = darkMode;
        recyclerView.setAdapter(forecastAdapter);
        setOnClickListener(this);
        unknownView.setOnClickListener(this);
        moreIconView.setOnClickListener(this);
        getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener());
        int contentTextColor = getContentTextColor();
        ((TextView) unknownView.findViewById(R.id.current_unknown)).setTextColor(contentTextColor);
        temperatureView.setTextColor(contentTextColor);
        temperatureRangeView.setTextColor(contentTextColor);
        cityView.setTextColor(contentTextColor);
        stateView.setTextColor(contentTextColor);
        humidityView.setTextColor(contentTextColor);
        widgetTextView.setTextColor(contentTextColor);
        Drawable moreIconDrawable = getResources().getDrawable(R.drawable.ic_more_arrow);
        moreIconView.setImageDrawable(moreIconDrawable);
        moreIconView.setColorFilter(contentTextColor);
        // The drawable takes an integer alpha from 0 to 255, so the title alpha is scaled, e.g.
        // 0.6 gives 153; the views take the float directly.
        moreIconDrawable.setAlpha((int) (getTitleAlpha() * 255));
        widgetTextView.setAlpha(getTitleAlpha());
        temperatureRangeView.setAlpha(getSecondaryAlpha());
        stateView.setAlpha(getSecondaryAlpha());
        humidityView.setAlpha(getSecondaryAlpha());
    }

    /**
     * Stamps lastUpdateTime before checking the location, so even a skipped request restarts the
     * refresh interval. With a location key, it replaces any running task with a new one tagged
     * 102, the only type asyncRequestSuccess handles.
     */
    private void getYahooWeather() {
        lastUpdateTime = System.currentTimeMillis();
        if (location != null && !TextUtils.isEmpty(location.locationKey)) {
            String weatherUrl = WeatherParser.buildRequestUrl(location);
            if (weatherTask != null) {
                weatherTask.cancel(!weatherTask.isCancelled());
            }
            weatherTask = new WeatherRefreshTask();
            weatherTask.setCallback(this);
            weatherTask.requestType = 102;
            weatherTask.execute(weatherUrl);
        }
    }

    /**
     * Calls super first so getContentTextColor already returns the color for the new mode. It then
     * recolors each text view colored in the constructor, resets and tints the arrow drawable, and
     * rebinds the forecast list so its items pick up lightText.
     */
    @Override
    public final void setDarkMode(boolean darkMode) {
        super.setDarkMode(darkMode);
        if (moreIconView != null) {
            moreIconView.setColorFilter(getContentTextColor());
        }
        forecastAdapter.lightText = darkMode;
        int contentTextColor = getContentTextColor();
        temperatureView.setTextColor(contentTextColor);
        ((TextView) unknownView.findViewById(R.id.current_unknown)).setTextColor(contentTextColor);
        temperatureRangeView.setTextColor(contentTextColor);
        cityView.setTextColor(contentTextColor);
        stateView.setTextColor(contentTextColor);
        humidityView.setTextColor(contentTextColor);
        widgetTextView.setTextColor(contentTextColor);
        moreIconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_more_arrow));
        moreIconView.setColorFilter(contentTextColor);
        forecastAdapter.notifyDataSetChanged();
    }

    @Override
    public final void asyncRequestError(Exception e) {
    }

    /**
     * Saves the raw response before parsing, so the JSON is kept even when parsing throws. A null
     * parse result keeps the previous weatherData, and setWeatherData ignores null.
     */
    @Override
    public final void asyncRequestSuccess(String response, int requestType) {
        if (requestType == 102) {
            SharedPreferences.Editor sp = WidgetWeatherActivity.getWeatherPreferences(getContext()).edit();
            WidgetWeatherActivity.saveWeatherJson(response, sp);
            try {
                WeatherData parsedData = WeatherParser.parse(response, location);
                if (parsedData != null) {
                    weatherData = parsedData;
                }
                setWeatherData(parsedData);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Registers for preference changes on each attach, pairing with the unregister in
     * onDetachedFromWindow, then refreshes.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        preferences.registerOnSharedPreferenceChangeListener(this);
        refresh();
    }

    /**
     * The more icon toggles the forecast row with a 268 ms arrow rotation to 90 degrees or back to
     * 0; the content and unknown views open WidgetWeatherActivity.
     */
    @Override
    public final void onClick(View view) {
        Objects.toString(view);
        switch (view.getId()) {
            case R.id.more_icon:
                expanded = !expanded;
                LinearLayout flAlltime = forecastItemView;
                if (expanded) {
                    moreIconView.animate().rotation(90).setDuration(268).start();
                    animateExpand(flAlltime, true);
                } else {
                    moreIconView.animate().rotation(0).setDuration(268).start();
                    animateExpand(flAlltime, false);
                }
                break;
            case R.id.weather_content:
            case R.id.weather_unknow:
                Intent intent = new Intent(context, WidgetWeatherActivity.class);
                if (hasHistory) {
                    intent.putExtra("have_history", true);
                }
                // Registers this widget so the activity can call back into onUpdated.
                WidgetWeatherActivity.setUpdateListener(this);
                // Needed because the activity is started from a plain Context, which need not be
                // an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Unregisters before super so no further preference callbacks reach a detached widget.
     */
    @Override
    public final void onDetachedFromWindow() {
        preferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onDetachedFromWindow();
    }

    /**
     * Maps the key to an index and then acts on it. A unit change recomputes useCelsius and
     * requests fresh data, city and current_temp only redraw, and auto_refresh updates the
     * interval; a null key and any other key are ignored.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null) {
            int keyIndex;
            int value = 1;
            switch (key) {
                case "preference_unit":
                    keyIndex = 0;
                    break;
                case "city":
                    keyIndex = 1;
                    break;
                case "preference_auto_refresh":
                    keyIndex = 2;
                    break;
                case "current_temp":
                    keyIndex = 3;
                    break;
                default:
                    keyIndex = -1;
                    break;
            }
            switch (keyIndex) {
                case 0:
                    try {
                        // Values are read from preferences, not from the passed instance; an
                        // unparsable unit keeps 1, which counts as Celsius.
                        value = Integer.parseInt(preferences.getString(key, "1"));
                    } catch (Throwable e) {
                    }
                    useCelsius = value == 1;
                    getGoogleWeather();
                    getYahooWeather();
                    break;
                case 1:
                case 3:
                    updateViews();
                    break;
                case 2:
                    try {
                        value = Integer.parseInt(preferences.getString(key, "1"));
                    } catch (Throwable e) {
                    }
                    // E.g. "2" gives 7200000 ms; an unparsable value keeps 1 hour.
                    refreshIntervalMs = value * 3600000;
                    break;
            }
        }
    }

    /**
     * Ignores its argument and reloads the location and saved JSON from preferences. Without a
     * saved location nothing changes; with one, the location is replaced, and only successfully
     * parsed data is stored and followed by refresh.
     */
    @Override
    public final void onUpdated(WeatherLocation updatedLocation) {
        WeatherLocation savedLocation = WidgetWeatherActivity.loadLocation(WidgetWeatherActivity.getWeatherPreferences(context), null);
        if (savedLocation != null) {
            location = savedLocation;
            try {
                WeatherData savedData = WeatherParser.parse(WidgetWeatherActivity.loadWeatherJson(WidgetWeatherActivity.getWeatherPreferences(context)), savedLocation);
                if (savedData != null) {
                    weatherData = savedData;
                    refresh();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getGoogleWeather() {
    }

    /**
     * Turns the first six daily forecasts, or fewer, into ForecastItem rows and swaps in the whole
     * adapter list. A non-numeric code throws, and setWeatherData's catch absorbs it.
     */
    private void setListDailyFakeHourlyForecast(List<WeatherData.Forecast> dailyForecasts) {
        if (dailyForecasts != null) {
            ArrayList forecastItems = new ArrayList();
            for (int i = 0; i < 6 && i < dailyForecasts.size(); i++) {
                WeatherData.Forecast forecast = dailyForecasts.get(i);
                ForecastItem forecastItem = new ForecastItem();
                forecastItem.high = forecast.high;
                forecastItem.low = forecast.low;
                forecastItem.code = Integer.parseInt(forecast.code);
                forecastItem.day = forecast.day;
                forecastItems.add(forecastItem);
            }
            forecastAdapter.items = forecastItems;
            forecastAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ignores null. Otherwise it reveals the expandable layout, hides the unknown placeholder,
     * marks data and history present and redraws; an exception stops the remaining steps without
     * undoing the earlier ones.
     */
    public void setWeatherData(WeatherData weatherData) {
        if (weatherData != null) {
            findViewById(R.id.expandable_layout).setVisibility(VISIBLE);
            unknownView.setVisibility(GONE);
            try {
                hasHistory = true;
                hasData = true;
                moreIconView.setVisibility(VISIBLE);
                cityView.setText(this.weatherData.city);
                updateViews();
                List<WeatherData.Forecast> forecastList = weatherData.getForecastList();
                if (forecastList != null && !forecastList.isEmpty()) {
                    setListDailyFakeHourlyForecast(forecastList);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Returns early without data; otherwise an exception from any getter stops the remaining
     * updates and is only printed.
     */
    public final void updateViews() {
        if (weatherData == null) {
            return;
        }
        try {
            WeatherData.Condition weatherCondition = this.weatherData.getCondition();
            // The description is preferred and main is the fallback; when both are empty,
            // stateView keeps its previous text.
            boolean empty = TextUtils.isEmpty(weatherCondition.des);
            TextView textView = stateView;
            if (!empty) {
                textView.setText(weatherCondition.des);
            } else if (!TextUtils.isEmpty(weatherCondition.main)) {
                textView.setText(weatherCondition.main);
            }
            humidityView.setText(getResources().getString(R.string.humidity_value, weatherData.getAtmosphere().humidity));
            // A resource id of 0 falls back to the sunny drawable.
            int weatherIcon = location.getIconResource();
            weatherIconView.setImageResource(weatherIcon == 0 ? R.drawable.weather_icon_sunny : weatherIcon);
            // The current temperature comes from location, not from weatherData.
            temperatureView.setText(location.currentTemperature);
            cityView.setText(weatherData.city);
            if (weatherData.getForecastList().size() > 0) {
                // Shows the first forecast as low then high, e.g. "12° / 20°".
                temperatureRangeView.setText(weatherData.getForecastList().get(0).low + "° / " + weatherData.getForecastList().get(0).high + "°");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws from memory only when data exists and the last request is younger than both
     * refreshIntervalMs and six hours; otherwise it starts a request. E.g. with a 12-hour setting,
     * data 7 hours old is still refetched. setWeatherData runs in either case, so on the first
     * call cached data fills the views while the request is pending.
     */
    public final void refresh() {
        weatherInfoLayout.setVisibility(VISIBLE);
        if (hasData && System.currentTimeMillis() - lastUpdateTime < refreshIntervalMs && System.currentTimeMillis() - lastUpdateTime < 21600000) {
            updateViews();
        } else {
            getYahooWeather();
        }
        setWeatherData(weatherData);
    }
}
