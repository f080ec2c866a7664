// Stand-in for AndroidX FrameworkSQLiteOpenHelper.OpenHelper (androidx.sqlite:sqlite-framework) under a plain name.
package unnamed;

public final class DatabaseOpenHelper {
    public static final int MODE = 0;
}
