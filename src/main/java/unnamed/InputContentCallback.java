/*
 * Callback with a single no-argument completion notification.
 */
package unnamed;

public interface InputContentCallback {
    void onComplete();
}
