// Stand-in for Google datatransport's SchedulerConfig.ConfigValue (com.google.android.datatransport:transport-runtime) under a plain name.
package unnamed;

import java.util.Set;

public final class RetryPolicy {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public RetryPolicy(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
