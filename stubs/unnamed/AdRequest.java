// Stand-in for Kotlin's kotlin.coroutines.Continuation (kotlin-stdlib), under a plain name.
package unnamed;

public interface AdRequest {
    ExecutionContext getContext();

    void resumeWith(Object result);
}
