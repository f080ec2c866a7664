/*
 * Ties a download key and its response body to the ProgressHandler that receives its percentage.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ProgressTracker {
    /**
     * Static, so every tracker shares one handler bound to the main thread's looper.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
    public final String key;
    public final ResponseHolder body;
    public final ProgressHandler listener;

    public ProgressTracker(String key, ResponseHolder body, ProgressHandler listener) {
        this.key = key;
        this.body = body;
        this.listener = listener;
    }
}
