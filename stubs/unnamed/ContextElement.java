// Stand-in for Kotlin's CoroutineContext.Element (kotlin-stdlib), under a plain name, with the kotlinx.coroutines context keys (ContinuationInterceptor.Key, Job.Key) and JobKt.ensureActive (kotlinx-coroutines-core).
package unnamed;

public interface ContextElement extends ExecutionContext {
    Object interceptorKey = new Object();
    Object jobKey = new Object();

    static void ensureActive(ExecutionContext context) {
        Object job = context.get(jobKey);
        if (job instanceof CancellableJob && ((CancellableJob) job).isCancelled()) {
            throw ((CancellableJob) job).cancellationException();
        }
    }

    ContextElement get(ContextKey key);

    ExecutionContext minusKey(ContextKey key);
}
