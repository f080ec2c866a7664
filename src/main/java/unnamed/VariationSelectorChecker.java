/*
 * Holds the position of a walk through an emoji trie, starting at the root in state 1; reset
 * returns it there. isEmojiPresentation reads the current node's flag.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class VariationSelectorChecker {
    public int state;
    public final EmojiTrieNode rootNode;
    public EmojiTrieNode currentNode;
    public int currentOffset;
    public EmojiTrieNode currentTable;
    public int lastCodePoint;

    public VariationSelectorChecker(EmojiTrieNode rootNode) {
        this.rootNode = rootNode;
        this.currentNode = rootNode;
        this.state = 1;
    }

    public final void reset() {
        this.state = 1;
        this.currentNode = this.rootNode;
        this.currentOffset = 0;
    }

    public final boolean isEmojiPresentation() {
        boolean presentation;
        TableAccessor table = this.currentNode.data.table();
        // readShort(6) gives an offset. Zero means no entry and counts as false; otherwise the
        // byte at that offset plus the table index decides.
        int offset = table.readShort(6);
        if (offset != 0 && ((ByteBuffer) table.collection).get(offset + table.index) != 0) {
            presentation = true;
        } else {
            presentation = false;
        }
        // U+FE0F (VS16) also requests emoji presentation
        if (!presentation && this.lastCodePoint != 65039) {
            return false;
        }
        return true;
    }
}
