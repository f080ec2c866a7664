/*
 * Waits for a result for up to timeoutMillis, given an AdRequest continuation.
 */
package unnamed;

public interface AwaitingSource {
    Object await(long timeoutMillis, AdRequest continuation);
}
