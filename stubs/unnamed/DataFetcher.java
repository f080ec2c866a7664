// Stand-in for Glide's DataFetcher (com.github.bumptech.glide:glide).
package unnamed;

public interface DataFetcher {
    void loadData(FetchPriority priority, FetchCallback callback);

    void cleanup();

    void cancel();

    Class getDataClass();

    /**
     * An int here, where Glide returns a DataSource enum.
     */
    int getDataSource();
}
