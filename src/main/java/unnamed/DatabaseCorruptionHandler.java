/*
 * Responds to SQLite corruption reports by closing the database and deleting its files. It reuses
 * the SQLiteDatabaseWrapper cached in the CategoryOwner when that wrapper holds the same database,
 * otherwise replaces it. A database that is already closed loses only its main file; an open one
 * is closed and every file in its attached list is deleted, with the main path as fallback when
 * that list cannot be read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {
    public final OpenHelperCallback openHelper;
    public final CategoryOwner dbRef;

    public DatabaseCorruptionHandler(OpenHelperCallback openHelperCallback, CategoryOwner categoryOwner) {
        this.openHelper = openHelperCallback;
        this.dbRef = categoryOwner;
    }

    @Override
    public final void onCorruption(SQLiteDatabase sQLiteDatabase) {
        SQLiteDatabaseWrapper wrapper;
        int i = DatabaseOpenHelper.MODE;
        // Throws NullPointerException on a null database before the cache is touched.
        sQLiteDatabase.getClass();
        CategoryOwner categoryOwner = this.dbRef;
        SQLiteDatabaseWrapper cachedWrapper = (SQLiteDatabaseWrapper) categoryOwner.value;
        // The cached wrapper is replaced whenever it wraps a different database, so afterwards the
        // CategoryOwner always holds a wrapper for the corrupted one.
        if (cachedWrapper == null || !cachedWrapper.delegate.equals(sQLiteDatabase)) {
            wrapper = new SQLiteDatabaseWrapper(sQLiteDatabase);
            categoryOwner.value = wrapper;
        } else {
            wrapper = (SQLiteDatabaseWrapper) categoryOwner.value;
        }
        SQLiteDatabase sQLiteDatabase2 = wrapper.delegate;
        this.openHelper.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + wrapper + ".path");
        // A closed database cannot list its attached files, so only its main path is deleted; a
        // null path deletes nothing.
        if (!sQLiteDatabase2.isOpen()) {
            String path = sQLiteDatabase2.getPath();
            if (path != null) {
                OpenHelperCallback.deleteDatabaseFile(path);
                return;
            }
            return;
        }
        List<Pair<String, String>> list = null;
        // Failures while reading the attached list or closing are swallowed; deletion sits in
        // finally so it runs even if close throws something other than IOException.
        try {
            try {
                list = sQLiteDatabase2.getAttachedDbs();
            } catch (SQLiteException unused) {
            }
            try {
                wrapper.close();
            } catch (IOException unused2) {
            }
        } finally {
            // remove every attached database file, or the main one if the list could not be read
            if (list != null) {
                for (Pair<String, String> pair : list) {
                    String str = pair.second;
                    // A null path makes getClass throw here and stops the loop.
                    str.getClass();
                    OpenHelperCallback.deleteDatabaseFile(str);
                }
            } else {
                String path2 = sQLiteDatabase2.getPath();
                if (path2 != null) {
                    OpenHelperCallback.deleteDatabaseFile(path2);
                }
            }
        }
    }
}
