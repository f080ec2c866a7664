/*
 * Runs SQL that yields no result rows, through a statement compiled once when the object is built.
 * step executes it and reports no row. The bind calls pass values to the compiled statement, and
 * every column reader ends in throw null, so none of them returns a value. Nearly every method
 * first checks that the cursor is still open.
 */
package unnamed;

public final class StatementCursor extends BaseStatement {

    public final SqliteStatementWrapper statement;

    public StatementCursor(SqliteConnection connection, String sql) {
        super(connection, sql);
        // Compiled in the constructor, so every step runs the same compiled statement.
        statement = connection.compileStatement(sql);
    }

    @Override
    public boolean step() {
        checkNotClosed();
        // Each call runs the statement again. Returning false tells callers there is no row to
        // read.
        statement.statement.execute();
        return false;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        checkNotClosed();
        statement.bindBlob(index, value);
    }

    @Override
    public void bindNull(int index) {
        checkNotClosed();
        statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        checkNotClosed();
        statement.bindLong(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        checkNotClosed();
        statement.bindString(index, value);
    }

    @Override
    public void reset() {
        // no-op
    }

    @Override
    public int getColumnCount() {
        checkNotClosed();
        // A statement with no result columns reports zero columns.
        return 0;
    }

    @Override
    public String getColumnName(int index) {
        checkNotClosed();
        c19.I(21, "no row");
        throw null;
    }

    @Override
    public boolean isNull(int index) {
        checkNotClosed();
        c19.I(21, "no row");
        throw null;
    }

    @Override
    public long getLong(int index) {
        checkNotClosed();
        c19.I(21, "no row");
        throw null;
    }

    @Override
    public String getText(int index) {
        checkNotClosed();
        c19.I(21, "no row");
        throw null;
    }

    @Override
    public byte[] getBlob(int index) {
        checkNotClosed();
        c19.I(21, "no row");
        throw null;
    }

    @Override
    public void close() {
        statement.close();
        // Later calls fail the closed check, because every other method except reset calls
        // checkNotClosed first.
        closed = true;
    }
}
