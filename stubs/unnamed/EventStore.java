// Stand-in for datatransport's SQLiteEventStore (com.google.android.datatransport:transport-runtime), under a plain name.
package unnamed;

public class EventStore {
    public EventStore(Object wallClock, Object clock, StoreConfig config, StoreSchema schema, Object packageName) {
    }
}
