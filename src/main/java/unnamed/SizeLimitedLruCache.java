/*
 * Serves two unrelated uses, picked by constructor, with map holding either object. Built from a
 * size, it is a synchronized LRU cache: put and get use an access-ordered LinkedHashMap,
 * currentSize sums sizeOf over entries, and trimToSize evicts the least recently used entries once
 * the total passes maxSize. Built from a DurationBasedSpec, it is an endlessly repeating spec:
 * maxSize is one period in nanoseconds, and play time is reduced modulo that period before the
 * wrapped spec is asked. Cache methods need the size constructor and spec methods need the other,
 * since each casts map.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SizeLimitedLruCache implements VectorizedSpec {
    /**
     * For the cache, this is the summed sizeOf of held values. For the spec, it is an offset in
     * nanoseconds added to play time, set to 0 here.
     */
    public long currentSize;
    public final long maxSize;
    // Holds either the wrapped spec or the backing LinkedHashMap, depending on the constructor
    public final Object map;

    public SizeLimitedLruCache(DurationBasedSpec config) {
        this.map = config;
        int duration = config.getDurationMillis();
        // One period, delay plus duration, in nanoseconds: a 100 ms delay and a 300 ms duration
        // give 400,000,000.
        this.maxSize = (config.getDelayMillis() + duration) * 1000000L;
        this.currentSize = 0L;
    }

    public SizeLimitedLruCache(long maxCacheSize) {
        // With access order set to true, the least recently read or written entry stays first, and
        // trimToSize evicts it.
        this.map = new LinkedHashMap(100, 0.75f, true);
        this.maxSize = maxCacheSize;
    }

    @Override
    public boolean isInfinite() {
        return true;
    }

    public synchronized Object get(Object key) {
        return ((LinkedHashMap) this.map).get(key);
    }

    @Override
    public long getDurationNanos(MotionVector fileUri, MotionVector openOptions, MotionVector linkOptions) {
        return Long.MAX_VALUE;
    }

    /**
     * The default size of 1 makes maxSize a count of entries. An override must return the same
     * size for a value every time, or currentSize drifts.
     */
    public int sizeOf(Object value) {
        return 1;
    }

    /**
     * Hook called for each value dropped by eviction, by replacement with an unequal value, or by
     * rejection for size.
     */
    public void entryRemoved(Object key, Object value) {
    }

    public synchronized Object put(Object key, Object value) {
        long elementSize = (long) sizeOf(value);
        // A value as large as maxSize or larger is never stored: it is reported as removed, null
        // is returned, and any old mapping stays in place.
        if (elementSize >= this.maxSize) {
            entryRemoved(key, value);
            return null;
        }
        // Null values add no size.
        if (value != null) {
            this.currentSize += elementSize;
        }
        Object existing = ((LinkedHashMap) this.map).put(key, value);
        if (existing != null) {
            this.currentSize -= (long) sizeOf(existing);
            // Putting an equal value again does not report a removal.
            if (!existing.equals(value)) {
                entryRemoved(key, existing);
            }
        }
        trimToSize(this.maxSize);
        return existing;
    }

    @Override
    public MotionVector getValueFromNanos(long key, MotionVector keyTransformer, MotionVector valueTransformer, MotionVector transactionStrategy) {
        // The wrapped spec is asked at the reduced time, and pickTarget supplies the fourth
        // vector.
        long trimmedSize = trimOffset(key);
        MotionVector trackedKeyTransformer = pickTarget(key, keyTransformer, transactionStrategy, valueTransformer);

        return ((DurationBasedSpec) this.map).getValueFromNanos(trimmedSize,
                keyTransformer,
                valueTransformer,
                trackedKeyTransformer
        );
    }

    /**
     * Reduces play time to a position within one period and clamps non-positive totals to 0. With
     * a period of 400,000,000 and offset 0, 900,000,000 becomes 100,000,000.
     */
    public long trimOffset(long requestedOffset) {
        long offset = requestedOffset + this.currentSize;
        if (offset <= 0) {
            return 0L;
        }
        return offset - ((offset / this.maxSize) * this.maxSize);
    }

    @Override
    public MotionVector getVelocityFromNanos(long key, MotionVector keyTransformer, MotionVector valueTransformer, MotionVector transactionStrategy) {
        long trimmedSize = trimOffset(key);
        MotionVector trackedKeyTransformer = pickTarget(key, keyTransformer, transactionStrategy, valueTransformer);

        return ((DurationBasedSpec) this.map).getVelocityFromNanos(trimmedSize,
                keyTransformer,
                valueTransformer,
                trackedKeyTransformer
        );
    }

    public MotionVector pickTarget(long key, MotionVector transaction, MotionVector cache, MotionVector txn) {
        // Within the first period the passed vector is returned; past it, the spec velocity at
        // maxSize - currentSize.
        if (key + this.currentSize <= this.maxSize) {
            return cache;
        }
        return ((DurationBasedSpec) this.map).getVelocityFromNanos(
                this.maxSize - this.currentSize,
                transaction,
                txn,
                cache);
    }

    /**
     * Evicts from the head of the map until currentSize is at most maxSize, reporting each
     * eviction. Removal goes through the iterator.
     */
    public synchronized void trimToSize(long maxSize) {
        while (this.currentSize > maxSize) {
            Iterator<Map.Entry<Object, Object>> i = ((LinkedHashMap) this.map).entrySet().iterator();
            Map.Entry<Object, Object> toEvict = i.next();
            Object key = toEvict.getKey();
            Object value = toEvict.getValue();

            this.currentSize -= (long) sizeOf(value);
            i.remove();
            entryRemoved(key, value);
        }
    }
}
