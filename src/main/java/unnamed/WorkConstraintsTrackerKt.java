/*
 * Starts constraint tracking for one work spec as a coroutine on a new scope built from the given
 * dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class WorkConstraintsTrackerKt {
    public static final int PRIORITY;

    static {
        PRIORITY = 0;
        LogHelper.createTag("WorkConstraintsTracker");
    }

    /**
     * A null owner, dispatcher or listener fails at getClass before launch; the returned handle
     * comes from CoroutineLauncher.launch.
     */
    public static final ResultCallback2 startTracking(ConstraintController owner, WorkSpecRecord spec, CoroutineDispatcher coroutineDispatcher, ConstraintListener listener) {
        owner.getClass();
        coroutineDispatcher.getClass();
        listener.getClass();
        return CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(coroutineDispatcher), null, null, new CoroutineBlock(owner, spec, listener, null, 6), 3);
    }
}
