// Stand-in for kotlinx-coroutines-android's asHandler (org.jetbrains.kotlinx:kotlinx-coroutines-android) under a plain name.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
