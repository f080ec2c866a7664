// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Configuration (androidx.sqlite:sqlite) under a plain name.
package unnamed;

public final class OpenHelperConfig {
    public final String name;
    public final OpenHelperCallback callback;

    public OpenHelperConfig(String name, OpenHelperCallback callback) {
        this.name = name;
        this.callback = callback;
    }
}
