/*
 * Process-wide statics: a Handler that posts to the main looper and a volatile ActivityCallback
 * slot.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHandler {
   public static volatile ActivityCallback instance;
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
