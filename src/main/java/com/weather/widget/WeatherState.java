package com.weather.widget;

import unnamed.WeatherUpdateListener2;

public class WeatherState {
    public WeatherUpdateListener2 callback;

    public void setCallback(WeatherUpdateListener2 callback) {
        this.callback = callback;
    }
}
