/*
 * Wraps a value in an object taken from a shared pool when one is free and created otherwise.
 * Equality and hashing use only the wrapped value.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledValue {
    public static final ArrayDeque pool;
    public Object value;

    static {
        char[] cArr = GlideUtil.CHARS;
        pool = new ArrayDeque(0);
    }

    public static PooledValue obtain(Object obj) {
        ArrayDeque arrayDeque = pool;
        PooledValue pooledValue;
        // Only the poll is synchronized. A new instance is created outside the lock when the pool
        // is empty.
        synchronized (arrayDeque) {
            pooledValue = (PooledValue) arrayDeque.poll();
        }
        if (pooledValue == null) {
            pooledValue = new PooledValue();
        }
        // Overwrites whatever value a reused instance held before.
        pooledValue.value = obj;
        return pooledValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PooledValue)) {
            return false;
        }
        // Compares wrapped values. A null value in this instance throws here and in hashCode.
        return this.value.equals(((PooledValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
