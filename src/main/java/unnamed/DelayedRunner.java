/*
 * Contract with the same shape as DelaySource: a millisecond delay and a continuation object in,
 * an Object out.
 */
package unnamed;

public interface DelayedRunner {
    Object execute(long delayMillis, AdRequest continuation);
}
