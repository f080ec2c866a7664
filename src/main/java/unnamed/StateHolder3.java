/*
 * Holds a StateSource and a mutable enabled flag; declares no methods.
 */
package unnamed;

public final class StateHolder3 implements StateObserver {
    public boolean enabled;
    public final StateSource source;

    public StateHolder3(StateSource source) {
        this.source = source;
    }
}
