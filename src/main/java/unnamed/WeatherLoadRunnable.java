package unnamed;

import com.jallevia.widget.SamsungWeatherClockView;

/**
 * Off the main thread, reads the stored weather for the clock-and-weather widget and then shows it.
 */
public final class WeatherLoadRunnable implements Runnable {
    public final int kind;
    public final SamsungWeatherClockView view;

    public WeatherLoadRunnable(int kind, SamsungWeatherClockView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        SamsungWeatherClockView target = this.view;
        target.post(target::refreshWeatherView);
    }
}
