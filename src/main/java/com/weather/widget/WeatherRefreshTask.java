package com.weather.widget;

import android.os.Handler;
import android.os.Looper;

public class WeatherRefreshTask extends WeatherState {
    public int requestType;

    public void execute(String requestParam) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String body = WeatherParser.fetch(WeatherParser.API_URL + "?" + requestParam);
                handler.post(() -> {
                    if (this.callback != null) {
                        this.callback.asyncRequestSuccess(body, 200);
                    }
                });
            } catch (Exception e) {
                handler.post(() -> {
                    if (this.callback != null) {
                        this.callback.asyncRequestError(e);
                    }
                });
            }
        }).start();
    }
}
