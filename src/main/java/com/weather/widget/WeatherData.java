/*
 * Plain holder for one parsed weather response, filled by WeatherParser.parse: place names, the
 * current condition, humidity and daily forecasts. The nested condition and atmosphere objects are
 * created with the holder, so the parser can assign into them even when the response omits those
 * sections.
 */
package com.weather.widget;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.List;

public class WeatherData {
    public String city;
    public String country;
    public Condition condition = new Condition();
    public Atmosphere atmosphere = new Atmosphere();
    public List<Forecast> forecastList = new ArrayList<>();

    public static class Condition {
        public int code;
        public String main;
        public String des;
        public String temp;
    }

    public static class Atmosphere {
        public String humidity;
    }

    public static class Forecast {
        public String day;
        public String high;
        public String low;
        /**
         * Kept as a string, unlike Condition.code; the parser defaults it to "-1".
         */
        public String code;
    }

    public Condition getCondition() {
        return this.condition;
    }

    public Atmosphere getAtmosphere() {
        return this.atmosphere;
    }

    public List<Forecast> getForecastList() {
        return this.forecastList;
    }

    /**
     * Returns a new array on each call, indexed by weather code; WeatherLocation.getIconResId
     * sends codes outside 0 to 3 to weather_unknow.
     */
    public static int[] getImageForForecast() {
        return new int[]{R.drawable.weather_icon_sunny, R.drawable.weather_icon, R.drawable.weather_icon, R.drawable.weather_unknow};
    }

    public static int[] getLiveWeatherForForecast() {
        return new int[]{0xffffc107, 0xff90a4ae, 0xff607d8b, 0xffb0bec5};
    }
}
