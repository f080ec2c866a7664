// Stand-in for kotlinx.coroutines context keys (ContinuationInterceptor.Key, Job.Key) and JobKt.ensureActive (kotlinx-coroutines-core), under a plain name.
package unnamed;

public final class ContextElement {
    public static final Object interceptorKey = new Object();
    public static final Object jobKey = new Object();

    public static void ensureActive(ExecutionContext context) {
        Object job = context.get(jobKey);
        if (job instanceof CancellableJob && ((CancellableJob) job).isCancelled()) {
            throw ((CancellableJob) job).cancellationException();
        }
    }
}
