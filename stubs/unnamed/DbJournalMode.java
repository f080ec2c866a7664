// Stand-in for Room's RoomDatabase.JournalMode (androidx.room:room-runtime).
package unnamed;

public enum DbJournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
