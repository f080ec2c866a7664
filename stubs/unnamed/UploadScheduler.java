// Stand-in for Google datatransport's Uploader (com.google.android.datatransport:transport-runtime), under a plain name.
package unnamed;

public final class UploadScheduler {
    public final LogEventStore eventStore;
    public final LogEventStore.Clock clock;

    public UploadScheduler(LogEventStore eventStore, LogEventStore.Clock clock) {
        this.eventStore = eventStore;
        this.clock = clock;
    }
}
