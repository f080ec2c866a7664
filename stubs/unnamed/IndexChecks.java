// Stand-in for Compose runtime's precondition helper (androidx.compose.runtime:runtime), under a plain name.
package unnamed;

public final class IndexChecks {
    public static void fail(int index, int capacity, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(capacity).append(prefix).append(index).append(')').toString());
    }
}
