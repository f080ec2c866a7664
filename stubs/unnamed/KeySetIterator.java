// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderKeysIterator (org.jetbrains.kotlinx:kotlinx-collections-immutable) under a plain name.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class KeySetIterator implements Iterator {
    public final HashStore store;
    public final Iterator keys;
    public Object lastKey;

    /**
     * Ignores path; iterates a snapshot of the keys instead of walking the trie.
     */
    public KeySetIterator(HashStore store, NodeSlot[] path) {
        this.store = store;
        this.keys = new ArrayList(store.entries.keySet()).iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        lastKey = keys.next();
        return lastKey;
    }

    @Override
    public void remove() {
        store.remove(lastKey);
    }
}
