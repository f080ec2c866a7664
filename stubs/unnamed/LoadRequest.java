// Stand-in for Glide's ModelLoader.LoadData (com.github.bumptech.glide:glide).
package unnamed;

public class LoadRequest {
    public final CacheKey sourceKey;
    public final DataFetcher fetcher;

    /**
     * Unlike Glide, accepts null arguments.
     */
    public LoadRequest(CacheKey sourceKey, DataFetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
