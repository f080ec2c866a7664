// Stand-in for kotlinx.collections.immutable's PersistentHashMap (org.jetbrains.kotlinx:kotlinx-collections-immutable) under a plain name.
package unnamed;

import java.util.HashMap;

public final class MapHolder {
    public static final MapHolder EMPTY = new MapHolder(new NodeCursor(new HashMap()), 0);
    public final NodeCursor root;
    public final NodeCursor cursor;
    public final int size;

    public MapHolder(NodeCursor root, int size) {
        this.root = root;
        this.cursor = root;
        this.size = size;
    }

    public Object get(Object key) {
        return root.entries.get(key);
    }

    public boolean containsKey(Object key) {
        return root.entries.containsKey(key);
    }

    public MapHolder with(Object key, Object value) {
        // This copies every entry on each call, where the library's trie map shares unchanged
        // nodes and returns the same map when nothing changes.
        HashMap entries = new HashMap(root.entries);
        entries.put(key, value);
        return new MapHolder(new NodeCursor(entries), entries.size());
    }
}
