/*
 * Indexed iterator over an ArrayBackedSet, sized from the set at construction. It reads elements
 * straight from the set's item array and leaves removal to the set.
 */
package unnamed;

public final class WrappedList extends IndexedIterator2 {
    public final ArrayBackedSet source;

    public WrappedList(ArrayBackedSet source) {
        super(source.size);
        this.source = source;
    }

    @Override
    public final Object elementAt(int index) {
        return this.source.items[index];
    }

    @Override
    public final void removeAt(int index) {
        this.source.removeAt(index);
    }
}
