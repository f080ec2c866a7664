/*
 * Passes reads and timeouts straight to the wrapped source. Closing also decrements the cache
 * entry's open-snapshot count while holding the cache's lock.
 */
package unnamed;

import java.io.IOException;

public final class EntrySource implements Source2 {
    public final Source2 delegate;
    public final FileCache cache;
    public final DiskCacheEntry entry;

    public EntrySource(Source2 delegate, FileCache cache, DiskCacheEntry entry) {
        this.delegate = delegate;
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        return delegate.read(sink, byteCount);
    }

    @Override
    public final TimeoutPolicy timeout() {
        return delegate.timeout();
    }

    @Override
    public final void close() throws IOException {
        // If the delegate's close throws, the snapshot count is left as it was.
        delegate.close();
        synchronized (cache) {
            entry.openSnapshotCount--;
        }
    }
}
