/*
 * Tracks one key's entry in a FileCache: two clean files and two matching temporary files named
 * from the key, their lengths, and the entry's readable, writable and editor state. snapshot opens
 * both clean files as sources and bundles them with the key, sequence number and a copy of the
 * lengths into a StreamGroup, unless the entry is unreadable or busy. When the cache does not
 * allow concurrent reads, each opened source is wrapped in an EntrySource and counted in
 * openSnapshotCount.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

public final class DiskCacheEntry {

    public final FileCache cache;

    /**
     * One length per file slot; the lengths array and both file lists each hold exactly two slots.
     */
    public final long[] lengths;

    public final ArrayList cleanFiles;

    public final ArrayList dirtyFiles;

    public final String key;

    public long sequenceNumber;

    public boolean readable;

    public boolean writable;

    public EntryEditor currentEditor;

    public int openSnapshotCount;

    public DiskCacheEntry(FileCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList();
        this.dirtyFiles = new ArrayList();
        // File names are the key, a dot and the slot index, with .tmp added for the dirty file;
        // the builder is cut back to the key and dot after each slot, so key abc gives abc.0,
        // abc.0.tmp, abc.1 and abc.1.tmp.
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int length = builder.length();

        for (int i = 0; i < 2; ++i) {
            builder.append(i);
            this.cleanFiles.add(new File(this.cache.directory, builder.toString()));
            builder.append(".tmp");
            this.dirtyFiles.add(new File(this.cache.directory, builder.toString()));
            builder.setLength(length);
        }

    }

    public final StreamGroup snapshot() throws CloneNotSupportedException {
        byte[] emptyBytes = IoUtils.EMPTY_BYTE_ARRAY;
        if (!this.readable) {
            return null;
        } else {
            FileCache cache = this.cache;
            // A snapshot is taken when concurrent reads are allowed, or when no editor holds the
            // entry and it is not writable; otherwise null is returned.
            if (cache.allowConcurrentReads || this.currentEditor == null && !this.writable) {
                ArrayList sources = new ArrayList();
                // The lengths are cloned so later writes to this entry's array don't change a
                // snapshot already handed out.
                long[] lengths = this.lengths.clone();
                int index = 0;

                try {
                    for (; index < 2; ++index) {
                        File file = (File) this.cleanFiles.get(index);
                        Logger logger = OkioLogHolder.logger;
                        InputStreamSource fileSource = new InputStreamSource(new FileInputStream(file), TimeoutPolicy.NONE);
                        Object source = fileSource;
                        if (!cache.allowConcurrentReads) {
                            ++this.openSnapshotCount;
                            source = new EntrySource(fileSource, cache, this);
                        }

                        sources.add(source);
                    }
                    return new StreamGroup(this.cache,
                            this.key,
                            this.sequenceNumber,
                            sources,
                            lengths);
                } catch (FileNotFoundException e) {
                    for (Source2 source : (ArrayList<Source2>) sources) {
                        PathUtils.closeQuietly(source);
                    }
                    try {
                        // removeEntry can throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        cache.removeEntry(this);
                        return null;
                    } catch (IOException e1) {
                        return null;
                    }
                }
            }

            return null;
        }
    }
}
