// Stand-in for AndroidX Collection's ArraySet iterator (androidx.collection:collection), under a plain name.
package unnamed;

public final class NodeSetIterator extends IndexedIterator {
    public final Object[] elements;

    public NodeSetIterator(NodeSet set) {
        super(0, set.size());
        this.elements = set.toArray();
    }

    @Override
    public Object next() {
        return elements[index++];
    }

    @Override
    public Object previous() {
        return elements[--index];
    }
}
