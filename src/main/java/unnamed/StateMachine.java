/*
 * Contract to resume a step with an argument and a continuation, returning its result.
 */
package unnamed;

public interface StateMachine {
    Object resume(Object argument, ContinuationBase continuation);
}
