/*
 * Screen that shows the current weather for one saved place and refreshes it from the network.
 * State persists in the "widget_weather_preference" file: the place as Gson JSON under "location",
 * the last raw response under "weather_json" with its save time, plus "unit" and "language".
 * onCreate builds the views in code, shows any cached response, then calls refresh, which either
 * asks for a city or starts loadWeather. onWeatherLoaded finishes a load by caching the response,
 * updating and saving the place, notifying listeners and posting a message to handler. The static
 * requestingView and updateListener are shared by every instance and outlive any one activity.
 */
package com.weather.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weather.widget.galaxystylewidget.GalaxyWeatherWidget;

import java.util.Locale;

import unnamed.ClickDispatcher5;
import unnamed.LauncherMessageHandler;
import unnamed.WeatherLoadTask;
import unnamed.WeatherUnitDialog;
import unnamed.WeatherUpdateListener;
import unnamed.WidgetWeatherHost;

public class WidgetWeatherActivity extends Activity {
    public static final String PREFS_NAME = "widget_weather_preference";
    /**
     * Set by launch, setRequestingView or attachClockView and cleared by prepare; after a
     * successful load it is notified only if it implements WeatherUpdateListener.
     */
    public static View requestingView;
    public static WeatherUpdateListener updateListener;
    public String cityName;
    public String unit;
    public String weatherResult;
    public SharedPreferences.Editor editor;
    public WeatherLocation location;
    /**
     * Always assigned together with location, so both refer to the same object.
     */
    public WeatherLocation weatherLocation;
    public Handler handler;
    public Animation fadeAnimation;
    public boolean isLoading;
    public int refreshState;
    public LinearLayout contentLayout;
    public LinearLayout detailLayout;
    public TextView errorLayout;
    public View loadingView;
    public ProgressBar progressView;
    public TextView cityText;
    public TextView temperatureText;
    public TextView conditionText;

    public static SharedPreferences getWeatherPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(Context context) {
        return getWeatherPreferences(context);
    }

    /**
     * Null, empty or malformed JSON under "location" all return fallback, so callers pass null to
     * learn that no place is saved.
     */
    public static WeatherLocation loadLocation(SharedPreferences prefs, WeatherLocation fallback) {
        String json = prefs.getString("location", null);
        if (TextUtils.isEmpty(json)) {
            return fallback;
        }
        try {
            return new Gson().fromJson(json, WeatherLocation.class);
        } catch (Exception e) {
            return fallback;
        }
    }

    public static WeatherLocation loadWeather(SharedPreferences prefs, WeatherLocation fallback) {
        return loadLocation(prefs, fallback);
    }

    public static WeatherLocation readWeatherLocation(SharedPreferences prefs, WeatherLocation fallback) {
        return loadLocation(prefs, fallback);
    }

    public static SharedPreferences getStoredWeather(Context context) {
        return getWeatherPreferences(context);
    }

    public static WeatherLocation toWeatherLocation(SharedPreferences prefs, WeatherLocation fallback) {
        return loadLocation(prefs, fallback);
    }

    /**
     * Returns the whole stored location JSON, not a bare city name, and null when nothing is
     * saved.
     */
    public static String getSavedCityKey(Context context) {
        return getWeatherPreferences(context).getString("location", null);
    }

    public static String getCityKey(Context context) {
        return getSavedCityKey(context);
    }

    public static String loadLocationKey(Context context) {
        return getSavedCityKey(context);
    }

    public static WeatherLocation findLocation(String locationJson, WeatherLocation fallback) {
        if (TextUtils.isEmpty(locationJson)) {
            return fallback;
        }
        try {
            return new Gson().fromJson(locationJson, WeatherLocation.class);
        } catch (Exception e) {
            return fallback;
        }
    }

    public static void saveLocation(Context context, WeatherLocation location) {
        // apply writes to disk in the background, but later reads through the same preferences see
        // the new value at once.
        getWeatherPreferences(context).edit().putString("location", new Gson().toJson(location)).apply();
    }

    public static long getLastUpdateTime(SharedPreferences prefs) {
        return prefs.getLong("last_update_time", 0L);
    }

    public static void saveWeatherJson(String json, SharedPreferences.Editor editor) {
        // Every cache write also stamps last_update_time in milliseconds; getLastUpdateTime
        // returns 0 when nothing has been cached.
        editor.putString("weather_json", json).putLong("last_update_time", System.currentTimeMillis()).apply();
    }

    public static void saveWeatherResponse(String json, SharedPreferences.Editor editor) {
        saveWeatherJson(json, editor);
    }

    public static String loadWeatherJson(SharedPreferences prefs) {
        return prefs.getString("weather_json", null);
    }

    public static String loadCachedWeather(String locationKey) {
        SharedPreferences prefs = getWeatherPreferences(com.jallevia.launcher.LauncherApplication.instance);
        // Returns the cached body only when locationKey exactly equals the stored location string;
        // TextUtils.equals treats two nulls as equal, and any mismatch gives null.
        return TextUtils.equals(locationKey, prefs.getString("location", null)) ? loadWeatherJson(prefs) : null;
    }

    public static String readCachedWeather(String locationKey) {
        return loadCachedWeather(locationKey);
    }

    public static String extractData(String response) {
        // Trims surrounding whitespace; null stays null.
        return response == null ? null : response.trim();
    }

    public static String getSavedLanguage(Context context) {
        // Falls back to the device language when no language is saved.
        return getWeatherPreferences(context).getString("language", Locale.getDefault().getLanguage());
    }

    public static String getProviderKey(String language) {
        // Only the exact code "zh" selects the cn key; for example, "en" gets "weather_provider".
        return "zh".equals(language) ? "weather_provider_cn" : "weather_provider";
    }

    public static boolean isCelsius(String unit) {
        // Only "F" counts as Fahrenheit; null, "C" or anything else is treated as Celsius.
        return !"F".equals(unit);
    }

    public static String convertTemperature(String celsius) {
        try {
            // Fahrenheit is C * 9 / 5 + 32, rounded: "25" gives "77", and "25.5" gives 77.9 and so
            // "78"; empty or non-numeric input is returned unchanged.
            return String.valueOf(Math.round(Float.parseFloat(celsius) * 9 / 5 + 32));
        } catch (Exception e) {
            return celsius;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, WidgetWeatherActivity.class);
        // Needed because callers may pass a context that is not an activity, and startActivity
        // from such a context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launch(Context context) {
        start(context);
    }

    public static void launch(WidgetWeatherHost host) {
        setRequestingView(host);
        start(host.context);
    }

    public static void openSettings(Context context) {
        start(context);
    }

    public static void openWeatherSettings(Context context) {
        start(context);
    }

    public static void prepare(Context context) {
        requestingView = null;
    }

    public static void setRequestingView(View view) {
        requestingView = view;
    }

    public static void attachClockView(View view) {
        requestingView = view;
    }

    public static void setUpdateListener(WeatherUpdateListener listener) {
        updateListener = listener;
    }

    public static void bindWidget(GalaxyWeatherWidget widget) {
        // Gives the widget the saved place, or null when none is stored or it fails to parse.
        widget.weatherInfo = loadLocation(getWeatherPreferences(widget.getContext()), null);
    }

    public static void loadWidget(WeatherLocation location) {
        if (location != null) {
            // Only the side effect matters here: parse writes the cached condition and
            // first-forecast temperatures into location, and with nothing cached it returns early,
            // so location keeps its values.
            WeatherParser.parse(loadWeatherJson(getWeatherPreferences(com.jallevia.launcher.LauncherApplication.instance)), location);
        }
    }

    public static void bindWeatherData(WidgetWeatherActivity activity, WeatherData data, String cityName, boolean celsius) {
        // On failure only the error text is shown; the previous content stays visible.
        if (data == null) {
            activity.errorLayout.setVisibility(View.VISIBLE);
            return;
        }
        activity.errorLayout.setVisibility(View.GONE);
        activity.contentLayout.setVisibility(View.VISIBLE);
        activity.detailLayout.setVisibility(View.VISIBLE);
        // An explicit cityName wins over the city in the response.
        activity.cityText.setText(TextUtils.isEmpty(cityName) ? data.city : cityName);
        String temp = data.getCondition().temp;
        // The parser has already converted the value, so celsius only picks the suffix: "21" shows
        // as "21°C".
        activity.temperatureText.setText(temp + (celsius ? "°C" : "°F"));
        activity.conditionText.setText(data.getCondition().des);
    }

    public static void onWeatherLoaded(WidgetWeatherActivity activity, WeatherData data, WeatherLocation location, long timestamp) {
        // Loading state is reset first, whether or not the load produced data.
        activity.isLoading = false;
        activity.refreshState = 0;
        activity.progressView.setVisibility(View.INVISIBLE);
        if (activity.loadingView != null) {
            // The refresh button doubles as loadingView, so any animation on it stops here.
            activity.loadingView.clearAnimation();
        }
        if (data != null) {
            // The raw response kept in weatherResult is trimmed and cached. Because apply updates
            // the in-memory preferences at once, the next line reads this same body back and
            // parses it into location, and then saveLocation persists the updated place.
            saveWeatherJson(extractData(activity.weatherResult), getWeatherPreferences(activity).edit());
            WeatherParser.parse(loadWeatherJson(getWeatherPreferences(activity)), location);
            saveLocation(activity, location);
            if (requestingView instanceof WeatherUpdateListener) {
                ((WeatherUpdateListener) requestingView).onUpdated(location);
            }
            if (updateListener != null) {
                updateListener.onUpdated(location);
            }
        }
        // Sent on success and on failure alike, so handler always learns how the load ended.
        sendResult(activity, data);
    }

    private static void sendResult(WidgetWeatherActivity activity, WeatherData data) {
        android.os.Message message = android.os.Message.obtain();
        // The message code depends only on whether data is null, and obj carries the data itself.
        message.what = data == null ? 404 : 105;
        message.obj = data;
        activity.handler.sendMessage(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getWeatherPreferences(this);
        this.editor = prefs.edit();
        // Defaults to "C"; writing it back makes sure the key exists once the editor is next
        // applied, in refresh or onPause.
        this.unit = prefs.getString("unit", "C");
        this.editor.putString("unit", this.unit);
        this.handler = new LauncherMessageHandler(this, 3);
        // Fades between full and 0.3 alpha every 600 ms, reversing endlessly until cleared.
        this.fadeAnimation = new AlphaAnimation(1.0f, 0.3f);
        this.fadeAnimation.setDuration(600L);
        this.fadeAnimation.setRepeatCount(Animation.INFINITE);
        this.fadeAnimation.setRepeatMode(Animation.REVERSE);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.contentLayout = new LinearLayout(this);
        this.contentLayout.setOrientation(LinearLayout.VERTICAL);
        this.cityText = new TextView(this);
        this.temperatureText = new TextView(this);
        this.temperatureText.setTextSize(48);
        // Tapping the city name reopens the location prompt.
        this.cityText.setOnClickListener(v -> showLocationPicker());
        this.contentLayout.addView(this.cityText);
        this.contentLayout.addView(this.temperatureText);
        root.addView(this.contentLayout);
        this.detailLayout = new LinearLayout(this);
        this.conditionText = new TextView(this);
        this.detailLayout.addView(this.conditionText);
        root.addView(this.detailLayout);
        this.errorLayout = new TextView(this);
        this.errorLayout.setText("Weather unavailable");
        this.errorLayout.setVisibility(View.GONE);
        root.addView(this.errorLayout);
        this.progressView = new ProgressBar(this);
        this.progressView.setVisibility(View.INVISIBLE);
        root.addView(this.progressView);
        Button refresh = new Button(this);
        refresh.setText("Refresh");
        refresh.setOnClickListener(new ClickDispatcher5(10, this));
        this.loadingView = refresh;
        root.addView(refresh);
        Button unitButton = new Button(this);
        unitButton.setText("Unit");
        unitButton.setOnClickListener(v -> new WeatherUnitDialog(this).show());
        root.addView(unitButton);
        setContentView(root);
        // With a saved place, the cached response is parsed and shown before refresh starts the
        // network request, so older data appears at once.
        this.location = this.weatherLocation = loadLocation(prefs, null);
        if (this.location != null) {
            this.cityName = this.location.city;
            bindWeatherData(this, WeatherParser.parse(loadWeatherJson(prefs), this.location), this.cityName, isCelsius(this.unit));
        }
        // Runs on every creation; with no saved place it opens the city prompt instead of loading.
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.editor.apply();
    }

    public void refresh() {
        // Pending editor changes are flushed before any new load.
        this.editor.apply();
        if (this.weatherLocation == null) {
            showLocationPicker();
        } else {
            loadWeather(this.weatherLocation, this);
        }
    }

    public void showLocationPicker() {
        EditText input = new EditText(this);
        input.setHint("City");
        new AlertDialog.Builder(this).setTitle("Location").setView(input).setPositiveButton(android.R.string.ok, (dialog, which) -> {
            String city = input.getText().toString().trim();
            // Blank input is ignored; the dialog still closes because the positive button
            // dismisses it.
            if (city.isEmpty()) {
                return;
            }
            WeatherLocation picked = new WeatherLocation();
            // The typed text fills city, cityName and locationKey alike; nothing is saved until
            // onWeatherLoaded gets data.
            picked.city = picked.cityName = picked.locationKey = city;
            this.location = this.weatherLocation = picked;
            this.cityName = city;
            loadWeather(picked, this);
        }).setNegativeButton(android.R.string.cancel, null).show();
    }

    public void loadWeather(WeatherLocation location, WidgetWeatherActivity activity) {
        // isLoading is set here and cleared in onWeatherLoaded.
        activity.isLoading = true;
        activity.progressView.setVisibility(View.VISIBLE);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String body = null;
            try {
                // Requests without a provider parameter; any failure leaves body null, and that
                // null still reaches WeatherLoadTask below.
                body = WeatherParser.fetch(WeatherParser.buildRequestUrl(location));
            } catch (Exception ignored) {
            }
            String result = body;
            // Hops back to the main looper because views are touched and an AsyncTask must be
            // executed from the main thread.
            main.post(() -> {
                // The untrimmed body is kept for onWeatherLoaded to cache, while the task receives
                // the trimmed copy.
                activity.weatherResult = result;
                new WeatherLoadTask(activity, location, System.currentTimeMillis()).execute(new String[] {extractData(result)});
            });
        }).start();
    }
}
