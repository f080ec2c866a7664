// Stand-in for Glide's DataFetcher.DataCallback (com.github.bumptech.glide:glide).
package unnamed;

public interface FetchCallback {
    void onDataReady(Object data);

    void onLoadFailed(Exception e);
}
