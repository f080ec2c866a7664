// Stand-in for datatransport's WorkInitializer (com.google.android.datatransport:transport-runtime), under a plain name.
package unnamed;

import java.util.concurrent.Executor;

public final class SyncJob {
    public final Executor executor;
    public final Object store;
    public final EventStore eventStore;
    public final Object scheduler;
    public final int kind;

    public SyncJob(Executor executor, Object store, EventStore eventStore, Object scheduler, int kind) {
        this.executor = executor;
        this.store = store;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.kind = kind;
    }
}
