package unnamed;

/**
 * Throws the usual exceptions with a message: an illegal state, or an illegal argument.
 */
public final class ErrorUtils {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
