// Stand-in for kotlinx.coroutines' CompletedExceptionally (kotlinx-coroutines-core), under a plain name.
package unnamed;

public class CompletedFailure {
    public final Throwable cause;

    public CompletedFailure(Throwable cause, boolean handled) {
        this.cause = cause;
    }
}
