// Stand-in for kotlinx.collections.immutable's PersistentHashMapEntriesIterator (org.jetbrains.kotlinx:kotlinx-collections-immutable) under a plain name.
package unnamed;

import java.util.Iterator;

public final class NodeIterator implements Iterator {
    public final Iterator entries;

    /**
     * Ignores path; walks the map's entries instead.
     */
    public NodeIterator(NodeCursor root, NodeSlot[] path) {
        this.entries = root.entries.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
