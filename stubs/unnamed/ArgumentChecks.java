// Stand-in for AndroidX Core's Preconditions (androidx.core:core), under a plain name.
package unnamed;

public final class ArgumentChecks {
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
