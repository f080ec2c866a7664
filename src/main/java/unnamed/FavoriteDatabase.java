package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of favourite (most used) apps: one row per launched component with its package,
 * launch count, last launch time and whether it is installed.
 */
public final class FavoriteDatabase extends SQLiteOpenHelper {
    public final int kind;

    public FavoriteDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int kind) {
        super(context, name, factory, version);
        this.kind = kind;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS favorite (_id INTEGER PRIMARY KEY AUTOINCREMENT, componentname TEXT, package TEXT, count INTEGER DEFAULT 0, lastAccess INTEGER DEFAULT 0, installed INTEGER DEFAULT 1)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS favorite");
        onCreate(db);
    }
}
