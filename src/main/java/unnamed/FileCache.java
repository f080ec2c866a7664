/*
 * Holds a cache directory and a flag, and deletes a cache entry's files.
 */
package unnamed;

import java.io.File;

public final class FileCache {
    public final File directory;
    public final boolean allowConcurrentReads;

    public FileCache(File directory, boolean allowConcurrentReads) {
        this.directory = directory;
        this.allowConcurrentReads = allowConcurrentReads;
    }

    /**
     * Walks the indexes of cleanFiles, so dirtyFiles must be at least as long; failed deletes go
     * unnoticed.
     */
    public final void removeEntry(DiskCacheEntry entry) {
        for (int i = 0; i < entry.cleanFiles.size(); i++) {
            ((File) entry.cleanFiles.get(i)).delete();
            ((File) entry.dirtyFiles.get(i)).delete();
        }
        entry.readable = false;
    }
}
