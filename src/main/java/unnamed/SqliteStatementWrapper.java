/*
 * Adapts an SQLiteStatement to DbStatement. The statement is passed to the SQLiteProgramWrapper
 * constructor and also kept in a field of its own statement type.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SQLiteProgramWrapper implements DbStatement
{
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(final SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
}
