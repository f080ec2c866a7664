// Stand-in for kotlinx.collections.immutable's TrieNode (org.jetbrains.kotlinx:kotlinx-collections-immutable) under a plain name.
package unnamed;

import java.util.HashMap;

public final class NodeCursor {
    public final HashMap entries;

    public NodeCursor(HashMap entries) {
        this.entries = entries;
    }

    /**
     * Ignores hash and shift, which the real trie uses.
     */
    public NodeCursor without(Object key, int hash, int shift) {
        if (!entries.containsKey(key)) {
            return this;
        }
        if (entries.size() == 1) {
            return null;
        }
        HashMap rest = new HashMap(entries);
        rest.remove(key);
        return new NodeCursor(rest);
    }
}
