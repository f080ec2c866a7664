/*
 * Holds one fixed reference to a TransitionSeekState.
 */
package unnamed;

public final class TransitionEntry {
    public final TransitionSeekState state;

    public TransitionEntry(TransitionSeekState state) {
        this.state = state;
    }
}
