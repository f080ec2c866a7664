// Stand-in for AndroidX core's FontRequestWorker pending-reply registry (androidx.core:core).
package unnamed;

public final class CallbackRegistry {
    public static final Object lock = new Object();
    public static final ArrayMap2 callbacks = new ArrayMap2(0);
}
