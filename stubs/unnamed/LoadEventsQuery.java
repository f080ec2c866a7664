// Stand-in for Google datatransport's SQLiteEventStore.loadBatch query (com.google.android.datatransport:transport-runtime).
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;

public final class LoadEventsQuery implements LogEventStore.Transaction {
    public final LogEventStore store;
    public final TransportTarget target;

    public LoadEventsQuery(LogEventStore store, TransportTarget target) {
        this.store = store;
        this.target = target;
    }

    /**
     * Unlike datatransport, reads no SQLite rows and ignores the target.
     */
    @Override
    public Object apply(SQLiteDatabase database) {
        synchronized (this.store) {
            return new ArrayList<>(this.store.scheduled);
        }
    }
}
