/*
 * Contract for running a Runnable after a delay and for stopping.
 */
package unnamed;

public interface DelayedHandler {
    void stop();

    void postDelayed(Runnable callback, long delayMillis);
}
