/*
 * Runs with a millisecond time, an argument and an AdRequest continuation.
 */
package unnamed;

public interface TimedOperation {
    Object execute(long timeMillis, Object argument, AdRequest continuation);
}
