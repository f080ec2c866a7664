// Stand-in for AndroidX FrameworkSQLiteDatabase (androidx.sqlite:sqlite-framework) under a plain name.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import java.io.Closeable;
import java.io.IOException;

public final class SQLiteDatabaseWrapper implements Closeable {
    public final SQLiteDatabase delegate;

    public SQLiteDatabaseWrapper(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
