// Stand-in for a library state base class, under a plain name.
package unnamed;

public abstract class StateBase {
    public StateBase() {
    }

    public StateBase(Object marker) {
    }

    public StateBase current() {
        return this;
    }
}
