// Stand-in for Google datatransport's SQLiteEventStore (com.google.android.datatransport:transport-runtime).
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;

public class LogEventStore {
    public final Clock clock = new Clock();
    public final List<ScheduledEvent> scheduled = new ArrayList<>();
    public SQLiteDatabase database;

    public static final class Clock {
        public long getTime() {
            return System.currentTimeMillis();
        }
    }

    public interface Transaction {
        Object apply(SQLiteDatabase database);
    }

    public static Long findContextId(SQLiteDatabase database, EventContext context) {
        Cursor cursor = database.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority)});
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (this.database == null) {
            // This opens an in-memory database with a reduced schema, where the library's store
            // opens its database through its own schema manager.
            this.database = SQLiteDatabase.create(null);
            this.database.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER)");
            this.database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, timestamp_ms INTEGER)");
            this.database.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
            this.database.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
            this.database.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{this.clock.getTime()});
        }
        return this.database;
    }

    public Object runInTransaction(Transaction transaction) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = transaction.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public synchronized void schedule(ScheduledEvent event) {
        this.scheduled.add(event);
    }

    public void recordDropped(long count, DropReason reason, String logSource) {
        // Each call inserts a new row, where the library's store adds the count to any existing
        // row with the same log source and reason.
        getDatabase().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", new Object[]{logSource, reason.number, count});
    }

    public synchronized void close() {
        if (this.database != null) {
            this.database.close();
            this.database = null;
        }
    }
}
