/*
 * Mutable holder of two completion flags and a not-yet-completed CompletableDeferred created
 * without a parent job.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class ReadyFlags {
    public boolean firstDone;
    public boolean secondDone;
    public final CompletableDeferred signal = CompletableDeferredKt.CompletableDeferred(null);
}
