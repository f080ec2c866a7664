// Stand-in for Google datatransport's Uploader (com.google.android.datatransport:transport-runtime).
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public class LogEventHolder {
    public final LogEventStore eventStore;
    public final LogEventStore store;
    public final LogEventStore metricsStore;

    /**
     * Only the three stores are kept; the library's Uploader also keeps the other arguments.
     */
    public LogEventHolder(Context context, Object backends, LogEventStore eventStore, Object scheduler, Executor executor,
            LogEventStore store, Object clock, Object uptimeClock, LogEventStore metricsStore) {
        this.eventStore = eventStore;
        this.store = store;
        this.metricsStore = metricsStore;
    }
}
