/*
 * Declares a listener that receives a HandledEvent through its single onEvent callback.
 */
package unnamed;

public interface EventHandler extends EventListenerBase {
    void onEvent(HandledEvent event);
}
