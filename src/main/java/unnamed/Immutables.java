package unnamed;

/**
 * Throws for operations a value does not allow: changing a frozen or read-only structure, or
 * handing it an argument of the wrong kind.
 */
public final class Immutables {
    public static void fail() {
        throw new UnsupportedOperationException();
    }

    public static void failWith(String value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
