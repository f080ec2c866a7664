// Stand-in for Guava's InternalFutureFailureAccess (com.google.guava:failureaccess).
package unnamed;

public abstract class FailureAwareFuture {
    public abstract Throwable tryGetFailure();
}
