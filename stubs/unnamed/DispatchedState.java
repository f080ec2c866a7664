// Stand-in for kotlinx.coroutines' DispatchedContinuation (kotlinx-coroutines-core) as its reusable-continuation slot, under a plain name.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DispatchedState {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(DispatchedState.class, Object.class, "reusableContinuation");
    private volatile Object reusableContinuation;
}
