// Stand-in for AndroidX SQLite's SQLiteStatement (androidx.sqlite:sqlite), under a plain name.
package unnamed;

public interface SqlStatement {
}
