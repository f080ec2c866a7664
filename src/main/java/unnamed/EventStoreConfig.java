/*
 * Immutable value object holding five limits for an event store, with a shared default instance
 * and value-based equals, hashCode and toString over all five fields.
 */
package unnamed;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT_CONFIG;
    public final long eventCleanUpAge;
    public final long maxStorageSizeInBytes;
    public final int criticalSectionEnterTimeoutMs;
    public final int loadBatchSize;
    public final int maxBlobByteSizePerRow;

    static {
        // Arguments follow the constructor order: batch size 200, timeout 10000 ms, blob limit
        // 0x14000 = 81920 bytes, storage cap 0xA00000 = 10485760 bytes, and clean-up age
        // 604800000.
        DEFAULT_CONFIG = new EventStoreConfig(200, 10000, 0x14000, 0xA00000L, 604800000L);
    }

    /**
     * The parameter order differs from the field declaration order, so positional calls must
     * follow this signature, not the field list.
     */
    public EventStoreConfig(int loadBatchSize, int criticalSectionEnterTimeoutMs, int maxBlobByteSizePerRow, long maxStorageSizeInBytes, long eventCleanUpAge) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object o) {
        return o == this || o instanceof EventStoreConfig && this.maxStorageSizeInBytes == ((EventStoreConfig)o).maxStorageSizeInBytes && this.loadBatchSize == ((EventStoreConfig)o).loadBatchSize && this.criticalSectionEnterTimeoutMs == ((EventStoreConfig)o).criticalSectionEnterTimeoutMs && this.eventCleanUpAge == ((EventStoreConfig)o).eventCleanUpAge && this.maxBlobByteSizePerRow == ((EventStoreConfig)o).maxBlobByteSizePerRow;
    }

    @Override
    public final int hashCode() {
        // Each long is folded by xoring its high and low 32 bits, and the fields are mixed with
        // the multiplier 0xF4243 (1000003), so equal configs give equal hashes.
        int hash = ((((int)(this.maxStorageSizeInBytes ^ this.maxStorageSizeInBytes >>> 0x20) ^ 0xF4243) * 0xF4243 ^ this.loadBatchSize) * 0xF4243 ^ this.criticalSectionEnterTimeoutMs) * 0xF4243;
        return this.maxBlobByteSizePerRow ^ (hash ^ (int)(this.eventCleanUpAge >>> 0x20 ^ this.eventCleanUpAge)) * 0xF4243;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        builder.append(this.maxStorageSizeInBytes);
        builder.append(", loadBatchSize=");
        builder.append(this.loadBatchSize);
        builder.append(", criticalSectionEnterTimeoutMs=");
        builder.append(this.criticalSectionEnterTimeoutMs);
        builder.append(", eventCleanUpAge=");
        builder.append(this.eventCleanUpAge);
        builder.append(", maxBlobByteSizePerRow=");
        // The helper appends the last int and the closing brace, giving text of the form
        // EventStoreConfig{maxStorageSizeInBytes=..., maxBlobByteSizePerRow=81920}.
        return StringBuilderUtils.appendIntAndString(builder, this.maxBlobByteSizePerRow, "}");
    }
}
