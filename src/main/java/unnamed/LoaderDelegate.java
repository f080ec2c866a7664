/*
 * Loads a value for a key and an extra argument, taking an AdRequest.
 */
package unnamed;

public interface LoaderDelegate {
    Object load(Object key, Object extra, AdRequest continuation);
}
