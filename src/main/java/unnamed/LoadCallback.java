package unnamed;

public interface LoadCallback {
    /**
     * Reports a fetch result. A success also carries the attempted key, while an error carries the
     * exception.
     */
    void onSuccess(CacheKey key, Object data, il1 fetcher, int dataSource, CacheKey attemptedKey);

    void onError(CacheKey key, Exception e, il1 fetcher, int dataSource);
}
