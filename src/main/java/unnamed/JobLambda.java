/*
 * A coroutine body that cancels the previous job handle before the new job goes ahead and then
 * returns Unit; the slot is kept as a field but not used in invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class JobLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final CoroutineLauncher.Handle previous;
    public final JobSlot slot;

    public JobLambda(CoroutineLauncher.Handle previous, JobSlot slot, Continuation continuation, int arity) {
        this.previous = previous;
        this.slot = slot;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // A null previous handle is skipped; otherwise it is cancelled with a null cause.
        if (previous != null) {
            previous.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
