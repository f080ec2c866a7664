// Stand-in for Room's BaseRoomConnectionManager (androidx.room:room-runtime) under a plain name.
package unnamed;

import android.content.Context;

public final class DatabaseConfig {
    public final Configuration configuration;
    public final Callbacks callbacks;
    public boolean configured;
    public boolean initializing;

    public DatabaseConfig(Configuration configuration, Callbacks callbacks) {
        this.configuration = configuration;
        this.callbacks = callbacks;
    }

    public static void initialize(DatabaseConfig config, DataType connection) {
        // Sets only foreign keys, then calls onOpen, and never applies the journal mode, unlike
        // Room, which sets it from the configuration.
        applyConnectionPragmas(connection);
        config.callbacks.onOpen(connection);
        config.configured = true;
    }

    public static void applyConnectionPragmas(DataType connection) {
        SqlUtils.execSql(connection, "PRAGMA foreign_keys = ON");
    }

    public static final class Configuration {
        public final Context context;
        public final DbJournalMode journalMode;

        public Configuration(Context context, DbJournalMode journalMode) {
            this.context = context;
            this.journalMode = journalMode;
        }
    }

    public interface Callbacks {
        void onOpen(DataType connection);
    }
}
