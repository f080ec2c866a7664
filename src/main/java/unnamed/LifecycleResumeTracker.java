/*
 * A single app-wide LifecycleOwner whose registry is driven by counted calls. incrementStart
 * raises stopCount. When that count becomes exactly one, it sends ON_RESUME the first time
 * (pendingResume starts true); on later occasions it cancels any queued delayedPause on handler
 * instead. handler must therefore be assigned before a second transition to one.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleResumeTracker implements LifecycleOwner {
    public static final LifecycleResumeTracker INSTANCE = new LifecycleResumeTracker();
    public int startCount;
    public int stopCount;
    public Handler handler;
    public boolean pendingResume = true;
    public boolean pendingPause = true;
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public final ViewActionTask delayedPause = new ViewActionTask(4, this);
    public final TrackerCallback trackerCallback = new TrackerCallback(16, this);

    public final void incrementStart() {
        stopCount++;
        // Only the move from zero to one acts; further increments just count.
        if (stopCount == 1) {
            if (pendingResume) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                pendingResume = false;
            } else {
                Handler handler2 = handler;
                // Fails at once with a NullPointerException if handler was never assigned.
                handler2.getClass();
                handler2.removeCallbacks(delayedPause);
            }
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycle;
    }
}
