/*
 * Base callback in which the change hook is optional and the update hook is required.
 */
package unnamed;

public abstract class ChangeCallback {
    public void onChange() {
    }

    public abstract void onUpdate();
}
