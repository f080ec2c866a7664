/*
 * Logs exceptions as warnings, rethrows throwables as unchecked, and fails with the message
 * followed by the value.
 */
package unnamed;

public final class ErrorReporter2 {
    public static void report(Exception e) {
        android.util.Log.w("ErrorReporter2", e);
    }

    /**
     * Unchecked throwables are rethrown as they are; a checked one is wrapped in RuntimeException.
     */
    public static void propagate(Throwable cause) {
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new RuntimeException(cause);
    }

    public static void fail(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
