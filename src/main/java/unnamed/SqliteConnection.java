/*
 * Wraps an SQLiteDatabase so compiled statements come back wrapped in SqliteStatementWrapper
 * rather than as the raw platform type.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SqliteConnection {
    public final SQLiteDatabase db;

    public SqliteConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public SqliteStatementWrapper compileStatement(String sql) {
        return new SqliteStatementWrapper(db.compileStatement(sql));
    }
}
