// Stand-in for Compose UI unit's Constraints value class (androidx.compose.ui:ui-unit), under a plain name.
package unnamed;

public final class Constraints {
    public static long fromLong(long value) {
        return value;
    }
}
