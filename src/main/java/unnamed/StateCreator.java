/*
 * A local key with no default; each entry wraps the given object and marks whether it is null, and
 * the key's state comes from a single LocalState.
 */
package unnamed;

public final class StateCreator extends LocalKey {
    public final LocalState state = new LocalState();

    @Override
    public final ProvidedEntry create(Object obj) {
        return new ProvidedEntry(this, obj, obj == null, null, true);
    }

    @Override
    public final StateHolder getState() {
        return this.state;
    }

    public StateCreator() {
        super(DefaultFactories.NO_DEFAULT);
    }
}
