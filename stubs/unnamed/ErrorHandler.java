// Stand-in for AndroidX Room's ProcessLock failure (androidx.room:room-runtime) under a plain name: the lock error is thrown.
package unnamed;

public final class ErrorHandler {
    public static void handle(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }
}
