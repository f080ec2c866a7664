// Stand-in for Kotlin's IntrinsicsKt.intercepted (kotlin-stdlib) and kotlinx.coroutines' resumeCancellableWith and recoverResult (kotlinx-coroutines-core), under a plain name: no dispatcher wraps the continuation, and a state is already a result.
package unnamed;

public final class ContinuationUtils {
    public static AdRequest intercepted(Object continuation) {
        return (AdRequest) continuation;
    }

    public static void resumeWith(AdRequest continuation, Object result) {
        continuation.resumeWith(result);
    }

    public static Object recoverResult(Object state) {
        return state;
    }
}
