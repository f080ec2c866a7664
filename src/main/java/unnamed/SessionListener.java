/*
 * Listener whose two callbacks default to no-ops, so implementers override only what they need.
 */
package unnamed;

public interface SessionListener extends EventListenerBase {
    default void onEvent(SessionEvent event) {
    }

    default void onProgress(long playbackPositionMs) {
    }
}
