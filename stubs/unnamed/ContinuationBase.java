// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib), under a plain name.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class ContinuationBase implements AdRequest {
    public final AdRequest completion;
    private ExecutionContext context;

    public ContinuationBase(AdRequest completion) {
        this.completion = completion;
    }

    public ContinuationBase(AdRequest completion, ExecutionContext context) {
        this.completion = completion;
        this.context = context;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public ExecutionContext getContext() {
        return context != null ? context : completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable e) {
            outcome = new ResultFailure(e);
        }
        if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Completion is resumed by recursion here, while Kotlin unrolls the chain in a loop.
            completion.resumeWith(outcome);
        }
    }
}
