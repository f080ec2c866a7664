// Stand-in for AndroidX SQLite's SQLiteConnection (androidx.sqlite:sqlite) under a plain name.
package unnamed;

public interface DataType {
    void execSQL(String sql);

    SqlStatement prepare(String sql);
}
