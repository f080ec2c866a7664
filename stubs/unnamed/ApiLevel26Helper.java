// Stand-in for the library throw helpers (Kotlin's check/error and AndroidX's throwIllegalState) merged under a plain name.
package unnamed;

public final class ApiLevel26Helper {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
