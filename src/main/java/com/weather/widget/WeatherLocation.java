/*
 * Weather state for one place, stored whole as Gson JSON in the widget preferences;
 * WeatherParser.parse copies readings into it, giving each paired field the same value.
 */
package com.weather.widget;

import com.model.x.launcher.R;

public class WeatherLocation {
    public String city;
    public String cityName;
    public String country;
    public String locationKey;
    public String condition;
    public String temperature;
    public String currentTemperature;
    public String highTemp;
    public String highTemperature;
    public String lowTemp;
    public String lowTemperature;
    /**
     * Stays -1 until a parsed response sets it.
     */
    public int weatherCode = -1;

    public int getWeatherCode() {
        return this.weatherCode;
    }

    public int getIconResId() {
        int[] icons = WeatherData.getImageForForecast();
        // Code 0 gives weather_icon_sunny and 1 or 2 give weather_icon, while -1 or 4 fall outside
        // the array and give weather_unknow.
        return this.weatherCode >= 0 && this.weatherCode < icons.length ? icons[this.weatherCode] : R.drawable.weather_unknow;
    }

    public int getIconRes() {
        return getIconResId();
    }

    public int getIconResource() {
        return getIconResId();
    }
}
