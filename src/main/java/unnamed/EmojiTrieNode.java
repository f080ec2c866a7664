package unnamed;

import android.util.SparseArray;

/**
 * One node of the emoji lookup trie: children by codepoint, and the entry whose codepoints end
 * here.
 */
public final class EmojiTrieNode {
    public final SparseArray<EmojiTrieNode> children;
    public CodepointMap data;

    public EmojiTrieNode(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    public void put(CodepointMap entry, int start, int end) {
        int codepoint = entry.codepointAt(start);
        EmojiTrieNode node = this.children.get(codepoint);
        if (node == null) {
            node = new EmojiTrieNode(1);
            this.children.put(codepoint, node);
        }
        if (end > start) {
            node.put(entry, start + 1, end);
        } else {
            node.data = entry;
        }
    }
}
