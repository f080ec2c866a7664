package unnamed;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The single worker thread of the icon cache and its last submitted task.
 */
public final class IconExecutor {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Object lock = new Object();
    public Future future;

    // Icon work belongs on the worker thread; work found on the main thread is reported.
    public final void checkThread(boolean onMainThread) {
        if (onMainThread) {
            Log.w("IconExecutor", "icon work on the main thread");
        }
    }
}
