// Stand-in for Glide (com.github.bumptech.glide:glide) util.Preconditions, AndroidX SQLite (androidx.sqlite:sqlite) throwSQLiteException and Compose runtime updateChangedFlags and staticCompositionLocalOf, under their obfuscated name.
package unnamed;

public final class c19 {
    public static void j(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void A(Object defaultFactory) {
    }

    public static int J(int flags) {
        return Preconditions.updateFlags(flags);
    }

    public static void I(int errorCode, String message) {
        throw new android.database.SQLException("Error code: " + errorCode + (message != null ? ", message: " + message : ""));
    }
}
