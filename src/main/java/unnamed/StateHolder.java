package unnamed;

/**
 * Exposes a mutable BaseFragment state through abstract accessors.
 */
public abstract class StateHolder implements StateOwner {

    public abstract BaseFragment getState();

    public abstract void setState(BaseFragment value);

}
