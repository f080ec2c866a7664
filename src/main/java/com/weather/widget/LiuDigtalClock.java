/*
 * Base for clock and weather widgets built on a frame layout. When a subclass returns a layout id,
 * the constructor inflates it, and initViews finds the time, date and temperature text views, the
 * first image view and the saved weather location, then fills them in. While the view is attached
 * to a window, a receiver refreshes the time on minute ticks and on time, time zone and date
 * changes; detaching unregisters it. Static helpers let other code set temperature text, text and
 * icon colors and palettes, query the color mode and route taps: temperature and icon taps open
 * weather settings, and any other tap opens the alarms screen.
 */
package com.weather.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.provider.AlarmClock;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;

import java.util.Calendar;

import unnamed.LauncherMultiHelper;
import unnamed.PaletteResult;
import unnamed.TaskRunnable4;

public class LiuDigtalClock extends FrameLayout {
    /**
     * colorMode holds one of these three values, and the isPaletteMode, isDarkMode and isLightMode
     * helpers compare against them.
     */
    public static final int MODE_PALETTE = 0;
    public static final int MODE_DARK = 1;
    public static final int MODE_LIGHT = 2;
    public int mDarkColor = 0xff222222;
    public int mLightColor = Color.WHITE;
    public int colorMode = MODE_PALETTE;
    public boolean userLiveWeatherIcon;
    public WeatherLocation weather;
    public TextView timeView;
    public TextView calendarView;
    public TextView temperatureView;
    public ImageView weatherIconIv;
    /**
     * A date change goes through onDateChange first, which subclasses may override; the time is
     * then refreshed in every case.
     */
    public final BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
                onDateChange();
            }
            updateTime(LiuDigtalClock.this);
        }
    };

    public LiuDigtalClock(Context context) {
        this(context, null);
    }

    public LiuDigtalClock(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiuDigtalClock(Context context, AttributeSet attrs, int defStyle) {
        // getLayoutResourcesID and initViews run from this constructor, before any subclass fields
        // are initialized, so overrides must not depend on those fields.
        super(context, attrs, defStyle);
        if (getLayoutResourcesID() != 0) {
            LayoutInflater.from(context).inflate(getLayoutResourcesID(), this, true);
            initViews();
        }
    }

    /**
     * Zero means no layout: nothing is inflated and every view field stays null, which the methods
     * here check for.
     */
    public int getLayoutResourcesID() {
        return 0;
    }

    /**
     * Returning false makes updateTextColor skip every view.
     */
    public boolean isSupportChangeTextColor() {
        return true;
    }

    public void onDateChange() {
        updateTime(this);
    }

    /**
     * An empty hook that runs on detach.
     */
    public void removeSecondUpdate() {
    }

    /**
     * findViewById returns null for any id missing from the inflated layout; the weather location
     * is loaded from the stored weather preferences.
     */
    public void initViews() {
        this.timeView = findViewById(R.id.digital_clock);
        this.calendarView = findViewById(R.id.digital_clock_calendar);
        this.temperatureView = findViewById(R.id.digital_clock_temperature);
        this.weatherIconIv = findImage(this);
        this.weather = WidgetWeatherActivity.loadLocation(WidgetWeatherActivity.getWeatherPreferences(getContext()), null);
        updateTime(this);
        startUpdating(this.weather);
    }

    /**
     * Searches depth-first, looking inside each nested group before moving on to the next sibling,
     * and returns the first ImageView found, or null when there is none.
     */
    private static ImageView findImage(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ImageView) {
                return (ImageView) child;
            }
            if (child instanceof ViewGroup) {
                ImageView found = findImage((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void startUpdating(WeatherLocation location) {
        this.weather = location;
        // A temperature of "23" shows "23°" and a null one clears the text. With a null location
        // the text stays as it was, but the icon switches to the unknown-weather drawable.
        if (location != null && this.temperatureView != null) {
            this.temperatureView.setText(location.temperature == null ? "" : location.temperature + "°");
        }
        if (this.weatherIconIv != null) {
            this.weatherIconIv.setImageResource(location == null ? R.drawable.weather_unknow : location.getIconResId());
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // ACTION_TIME_TICK arrives once a minute and only to receivers registered in code;
        // updating right away covers the time until the first tick.
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out, while the system's time
        // broadcasts still arrive.
        getContext().registerReceiver(this.timeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        updateTime(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // that exception is ignored here.
        try {
            getContext().unregisterReceiver(this.timeReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        removeSecondUpdate();
    }

    public static void updateTime(LiuDigtalClock clock) {
        Calendar now = Calendar.getInstance();
        if (clock.timeView != null) {
            // The hour style follows the device's 24-hour setting, e.g. 14:05 shows as "14:05" or
            // as "2:05".
            clock.timeView.setText(DateFormat.format(DateFormat.is24HourFormat(clock.getContext()) ? "HH:mm" : "h:mm", now));
        }
        if (clock.calendarView != null) {
            // Shows the abbreviated weekday, the month and the day of the month, formatted for the
            // default locale.
            clock.calendarView.setText(DateFormat.format("EEE, MMM d", now));
        }
    }

    public void updateTextColor(int color) {
        if (!isSupportChangeTextColor()) {
            return;
        }
        for (TextView view : new TextView[]{this.timeView, this.calendarView, this.temperatureView}) {
            if (view != null) {
                view.setTextColor(color);
            }
        }
    }

    public void updateImageColor(int value) {
        if (this.weatherIconIv == null) {
            return;
        }
        // A value whose top byte is 0x7f is passed to setImageResource as a drawable resource id.
        // Any other value tints the icon as a color, e.g. 0xFF333333 has top byte 0xff and becomes
        // a color filter.
        if ((value >>> 24) != 0x7f) {
            this.weatherIconIv.setColorFilter(value);
        } else {
            this.weatherIconIv.setImageResource(value);
        }
    }

    /**
     * Shows the text exactly as given, with no degree sign added, unlike startUpdating.
     */
    public static void applyValue(LiuDigtalClock clock, String temperature) {
        if (clock.temperatureView != null) {
            clock.temperatureView.setText(temperature);
        }
    }

    public static void applyValue(LiuDigtalClock clock, int color) {
        clock.updateTextColor(color);
    }

    public static void applyPalettes(LiuDigtalClock clock, PaletteResult[] palettes) {
        // palettes must hold at least one entry, because palettes[0] is read here before posting;
        // the task then runs later on the view's UI thread.
        clock.post(new TaskRunnable4(20, new LauncherMultiHelper(clock, palettes), palettes[0]));
    }

    public static boolean isPaletteMode(LiuDigtalClock clock) {
        return clock.colorMode == MODE_PALETTE;
    }

    public static boolean isDarkMode(LiuDigtalClock clock) {
        return clock.colorMode == MODE_DARK;
    }

    public static boolean isLightMode(LiuDigtalClock clock) {
        return clock.colorMode == MODE_LIGHT;
    }

    public static WeatherLocation getWeather(LiuDigtalClock clock) {
        return clock.weather;
    }

    public static Context getClockContext(LiuDigtalClock clock) {
        return clock.getContext();
    }

    /**
     * e.g. "digital" gives "fonts/digital.ttf".
     */
    public static String getFontPath(String clockStyle) {
        return "fonts/" + clockStyle + ".ttf";
    }

    /**
     * Returns null when no installed app can show alarms. NEW_TASK allows the activity to start
     * from a context that is not an activity.
     */
    public static Intent getClockIntent(Context context) {
        Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
    }

    public static void handleClick(LiuDigtalClock clock, View view) {
        // A temperature or icon tap records this clock as the requesting view before opening
        // weather settings; every other view opens the alarms screen when one exists.
        if (view == clock.temperatureView || view == clock.weatherIconIv) {
            WidgetWeatherActivity.setRequestingView(clock);
            WidgetWeatherActivity.openWeatherSettings(clock.getContext());
            return;
        }
        Intent intent = getClockIntent(clock.getContext());
        if (intent != null) {
            clock.getContext().startActivity(intent);
        }
    }

    public static void onClockClick(LiuDigtalClock clock, View view) {
        handleClick(clock, view);
    }
}
