/*
 * Coroutine block that collects its source when the source is a Flow. Each value goes to the
 * consumer only when kind is 4. Any other source returns Unit at once without collecting.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class CollectTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Object source;
    public final Consumer3 consumer;
    public final int kind;

    public CollectTask(Object source, Continuation continuation) {
        // Leaves consumer null and kind 0, so values collected through this constructor are
        // dropped.
        this(source, null, continuation, 0);
    }

    public CollectTask(Object source, Consumer3 consumer, Continuation continuation, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super Unit> continuation) {
        if (!(this.source instanceof Flow)) {
            return Unit.INSTANCE;
        }
        // The result of collect is returned as is, so the caller's coroutine suspends on it when
        // collect suspends.
        return ((Flow) this.source).collect((value, c) -> {
            if (this.kind == 4) {
                this.consumer.accept(value);
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
