// Stand-in for Kotlin's generated hashCode helpers (kotlin-stdlib).
package unnamed;

public final class HashUtils {
    public static int combine(int total, int code, int multiplier) {
        return (total + code) * multiplier;
    }

    public static int combineHash(int total, int multiplier, long value) {
        return (total + Long.hashCode(value)) * multiplier;
    }
}
