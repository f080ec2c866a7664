// Stand-in for AndroidX SQLite's SQLite.execSQL helper (androidx.sqlite:sqlite) under a plain name.
package unnamed;

public final class SqlUtils {
    public static void execSql(DataType connection, String sql) {
        connection.execSQL(sql);
    }
}
