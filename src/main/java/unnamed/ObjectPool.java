/*
 * An LRU cache with a size limit; whenever an entry is removed, its PooledValue key is offered
 * back to PooledValue's shared queue, under a lock on that queue.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ObjectPool extends SizeLimitedLruCache {
    @Override
    public final void entryRemoved(Object key, Object item) {
        PooledValue pooledValue = (PooledValue) key;
        pooledValue.getClass();
        ArrayDeque arrayDeque = PooledValue.pool;
        synchronized (arrayDeque) {
            arrayDeque.offer(pooledValue);
        }
    }

    public ObjectPool(long maxSize) {
        super(maxSize);
    }
}
