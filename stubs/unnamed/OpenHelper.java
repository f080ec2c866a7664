// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (androidx.sqlite:sqlite) under a plain name.
package unnamed;

public interface OpenHelper {
}
