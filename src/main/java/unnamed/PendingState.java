/*
 * One step that takes an argument and an AdRequest continuation and returns an object.
 */
package unnamed;

public interface PendingState {
    Object process(Object argument, AdRequest continuation);
}
