// Stand-in for Compose Foundation's BringIntoView request (androidx.compose.foundation:foundation) under a plain name.
package unnamed;

public final class PendingRequest {
    public final PendingContinuation continuation;

    public PendingRequest(PendingContinuation continuation) {
        this.continuation = continuation;
    }
}
