// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Callback (androidx.sqlite:sqlite) under a plain name.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public abstract class OpenHelperCallback {
    public static void deleteDatabaseFile(String path) {
        SQLiteDatabase.deleteDatabase(new File(path));
    }
}
