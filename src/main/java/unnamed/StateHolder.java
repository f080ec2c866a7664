package unnamed;

/**
 * Exposes a mutable StateRecord state through abstract accessors.
 */
public abstract class StateHolder implements StateObject {

    public abstract StateRecord getState();

    public abstract void setState(StateRecord value);

}
