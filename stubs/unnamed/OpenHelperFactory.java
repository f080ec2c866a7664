// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Factory (androidx.sqlite:sqlite) under a plain name.
package unnamed;

public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfig config);
}
