// Stand-in for a Glide data fetcher (com.github.bumptech.glide:glide), under a plain name; plain: it has no source, so the load fails.
package unnamed;

import java.io.InputStream;

public final class StreamBitmapLoader implements DataFetcher {
    @Override
    public void loadData(FetchPriority priority, FetchCallback callback) {
        callback.onLoadFailed(new IllegalStateException("no stream source"));
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public int getDataSource() {
        return 0;
    }
}
