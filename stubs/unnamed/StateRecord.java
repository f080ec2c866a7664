// Stand-in for Compose runtime's StateRecord (androidx.compose.runtime:runtime) under a plain name.
package unnamed;

public abstract class StateRecord {
    public abstract void copyFrom(StateRecord value);

    public abstract StateRecord copy();
}
