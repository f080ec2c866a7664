// Stand-in for the wallpaper data fetcher of the launcher's Glide module, under a plain name; plain: it has no context, so the load fails.
package unnamed;

public final class FileEncoder implements DataFetcher {
    @Override
    public void loadData(FetchPriority priority, FetchCallback callback) {
        callback.onLoadFailed(new IllegalStateException("no wallpaper source"));
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class getDataClass() {
        return Object.class;
    }

    @Override
    public int getDataSource() {
        return 0;
    }
}
