// Stand-in for kotlinx.collections.immutable's TrieNodeKeysIterator (org.jetbrains.kotlinx:kotlinx-collections-immutable) under a plain name.
package unnamed;

public final class KeyExtractor extends NodeSlot {
}
