package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Wraps a shared stream of summary rows that can be emitted to by suspending or by non-blocking
 * calls.
 */
public final class FlowEmitter {
    public final cq6 events;

    public FlowEmitter() {
        this.events = c69.b(16, 1, BufferOverflow.DROP_OLDEST);
    }

    /**
     * Passes the suspension marker through so the caller suspends. Otherwise it returns Unit
     * instead of the emit result.
     */
    public final Object emitEvent(Object event, Continuation continuation) {
        Object flowResult = this.events.emit(event, continuation);
        if (flowResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return flowResult;
        } else {
            return Unit.INSTANCE;
        }
    }

    public final void tryEmit(Object event) {
        this.events.c(event);
    }
}
