// Stand-in for kotlin.time.Duration arithmetic (kotlin-stdlib), with a duration held as nanoseconds.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DurationUtils {
    public static long toDuration(long value, TimeUnit unit) {
        return unit.toNanos(value);
    }

    public static long plus(long duration, long other) {
        return duration + other;
    }

    public static long toWholeMillis(long duration) {
        return TimeUnit.NANOSECONDS.toMillis(duration);
    }
}
