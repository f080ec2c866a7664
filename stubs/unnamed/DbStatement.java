// Stand-in for AndroidX SQLite's SupportSQLiteProgram (androidx.sqlite:sqlite).
package unnamed;

import java.io.Closeable;

/**
 * Lacks clearBindings, which SupportSQLiteProgram declares alongside these bind methods.
 */
public interface DbStatement extends Closeable {
    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);

    void bindString(int index, String value);

    void bindDouble(int index, double value);

    @Override
    void close();
}
