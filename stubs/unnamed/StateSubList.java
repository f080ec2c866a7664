// Stand-in for Compose runtime's SnapshotStateList SubList (androidx.compose.runtime), under a plain name.
package unnamed;

public abstract class StateSubList {
    public int size;

    public abstract Object get(int index);
}
