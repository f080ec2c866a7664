/*
 * Contract for loading a result, given an AdRequest continuation.
 */
package unnamed;

public interface SuspendLoader {
    Object load(AdRequest continuation);
}
