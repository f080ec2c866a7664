/*
 * Holder that keeps a single StateObject reference for its base type.
 */
package unnamed;

public final class WrappedStateHolder extends HolderBase {

    public final StateObject state;

    public WrappedStateHolder(StateObject state) {
        this.state = state;
    }
}
