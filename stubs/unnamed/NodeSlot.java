// Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator (org.jetbrains.kotlinx:kotlinx-collections-immutable) under a plain name.
package unnamed;

public abstract class NodeSlot {
}
