// Stand-in for Kotlin's ULong inline-class helpers (kotlin-stdlib), under a plain name.
package unnamed;

public final class PackedValue {
    public static final int defaultHash = 0;

    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
