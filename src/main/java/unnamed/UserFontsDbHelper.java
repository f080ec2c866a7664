package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The fonts found on the device: one row per font with the package and app holding it (appName
 * "sdcard" for font files on storage), its name and its path.
 */
public final class UserFontsDbHelper extends SQLiteOpenHelper {
    public UserFontsDbHelper(Context context) {
        super(context, "user_fonts.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE UserFontsTable (_id INTEGER PRIMARY KEY AUTOINCREMENT, pkgName TEXT, appName TEXT, FontName TEXT, path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS UserFontsTable");
        onCreate(db);
    }
}
