// Stand-in for kotlinx.collections.immutable's LinkedValue (org.jetbrains.kotlinx:kotlinx-collections-immutable) under a plain name.
package unnamed;

public final class MapEntry {
    public final Object previous;
    public final Object next;

    public MapEntry(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
