package unnamed;

import android.view.KeyEvent;

/**
 * Lets a wrapper fall back to the superclass dispatch without re-entering its own override.
 */
public interface SuperKeyDispatcher {
    /**
     * Call original dispatchKeyEvent method of super class
     *
     * @param event event to dispatch
     * @return {@code true} if event was dispatched
     */
    boolean superDispatchKeyEvent(KeyEvent event);
}
