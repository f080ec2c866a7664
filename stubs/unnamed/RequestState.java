// Stand-in for AndroidX WorkManager's WorkerWrapper stop-reason holder (androidx.work:work-runtime), under a plain name.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestState {
    public final AtomicInteger status = new AtomicInteger(-256);
}
