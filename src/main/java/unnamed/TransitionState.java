/*
 * Four transition phases: undefined, setup, moving and finished.
 */
package unnamed;

public enum TransitionState {
   UNDEFINED,
   SETUP,
   MOVING,
   FINISHED;
}
