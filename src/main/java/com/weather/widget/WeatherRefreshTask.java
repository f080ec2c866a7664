package com.weather.widget;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class WeatherRefreshTask extends WeatherState {
    public int requestType;

    public void execute(String requestParam) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(WeatherParser.API_URL + "?" + requestParam).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                int code = connection.getResponseCode();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                String body = out.toString("UTF-8");
                handler.post(() -> {
                    if (this.callback != null) {
                        this.callback.asyncRequestSuccess(body, code);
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
