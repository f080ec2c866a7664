/*
 * SQLite helper for a drawer table of indexed component and app names. An upgrade drops and
 * recreates the table, which discards its rows, and every open records the highest row id in
 * maxItemId.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SortDatabaseHelper extends SQLiteOpenHelper {
    public int type;
    public int maxItemId = -1;

    public SortDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS drawer (_id INTEGER PRIMARY KEY, _index INTEGER, _componentname TEXT, _appname TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS drawer");
        onCreate(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        try (Cursor cursor = db.rawQuery("SELECT MAX(_id) FROM drawer", null)) {
            // If the cursor has no row, maxItemId becomes 0; until the first open it stays at -1.
            this.maxItemId = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
