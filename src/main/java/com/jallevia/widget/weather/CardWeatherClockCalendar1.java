/*
 * Builds a weather card with clock-calendar, weather and battery panels. The constructor looks up
 * each panel, swaps bitmap backgrounds for rounded ones, and wires clicks on the search icon and
 * battery ring. While attached, the card is registered with ColorSwatchSettings, which feeds
 * battery levels into onBatteryLevelChanged to turn the ring. onMeasure forces all three panels to
 * the weather panel's size, capped by iconSize, and sizes the divider, ring and search icon from
 * it. startUpdating fills in the city name and the colored high and low temperatures.
 */
package com.jallevia.widget.weather;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.weather.widget.CartonWeather2x2;
import com.weather.widget.WeatherLocation;

import unnamed.BatteryUpdateListener;
import unnamed.ClickDispatcher3;
import unnamed.ColorSwatchSettings;
import unnamed.RoundedBitmapDrawable;
import unnamed.ShortcutClickListener;
import unnamed.StringBuilderUtils;

public class CardWeatherClockCalendar1 extends CartonWeather2x2 implements BatteryUpdateListener {
    /**
     * Passed as defStyle by the two-argument constructor.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * 时钟日历容器
     */
    public final View clockContainer;
    /**
     * 天气容器
     */
    public final View weatherContainer;
    /**
     * 分割线
     */
    public final View divider;
    /**
     * 电池容器
     */
    public final View batteryContainer;
    /**
     * 电池
     */
    public BatteryCircle2View batteryView;
    /**
     * 电池容器中的搜索iv
     */
    public ImageView searchIcon;
    /**
     * 图标大小
     */
    public int iconSize;

    public CardWeatherClockCalendar1(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_VALUE);
    }

    public CardWeatherClockCalendar1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Lookups run after the super constructor; any view not found leaves its field null, which
        // later code checks before use.
        clockContainer = findViewById(R.id.weather_clock_calendar_container);
        if (clockContainer != null) {
            // Only bitmap backgrounds are rounded; other drawables stay. The clock and battery
            // panels keep the rounded drawable's default radius, while the weather panel sets one
            // from a dimension.
            if (clockContainer.getBackground() instanceof BitmapDrawable) {
                Resources mResource = context.getResources();
                Bitmap bitmap = ((BitmapDrawable) clockContainer.getBackground()).getBitmap();
                RoundedBitmapDrawable roundDrawable = new RoundedBitmapDrawable(mResource, bitmap);
                clockContainer.setBackgroundDrawable(roundDrawable);
            }
        }

        batteryContainer = findViewById(R.id.battery_container);
        if (batteryContainer != null) {
            if (batteryContainer.getBackground() instanceof BitmapDrawable) {
                Resources mResource = context.getResources();
                Bitmap bitmap = ((BitmapDrawable) batteryContainer.getBackground()).getBitmap();
                RoundedBitmapDrawable roundDrawable = new RoundedBitmapDrawable(mResource, bitmap);
                batteryContainer.setBackgroundDrawable(roundDrawable);
            }
            // The search icon and battery ring are looked up only when the battery panel exists;
            // otherwise both stay null.
            searchIcon = batteryContainer.findViewById(R.id.search_iv);
            if (searchIcon != null) {
                searchIcon.setOnClickListener(new ShortcutClickListener(context));
            }

            batteryView = findViewById(R.id.battery_widget_iv);
            if (batteryView != null) {
                batteryView.setOnClickListener(new ClickDispatcher3(2, context));
            }
        }

        weatherContainer = findViewById(R.id.weather_weather_container);
        if (weatherContainer != null) {
            if (weatherContainer.getBackground() instanceof BitmapDrawable) {
                Resources mResource = context.getResources();
                Bitmap bitmap = ((BitmapDrawable) weatherContainer.getBackground()).getBitmap();
                RoundedBitmapDrawable roundDrawable = new RoundedBitmapDrawable(mResource, bitmap);
                roundDrawable.setCornerRadius(getResources().getDimension(R.dimen.weather_widget_bg_round_corner));
                weatherContainer.setBackgroundDrawable(roundDrawable);
            }
        }

        divider = findViewById(R.id.weather_widget_divide);

        if (divider != null) {
            // A starting height that onMeasure replaces once iconSize is nonzero.
            divider.getLayoutParams().height = 80;
        }
    }

    @Override
    public final void onBatteryLevelChanged(int batteryLevel) {
        if (batteryView != null) {
            // A level of 0-100 maps to ring degrees: 75 becomes 0.75 * 360 = 270.
            float percent = batteryLevel / 100.0f;
            batteryView.setCurrentValue(percent * 360);
        }
    }

    @Override
    public int getLayoutResourcesID() {
        return R.layout.card_weather_clock_calendar;
    }

    @Override
    public final boolean isSupportChangeTextColor() {
        return false;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The card is registered on attach and removed on detach; the stored level is then pushed
        // at once, so the ring is correct without waiting for the next change.
        ColorSwatchSettings.getInstance(getContext()).register(this);
        if (batteryView != null) {
            onBatteryLevelChanged(ColorSwatchSettings.getInstance(getContext()).batteryLevel);
            batteryView.invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ColorSwatchSettings.getInstance(getContext()).unregister(this);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The full height offered by the parent; the divider gets what the two capped panels
        // leave.
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        View time = weatherContainer;

        if (time != null) {
            int width = time.getMeasuredWidth();

            int height = time.getMeasuredHeight();
            if (iconSize != 0) {
                // Panel height is capped by iconSize, and the divider takes the rest: a height
                // spec of 400, iconSize 150 and a measured height of 180 give panels of 150 and a
                // divider of 400 - 300 = 100.
                height = Math.min(iconSize, height);
                View v = divider;
                if (v != null) {
                    v.getLayoutParams().height = heightSize - (height * 2);
                }
            }

            // All three panels are remeasured exactly with the weather panel's size, so they
            // match.
            int wM = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            int hM = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

            time.measure(wM, hM);

            if (clockContainer != null) {
                clockContainer.measure(wM, hM);
            }

            if (batteryContainer != null) {
                batteryContainer.measure(wM, hM);
            }
        }

        // 测量电池视图尺寸
        if (batteryView != null && iconSize != 0) {
            // This block runs only with a nonzero iconSize; the ring and search icon are both made
            // iconSize square.
            ViewGroup.LayoutParams layoutParams = batteryView.getLayoutParams();

            int wM = MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY);
            int hM = MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY);

            batteryView.measure(wM, hM);

            layoutParams.width = layoutParams.height = iconSize;

            ViewGroup.LayoutParams ivLayoutParams = searchIcon.getLayoutParams();
            ivLayoutParams.width = ivLayoutParams.height = iconSize;
            searchIcon.setLayoutParams(ivLayoutParams);

            // The stroke is 7% of the ring's inner width: iconSize 120 with 10 px padding on each
            // side gives 100 * 0.07 = 7.
            batteryView.setStrokeWidth((int) ((ivLayoutParams.width - (batteryView.getPaddingLeft() + batteryView.getPaddingRight())) * 0.07f));
        }
    }

    /**
     * The value is only stored and takes effect at the next measure pass; 0 turns off the height
     * capping and ring sizing in onMeasure.
     */
    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    @Override
    public void startUpdating(WeatherLocation weatherLocation) {
        super.startUpdating(weatherLocation);

        if (weatherLocation != null) {
            // With an empty or null city name, neither the city nor the temperatures are updated.
            if (!TextUtils.isEmpty(weatherLocation.cityName)) {
                TextView cityName = findViewById(R.id.city_tv);
                if (cityName != null) {
                    cityName.setText(weatherLocation.cityName);
                }
                TextView highLow = findViewById(R.id.high_low_tv);
                if (highLow != null) {
                    String lowTemp = weatherLocation.lowTemperature;
                    String highTemp = weatherLocation.highTemperature;

                    // Text reads "high / low". High is blue from index 0, and low is red from its
                    // lastIndexOf position. For example, "30 / 21" colors [0,2) and [5,7).
                    String temperature = StringBuilderUtils.concatPlain(highTemp, " / ", lowTemp);

                    SpannableString spannableString = new SpannableString(temperature);
                    // 分别为最高温和最低温着色
                    spannableString.setSpan(new ForegroundColorSpan(0xFF00ABFF), 0, highTemp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // lastIndexOf finds the low value's final position, so equal values such as
                    // "20 / 20" get 0-2 blue and 5-7 red rather than the same range twice.
                    int i = temperature.lastIndexOf(lowTemp);
                    spannableString.setSpan(new ForegroundColorSpan(0xffff5050), i, i + lowTemp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    highLow.setText(spannableString);
                }
            }
        }
    }
}
