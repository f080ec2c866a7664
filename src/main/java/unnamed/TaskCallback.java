package unnamed;

/**
 * Callback of a background task such as a download: every step is optional and does nothing
 * unless the implementer overrides it.
 */
public interface TaskCallback {
    default void onStart() {
    }

    default void onProgress(long progress, long total) {
    }

    default void onFinish() {
    }

    default void onReady() {
    }

    default void onSuccess() {
    }

    default void onFailure() {
    }

    default void onComplete() {
    }

    default void run() {
    }
}
