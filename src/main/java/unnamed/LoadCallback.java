/*
 * Load result callback: success with data and its source, or failure with an exception.
 */
package unnamed;

public interface LoadCallback {
    void onSuccess(CacheKey key, Object data, DataFetcher fetcher, int dataSource, CacheKey attemptedKey);

    void onError(CacheKey key, Exception e, DataFetcher fetcher, int dataSource);
}
