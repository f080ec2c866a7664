// Stand-in for kotlinx.collections.immutable's TrieNodeEntriesIterator (org.jetbrains.kotlinx:kotlinx-collections-immutable) under a plain name.
package unnamed;

public final class NodeImpl extends NodeSlot {
}
