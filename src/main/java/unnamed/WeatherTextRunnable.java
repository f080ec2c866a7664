package unnamed;

import com.jallevia.widget.SamsungWeatherClockView;

/**
 * After a weather response is stored: stops the refresh spinner and shows the new weather.
 */
public final class WeatherTextRunnable implements Runnable {
    public final int kind;
    public final SamsungWeatherClockView view;
    public final String content;

    public WeatherTextRunnable(int kind, SamsungWeatherClockView view, String content) {
        this.kind = kind;
        this.view = view;
        this.content = content;
    }

    @Override
    public final void run() {
        if (this.view.animator != null) {
            this.view.animator.cancel();
        }
        this.view.refreshWeatherView();
    }
}
