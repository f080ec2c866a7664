// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper (androidx.sqlite:sqlite) under a plain name.
package unnamed;

import android.content.Context;

public final class FrameworkOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;

    /**
     * Both boolean flags are dropped here; AndroidX keeps them.
     */
    public FrameworkOpenHelper(Context context, String name, OpenHelperCallback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
