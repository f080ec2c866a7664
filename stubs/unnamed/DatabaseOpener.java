// Stand-in for AndroidX SQLite's SQLiteDriver (androidx.sqlite:sqlite) under a plain name.
package unnamed;

public interface DatabaseOpener {
    DataType openDatabase(String name);
}
