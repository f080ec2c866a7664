/*
 * currentTime and now both return System.currentTimeMillis. hourOf gives the 0 to 23 hour of a
 * time in the device's default time zone.
 */
package unnamed;

import java.util.Calendar;

/**
 * Wall-clock helpers for the weather and theme caches.
 */
public final class TimeUtils {
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static int hourOf(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }
}
