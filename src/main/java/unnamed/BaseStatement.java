/*
 * Base for statements tied to one SqliteConnection and one SQL string. Subclasses call
 * checkNotClosed before doing work, and it reports an error once closed has been set.
 */
package unnamed;

public abstract class BaseStatement implements SqlStatement {
    public final SqliteConnection connection;
    public final String sql;
    /**
     * Starts false. checkNotClosed only reads this flag and never sets it.
     */
    public boolean closed;

    public BaseStatement(SqliteConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    /**
     * Fails if this statement has been closed.
     */
    public final void checkNotClosed() {
        if (closed) {
            c19.I(21, "statement is closed");
            throw null;
        }
    }
}
