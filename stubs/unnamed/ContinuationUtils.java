// Stand-in for Kotlin's IntrinsicsKt.intercepted (kotlin-stdlib), under a plain name: no dispatcher wraps the continuation.
package unnamed;

public final class ContinuationUtils {
    public static AdRequest intercepted(Object continuation) {
        return (AdRequest) continuation;
    }
}
