// Stand-in for Kotlin's kotlin.time.DurationUnit, under a plain name.
package unnamed;

import java.util.concurrent.TimeUnit;

public enum TimeSpanUnit {
    SECONDS(TimeUnit.SECONDS);

    public final TimeUnit unit;

    TimeSpanUnit(TimeUnit unit) {
        this.unit = unit;
    }
}
