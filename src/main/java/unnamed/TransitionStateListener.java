/*
 * Callback receiving each new integer state through onStateChanged.
 */
package unnamed;

public interface TransitionStateListener {
    void onStateChanged(int state);
}
