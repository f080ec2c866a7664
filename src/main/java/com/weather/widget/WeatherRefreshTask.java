/*
 * Runs WeatherParser.fetch off the main thread, then on the main thread reports either the body,
 * tagged with requestType, or the caught exception to callback.
 */
package com.weather.widget;

import android.os.AsyncTask;

import unnamed.WeatherRequestListener;

public class WeatherRefreshTask extends AsyncTask<String, Void, String> {
    public WeatherRequestListener callback;
    public int requestType;
    public Exception error;

    public void setCallback(WeatherRequestListener callback) {
        this.callback = callback;
    }

    @Override
    public String doInBackground(String... params) {
        try {
            // A parameter containing "://" is fetched as a full URL; anything else is appended to
            // API_URL after a slash.
            return WeatherParser.fetch(params[0].contains("://") ? params[0] : WeatherParser.API_URL + "/" + params[0]);
        } catch (Exception e) {
            this.error = e;
            return null;
        }
    }

    @Override
    public void onPostExecute(String body) {
        if (this.callback == null) {
            return;
        }
        // An empty body is non-null and still counts as success.
        if (body != null) {
            this.callback.asyncRequestSuccess(body, this.requestType);
        } else {
            this.callback.asyncRequestError(this.error);
        }
    }
}
