// Stand-in for Glide's local data fetchers (com.github.bumptech.glide:glide), under a plain name: kind 0 opens a File with its FileOpener; kind 1, the thumbnail fetcher, finds no thumbnail.
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;

public final class LocalFetcher implements DataFetcher {
    public final int kind;
    public final Object model;
    public final Object opener;

    public LocalFetcher(int kind, Object model, Object opener) {
        this.kind = kind;
        this.model = model;
        this.opener = opener;
    }

    @Override
    public void loadData(FetchPriority priority, FetchCallback callback) {
        if (kind != 0) {
            callback.onLoadFailed(new FileNotFoundException("no thumbnail for " + model));
            return;
        }
        try {
            callback.onDataReady(((FileOpener) opener).open((File) model));
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class getDataClass() {
        return kind == 0 ? ((FileOpener) opener).getDataClass() : java.io.InputStream.class;
    }

    @Override
    public int getDataSource() {
        return 0;
    }
}
