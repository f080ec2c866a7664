/*
 * Shows current weather and five day rows in a rounded card. initViews inflates the layout,
 * measures the card once to fix its height, collects the day rows in order and calls
 * onUpdated(null) for the first fill. onUpdated rereads the stored location: with one it launches
 * an IndexedTask with this widget and that location, and without one it calls updateViews with
 * nulls to show the set-location prompt. updateViews fills current conditions from the location
 * and the rows from the forecast list, clearing the cache when the unit flag or the city changes.
 * onMeasure forces the card to the stored height.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherLocation;
import com.weather.widget.WidgetWeatherActivity;
import com.jallevia.widget.OSBasicWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class IosWeatherWidget extends OSBasicWidget implements WeatherUpdateListener {

    public ImageView weatherIcon;
    public TextView locationText;
    public TextView temperatureText;
    public TextView temperatureRangeText;
    /**
     * Cleared whenever the unit flag flips or the shown city changes.
     */
    public HashMap cache;
    /**
     * True while the stored unit preference is empty or missing; forecast temperatures are then
     * passed through convertTemperature.
     */
    public boolean unitToggled;
    public int layoutId = R.layout.weather_ios_widget_layout_4x2;
    public ArrayList dailyViews;
    public TextView stateText;
    public ImageView unknownIcon;
    /**
     * Card height measured once in initViews; onMeasure uses it as this view's height.
     */
    public int containerHeight;

    @Override
    public final void initViews() {
        super.initViews();
        // Overrides the field default before inflating, so the sidebar layout is the one actually
        // used.
        this.layoutId = R.layout.sidebar_weather_ios_widget_layout_4x2;
        this.dailyViews = new ArrayList();
        this.cache = new HashMap();
        LayoutInflater.from(this.launcher).inflate(this.layoutId, this.container, true);
        this.container.setStartColor(-11553793);
        this.container.setEndColor(-11553793);
        this.container.setRadius(getResources().getDimensionPixelSize(R.dimen.card_round_corner));
        // Measuring with two zero specs (UNSPECIFIED, size 0) lets the card report its content
        // height, which every later onMeasure reuses.
        this.container.measure(0, 0);
        this.containerHeight = this.container.getMeasuredHeight();

        this.locationText = (TextView) findViewById(R.id.weather_location);
        this.temperatureText = (TextView) findViewById(R.id.temperature);
        this.temperatureRangeText = (TextView) findViewById(R.id.temperature_range);
        this.stateText = (TextView) findViewById(R.id.weather_state);
        this.weatherIcon = (ImageView) findViewById(R.id.weather_icon);
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.weather_container);
        ImageView imageView = (ImageView) findViewById(R.id.weather_location_iv);
        this.unknownIcon = (ImageView) findViewById(R.id.weather_unknow);
        this.container.setOnClickListener(new ToggleClickListener(this, 5));

        // Rows are added day 1 to day 5, and updateViews pairs forecast entry n with row n, so
        // this order must follow the forecast order.
        TextView tv1 = (TextView) findViewById(R.id.daily_day1_tv);
        ImageView iv1 = (ImageView) findViewById(R.id.daily_day1_iv);
        TextView temp1 = (TextView) findViewById(R.id.daily_day1_temp);
        DailyForecastViews item1 = new DailyForecastViews(iv1, tv1, temp1);
        this.dailyViews.add(item1);

        TextView tv2 = (TextView) findViewById(R.id.daily_day2_tv);
        ImageView iv2 = (ImageView) findViewById(R.id.daily_day2_iv);
        TextView temp2 = (TextView) findViewById(R.id.daily_day2_temp);
        DailyForecastViews item2 = new DailyForecastViews(iv2, tv2, temp2);
        this.dailyViews.add(item2);

        TextView tv3 = (TextView) findViewById(R.id.daily_day3_tv);
        ImageView iv3 = (ImageView) findViewById(R.id.daily_day3_iv);
        TextView temp3 = (TextView) findViewById(R.id.daily_day3_temp);
        DailyForecastViews item3 = new DailyForecastViews(iv3, tv3, temp3);
        this.dailyViews.add(item3);

        TextView tv4 = (TextView) findViewById(R.id.daily_day4_tv);
        ImageView iv4 = (ImageView) findViewById(R.id.daily_day4_iv);
        TextView temp4 = (TextView) findViewById(R.id.daily_day4_temp);
        DailyForecastViews item4 = new DailyForecastViews(iv4, tv4, temp4);
        this.dailyViews.add(item4);

        TextView tv5 = (TextView) findViewById(R.id.daily_day5_tv);
        ImageView iv5 = (ImageView) findViewById(R.id.daily_day5_iv);
        TextView temp5 = (TextView) findViewById(R.id.daily_day5_temp);
        DailyForecastViews item5 = new DailyForecastViews(iv5, tv5, temp5);
        this.dailyViews.add(item5);

        // Fills the views from stored weather, or shows the prompt, before any update arrives.
        onUpdated(null);
        this.iconView.setVisibility(View.GONE);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.yahoo_weather);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height ignores the parent's spec and always equals containerHeight. The card gets the
        // full width minus horizontal padding, measured EXACTLY: 1080 wide with 24 padding per
        // side gives 1032.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, this.containerHeight);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.container.getLayoutParams();
        layoutParams.height = this.containerHeight;
        layoutParams.width = (size - this.getPaddingLeft()) - this.getPaddingRight();
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        this.container.measure(View.MeasureSpec.makeMeasureSpec(layoutParams.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY));
    }

    @Override
    public final void onUpdated(WeatherLocation weatherLocation) {
        // The passed location is ignored; the stored weather is always read again.
        WeatherLocation storedLocation = WidgetWeatherActivity.toWeatherLocation(
                WidgetWeatherActivity.getStoredWeather(this.getContext()), null);
        if (storedLocation != null) {
            CoroutineLauncher.launch(new IndexedTask(28, this, storedLocation), null);
        } else {
            this.updateViews(null, null);
        }
    }

    public final void updateViews(WeatherData data, WeatherLocation location) {
        String string;
        String fullCity;
        String tempCels;
        int parseInt;
        if (location != null) {
            this.unknownIcon.setVisibility(View.GONE);
            this.findViewById(R.id.weather_icon_temp_container).setVisibility(View.VISIBLE);
            this.findViewById(R.id.weather_daily).setVisibility(View.VISIBLE);
            this.weatherIcon.setVisibility(View.VISIBLE);
            SharedPreferences sp = this.getContext().getSharedPreferences("widget_weather_preference", Context.MODE_PRIVATE);
            String unit = sp.getString("unit", "");
            // The cache is cleared only when the flag actually flips, so repeated updates with the
            // same unit keep it.
            if (unit.equals("")) {
                if (!this.unitToggled) {
                    this.cache.clear();
                    this.unitToggled = true;
                }
                string = "";
            } else {
                if (this.unitToggled) {
                    this.cache.clear();
                    this.unitToggled = false;
                }
                string = "";
            }
            String degree = clean(string);
            fullCity = location.city;
            // A city different from the one on screen also invalidates the cache.
            if (!TextUtils.equals(fullCity, this.locationText.getText())) {
                this.cache.clear();
            }
            this.locationText.setText(fullCity);
            // If the icon lookup throws, the unknown-weather drawable is shown.
            try {
                this.weatherIcon.setImageResource(location.getIconRes());
            } catch (Exception e) {
                this.weatherIcon.setImageResource(R.drawable.weather_unknow);
            }
            this.temperatureText.setText(clean(location.temperature));
            TextView highLow = this.temperatureRangeText;
            tempCels = clean(location.lowTemp);
            String rangeText = clean(location.highTemp);
            // Displayed as "low/high", both parts cleaned.
            tempCels = tempCels + "/" + rangeText;
            highLow.setText(tempCels);
            if (this.stateText != null) {
                String condition = location.condition;
                this.stateText.setText(condition);
            }
            if (data != null) {
                List forecasts = data.getForecastList();
                // A null or empty list returns after the current conditions are set, leaving the
                // day rows as they were.
                if (forecasts == null || forecasts.isEmpty()) {
                    return;
                }
                int[] iconResources = WeatherData.getImageForForecast();
                // Only min(rows, forecasts) rows are filled: with 3 forecasts, rows 4 and 5 keep
                // their previous contents.
                int count = this.dailyViews.size();
                if (count > forecasts.size()) {
                    count = forecasts.size();
                }
                int index = 0;
                while (index < count) {
                    WeatherData.Forecast forecast = (WeatherData.Forecast) forecasts.get(index);
                    DailyForecastViews dailyView = (DailyForecastViews) this.dailyViews.get(index);
                    dailyView.dayText.setText(forecast.day);
                    String highTemp = forecast.high;
                    String lowTemp = forecast.low;
                    String degreeUnit = degree;
                    // With the flag set, both high and low are converted before display.
                    if (this.unitToggled) {
                        highTemp = WidgetWeatherActivity.convertTemperature(highTemp);
                        lowTemp = WidgetWeatherActivity.convertTemperature(forecast.low);
                    }
                    dailyView.tempText.setText(lowTemp + degreeUnit + "/" + highTemp + degreeUnit);
                    try {
                        // The code indexes the forecast icon table. An out-of-range number such as
                        // -1, or a non-numeric code, falls back to the location's current icon.
                        parseInt = Integer.parseInt(forecast.code);
                        if (parseInt < 0 || parseInt >= iconResources.length) {
                            dailyView.icon.setImageResource(location.getIconRes());
                        } else {
                            dailyView.icon.setImageResource(iconResources[parseInt]);
                        }
                    } catch (Exception e) {
                        dailyView.icon.setImageResource(location.getIconRes());
                    }
                    index++;
                    degree = degreeUnit;
                }
            } else {
                // Without a forecast, every day shows today's range and icon
                String highText = clean(location.highTemp);
                String lowText = clean(location.lowTemp);
                for (DailyForecastViews dailyView : (ArrayList<DailyForecastViews>) this.dailyViews) {
                    dailyView.tempText.setText(lowText + degree + "/" + highText + degree);
                    dailyView.icon.setImageResource(location.getIconRes());
                    dailyView.dayText.setText("");
                }
            }
        } else {
            // With no location, the prompt replaces the city, every text and day icon is cleared,
            // and the unknown icon takes the weather icon's place.
            this.locationText.setText(this.getResources().getString(R.string.click_to_set_location));
            this.temperatureText.setText("");
            this.temperatureRangeText.setText("");
            if (this.stateText != null) {
                this.stateText.setText("");
            }
            for (DailyForecastViews viewEntry : (ArrayList<DailyForecastViews>) this.dailyViews) {
                viewEntry.tempText.setText("");
                viewEntry.icon.setImageDrawable(null);
                viewEntry.dayText.setText("");
            }
            this.unknownIcon.setVisibility(View.VISIBLE);
            this.weatherIcon.setVisibility(View.GONE);
        }
    }

    /**
     * onMeasure reads this value; a later initViews call measures the card again and overwrites
     * it.
     */
    public void setContainerHeight(int height) {
        this.containerHeight = height;
    }

    /**
     * Null or empty input is returned as given; otherwise two substring replacements are applied.
     */
    public static String clean(String input) {
        return !TextUtils.isEmpty(input) ? input.replace("", "").replace("", "") : input;
    }

    /**
     * Passes no attribute set to the base widget.
     */
    public IosWeatherWidget(Context context) {
        super(context, null);
    }
}
