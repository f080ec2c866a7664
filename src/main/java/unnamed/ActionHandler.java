/*
 * Declares one operation that takes an action and a continuation and returns an object.
 */
package unnamed;

public interface ActionHandler {
    Object handle(Object action, ContinuationBase continuation);
}
