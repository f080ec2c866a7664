/*
 * Holds a disk cache's directory and value count per entry, and finishes an entry's edit while
 * holding the cache's lock. A successful edit moves each dirty file onto its clean file and
 * records the new length. A failed edit deletes the dirty files.
 */
package unnamed;

import java.io.File;

public final class GlideDiskLruCache {
    public final File directory;
    public final int valueCount;

    public GlideDiskLruCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    public static void completeEdit(GlideDiskLruCache cache, DiskLruCacheEditor editor, boolean success) {
        synchronized (cache) {
            CacheEntry entry = editor.entry;
            if (entry.currentEditor != editor) {
                throw new IllegalStateException();
            }
            // A first write must produce every value: if any value is unwritten or its dirty file
            // is missing, the whole edit is rerun as a failure.
            if (success && !entry.readable) {
                for (int i = 0; i < cache.valueCount; i++) {
                    if (!editor.written[i] || !entry.dirtyFiles[i].exists()) {
                        completeEdit(cache, editor, false);
                        return;
                    }
                }
            }
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.dirtyFiles[i];
                if (success && dirty.exists()) {
                    File clean = entry.cleanFiles[i];
                    dirty.renameTo(clean);
                    entry.lengths[i] = clean.length();
                } else {
                    dirty.delete();
                }
            }
            entry.currentEditor = null;
            // Once an entry is readable, it stays readable even after a later edit fails.
            entry.readable |= success;
        }
    }
}
