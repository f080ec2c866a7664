/*
 * Contract that takes a delay in milliseconds and a continuation object, and returns an untyped
 * result.
 */
package unnamed;

public interface DelaySource {
    Object suspendFor(long delayMillis, AdRequest continuation);
}
