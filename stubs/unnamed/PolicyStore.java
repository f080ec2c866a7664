// Stand-in for Google datatransport's SchedulerConfig (com.google.android.datatransport:transport-runtime) under a plain name.
package unnamed;

import java.util.Map;

public final class PolicyStore {
    public final Object clock;
    public final Map values;

    public PolicyStore(Object clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
