/*
 * A search-bar clock view that keeps the inherited digital clock but refuses text color changes
 * and turns the date-change and second-update hooks into no-ops.
 */
package com.jallevia.widget.search;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;

import com.weather.widget.CustomInspectLiuDigitalClock;

@Keep
public final class SearchBarCustomWeather extends CustomInspectLiuDigitalClock {
    public static final int $stable = 8;

    public SearchBarCustomWeather(Context context) {
        this(context, null);
    }

    public SearchBarCustomWeather(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBarCustomWeather(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isSupportChangeTextColor() {
        return false;
    }

    @Override
    public void onDateChange() {
    }

    @Override
    public void removeSecondUpdate() {
    }
}
