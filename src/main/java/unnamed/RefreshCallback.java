/*
 * Callback with a single no-argument refreshState method.
 */
package unnamed;

public interface RefreshCallback {
    void refreshState();
}
