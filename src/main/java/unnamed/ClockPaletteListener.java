package unnamed;

import com.weather.widget.LiuDigtalClock;

/**
 * Waits for the wallpaper palette on behalf of a digital clock, which then picks its light or
 * dark text color.
 */
public final class ClockPaletteListener {
    public final LiuDigtalClock clock;

    public ClockPaletteListener(LiuDigtalClock clock) {
        this.clock = clock;
    }
}
