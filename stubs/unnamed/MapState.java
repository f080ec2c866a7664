// Stand-in for kotlinx.collections.immutable's PersistentOrderedSet (org.jetbrains.kotlinx:kotlinx-collections-immutable) under a plain name.
package unnamed;

public final class MapState {
    public final Object first;
    public final Object last;
    public final MapHolder entries;

    public MapState(Object first, Object last, MapHolder entries) {
        this.first = first;
        this.last = last;
        this.entries = entries;
    }
}
