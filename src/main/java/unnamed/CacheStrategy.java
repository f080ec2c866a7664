package unnamed;

/**
 * Automatic disk cache policy of image loads: remote data is cached as fetched, local data only as
 * the transformed result, and both caches are read.
 */
public final class CacheStrategy extends StateCheckPolicy {
    @Override
    public boolean canApply(int dataSource, int encodeStrategy, boolean fromAlternateKey) {
        // Data sources: 0 local, 1 remote, 2 data disk cache. Encode strategy 1 is transformed.
        return ((fromAlternateKey && dataSource == 2) || dataSource == 0) && encodeStrategy == 1;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isSupported(int dataSource) {
        return dataSource == 1;
    }
}
