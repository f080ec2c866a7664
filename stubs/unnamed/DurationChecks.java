// Stand-in for OkHttp (com.squareup.okhttp3:okhttp), the duration check of its builder (_UtilJvm.checkDuration) under a plain name.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DurationChecks {
    public static int toMillis(long duration, TimeUnit unit) {
        long millis = unit.toMillis(duration);
        if (duration < 0 || millis > Integer.MAX_VALUE || (millis == 0 && duration > 0)) {
            throw new IllegalArgumentException("timeout out of range");
        }
        return (int) millis;
    }
}
