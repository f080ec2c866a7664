/*
 * Per-thread value whose first access on a thread creates a timer from that thread's CPU time.
 */
package unnamed;

import android.os.SystemClock;

import java.util.WeakHashMap;

public final class ThreadTimerLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        ads_mobile_sdk.dd3 timer = new ads_mobile_sdk.dd3(null, SystemClock.currentThreadTimeMillis(), null);
        Thread thread = Thread.currentThread();
        WeakHashMap timers = ads_mobile_sdk.ed3.a;
        // Each new timer is also recorded in a shared map keyed by thread, and the map is locked
        // for the update.
        synchronized (timers) {
            timers.put(thread, timer);
        }

        return timer;
    }
}
