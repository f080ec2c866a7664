/*
 * Keeps a newest-first chain of text entries, linked through each node's primary field with the
 * entry in secondary, and tracks the total added text length. addEntry ignores an entry equal to
 * the newest one and swaps in an entry whose text matches the newest. Otherwise it pushes a new
 * node, clears pending and adds the text's length.
 */
package unnamed;

public final class TextChunkList {
    public LauncherMultiHelper tail;
    public LauncherMultiHelper pending;
    public int totalLength;
    public boolean dirty;
    public Long cachedKey;

    public final void addEntry(TextEntry entry) {
        AnnotatedText annotatedText = entry.text;
        this.dirty = false;
        LauncherMultiHelper last = this.tail;
        if (!entry.equals(last != null ? (TextEntry) last.secondary : null)) {
            String string = annotatedText.text;
            LauncherMultiHelper current = this.tail;
            if (ColorUtils.areEqual(string, current != null ? ((TextEntry) current.secondary).text.text : null)) {
                if (current != null) {
                    current.secondary = entry;
                }
            } else {
                this.tail = new LauncherMultiHelper(current, entry, false);
                this.pending = null;
                int previousLength = this.totalLength;
                this.totalLength = annotatedText.text.length() + previousLength;
                // Drop the oldest entry once the stored text grows past the limit
                if (this.totalLength > 100000) {
                    // Only the single oldest node is unlinked per call: with C→B→A the walk stops
                    // at B and clears B's link to A. A chain of one node is left alone.
                    LauncherMultiHelper node = this.tail;
                    if ((node != null ? (LauncherMultiHelper) node.primary : null) == null) {
                        return;
                    }
                    while (true) {
                        LauncherMultiHelper next = node != null ? (LauncherMultiHelper) node.primary : null;
                        if ((next != null ? (LauncherMultiHelper) next.primary : null) == null) {
                            break;
                        } else {
                            node = (LauncherMultiHelper) node.primary;
                        }
                    }
                    if (node == null) {
                        return;
                    }
                    node.primary = null;
                }
            }
        }
    }
}
