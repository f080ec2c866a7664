/*
 * Callback for finished work. onComplete defaults to doing nothing, so implementers override it
 * only when they need to react.
 */
package unnamed;

public interface CompletionCallback {
    default void onComplete() {
    }
}
