/*
 * Callback interface with a single no-argument, no-result method, onLoaded.
 */
package unnamed;

public interface BitmapLoadCallback {
    void onLoaded();
}
