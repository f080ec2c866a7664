/*
 * Holds one final object used only as a monitor for synchronized blocks.
 */
package unnamed;

public final class ControllerLock {
    public final Object lock = new Object();
}
