package unnamed;

import java.util.Iterator;

public final class KeySetView2 extends AbstractSetView {
    public final HashStore map;

    public KeySetView2(final HashStore map) {
        super(0);
        this.map = map;
    }

    @Override
    public final boolean add(final Object o) {
        // Keys can only enter through the backing map.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clearing the view clears the map itself.
        this.map.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public final Iterator iterator() {
        final NodeSlot[] array = new NodeSlot[8];
        for (int i = 0; i < 8; ++i) {
            array[i] = new KeyExtractor();
        }
        return new KeySetIterator(this.map, array);
    }

    @Override
    public final boolean remove(final Object o) {
        final HashStore map = this.map;
        // The containsKey check makes the result report whether the key was present, whatever
        // map.remove returns.
        if (map.containsKey(o)) {
            map.remove(o);
            return true;
        }
        return false;
    }

    @Override
    public final int getSize() {
        // Reads the map's count field directly, so the size always tracks the map.
        return this.map.count;
    }
}
