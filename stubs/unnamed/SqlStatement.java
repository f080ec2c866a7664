// Stand-in for AndroidX SQLite's SQLiteStatement (androidx.sqlite:sqlite), under a plain name.
package unnamed;

/**
 * Unlike AndroidX SQLiteStatement, no double bind or getter is declared.
 */
public interface SqlStatement extends AutoCloseable {
    boolean step();

    void bindBlob(int index, byte[] value);

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindText(int index, String value);

    void reset();

    int getColumnCount();

    String getColumnName(int index);

    boolean isNull(int index);

    long getLong(int index);

    String getText(int index);

    byte[] getBlob(int index);

    @Override
    void close();
}
