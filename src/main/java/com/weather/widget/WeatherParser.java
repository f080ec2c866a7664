/*
 * Fetches weather JSON over HTTP and turns it into WeatherData. parse reads the condition,
 * atmosphere and forecast sections, converting temperatures to the unit saved in the weather
 * preferences, and when given a WeatherLocation also copies the current reading and the first
 * forecast into it. parseWeather chains URL building, fetch and parse, and any failure on that
 * path comes back as null rather than an exception.
 */
package com.weather.widget;

import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ContentServerSetting;

public final class WeatherParser {
    public static final String API_URL = "https://weather.example/forecast";

    public static WeatherData parse(String json) {
        return parse(json, null);
    }

    public static WeatherData parse(String json, WeatherLocation location) {
        // Null or empty input returns null before any preference lookup.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject root = new JSONObject(json);
            // The unit is read from the application-wide weather preferences on every call, so a
            // unit change applies to the next parse without fetching again.
            String unit = WidgetWeatherActivity.getWeatherPreferences(com.jallevia.launcher.LauncherApplication.instance).getString("unit", "C");
            WeatherData data = new WeatherData();
            // A missing key falls back to the location's value, or to null when there is no
            // location.
            data.city = root.optString("city", location != null ? location.city : null);
            data.country = root.optString("country", location != null ? location.country : null);
            JSONObject condition = root.optJSONObject("condition");
            if (condition != null) {
                data.condition.code = condition.optInt("code", -1);
                data.condition.main = condition.optString("main");
                data.condition.des = condition.optString("des");
                data.condition.temp = temperature(condition.optString("temp"), unit);
            }
            JSONObject atmosphere = root.optJSONObject("atmosphere");
            if (atmosphere != null) {
                data.atmosphere.humidity = atmosphere.optString("humidity");
            }
            JSONArray forecasts = root.optJSONArray("forecast");
            // A missing forecast array leaves forecastList empty; a non-object element makes
            // getJSONObject throw, and the whole parse then returns null.
            for (int i = 0; forecasts != null && i < forecasts.length(); i++) {
                JSONObject item = forecasts.getJSONObject(i);
                WeatherData.Forecast forecast = new WeatherData.Forecast();
                forecast.day = item.optString("day");
                forecast.high = temperature(item.optString("high"), unit);
                forecast.low = temperature(item.optString("low"), unit);
                forecast.code = item.optString("code", "-1");
                data.forecastList.add(forecast);
            }
            // Without a condition section, weatherCode receives the field default 0 and the
            // temperature fields null; high and low are overwritten only when at least one
            // forecast exists.
            if (location != null) {
                location.condition = data.condition.des;
                location.weatherCode = data.condition.code;
                location.temperature = location.currentTemperature = data.condition.temp;
                if (!data.forecastList.isEmpty()) {
                    location.highTemp = location.highTemperature = data.forecastList.get(0).high;
                    location.lowTemp = location.lowTemperature = data.forecastList.get(0).low;
                }
            }
            return data;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Any unit other than "F" returns the input unchanged; for "F", "25" becomes "77", and a
     * non-numeric value passes through as it is.
     */
    public static String temperature(String celsius, String unit) {
        return WidgetWeatherActivity.isCelsius(unit) ? celsius : WidgetWeatherActivity.convertTemperature(celsius);
    }

    public static String fetch(String url) throws java.io.IOException {
        // The address first passes through ContentServerSetting.url; connect and read each time
        // out after 15 seconds, and HTTP error statuses, timeouts and network failures all surface
        // as IOException.
        HttpURLConnection connection = (HttpURLConnection) new URL(ContentServerSetting.url(url)).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            // Copies 4 KB chunks until read reports no more bytes, then decodes everything at once
            // as UTF-8, so multi-byte characters split across chunks stay intact.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toString("UTF-8");
    }

    public static WeatherData parseWeather(String provider, WeatherLocation location) {
        try {
            // For city "New York" and provider "p", the request goes to API_URL followed by
            // "/New%20York?provider=p".
            return parse(fetch(buildRequestUrl(location) + "?provider=" + Uri.encode(provider)), location);
        } catch (Exception e) {
            return null;
        }
    }

    public static String buildRequestParam(WeatherLocation location) {
        // A null location or city yields an empty segment, so the URL ends in a bare slash.
        return location == null ? "" : Uri.encode(location.city == null ? "" : location.city);
    }

    public static String buildRequestUrl(WeatherLocation location) {
        return API_URL + "/" + buildRequestParam(location);
    }
}
