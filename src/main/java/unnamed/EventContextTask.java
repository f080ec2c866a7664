/*
 * Two untyped fields reused under three interfaces, with each call casting them to the types it
 * needs; calling a method whose casts do not fit the stored objects throws ClassCastException.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventContextTask implements Filter, Supplier, TaskCompleteCallback {
    public final Object first;
    public final Object second;

    public EventContextTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        LogEventHolder holder = (LogEventHolder) this.first;
        EventContext context = (EventContext) this.second;
        LogEventStore store = holder.store;

        SQLiteDatabase database = store.getDatabase();

        // The context id lookup and the check for a referencing event run inside one transaction;
        // a missing id returns false without querying events.
        database.beginTransaction();
        Boolean rawQueryBoolean;
        try {
            Long contextKey = LogEventStore.findContextId(database, context);
            if (contextKey == null) {
                rawQueryBoolean = Boolean.FALSE;
            } else {
                // LIMIT 1 makes this an existence check: moveToNext is true only if some event row
                // has this context_id.
                Cursor rawQuery = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextKey.toString()});
                try {
                    rawQueryBoolean = rawQuery.moveToNext();
                } finally {
                    rawQuery.close();
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return rawQueryBoolean;
    }

    @Override
    public boolean matches(long value) {
        Filter first = (Filter) this.first;
        LauncherActionHandler second = (LauncherActionHandler) this.second;
        // Both matchers must accept; the second is not consulted when the first rejects.
        return first.matches(value) && second.matches(value);
    }

    @Override
    public void onComplete(Task task) {
        ((ads_mobile_sdk.wx2) this.first).a((CompletionKey) this.second, task);
    }
}
