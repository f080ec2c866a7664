package unnamed;

/**
 * Wraps a shared stream of summary rows that can be emitted to by suspending or by non-blocking
 * calls.
 */
public final class FlowEmitter {
    public final cq6 events;

    public FlowEmitter() {
        this.events = c69.b(16, 1, sf0.DROP_OLDEST);
    }

    /**
     * Passes the suspension marker through so the caller suspends. Otherwise it returns tr7.a
     * instead of the emit result.
     */
    public final Object emitEvent(FlowValue$SummaryRow event, ec1 continuation) {
        Object flowResult = this.events.emit(event, continuation);
        if (flowResult == xf1.COROUTINE_SUSPENDED) {
            return flowResult;
        } else {
            return tr7.a;
        }
    }

    public final void tryEmit(FlowValue$SummaryRow event) {
        this.events.c(event);
    }
}
