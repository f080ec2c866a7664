// Stand-in for Glide's AssetPathFetcher and LocalUriFetcher (com.github.bumptech.glide:glide), merged under a plain name: kind 0 opens an asset path, any other kind a content URI.
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

public abstract class FileDescriptorLoaderBase implements DataFetcher {
    public final int loaderKind;
    public final Comparable source;
    public final Object opener;
    public Object data;

    public FileDescriptorLoaderBase(int loaderKind, Comparable source, Object opener) {
        this.loaderKind = loaderKind;
        this.source = source;
        this.opener = opener;
    }

    /**
     * Unlike Glide's abstract loaders, these four hooks throw UnsupportedOperationException unless
     * a subclass overrides them.
     */
    public Object loadResource(AssetManager assetManager, String path) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void close(Object data) throws IOException {
        throw new UnsupportedOperationException();
    }

    public Object openFile(ContentResolver resolver, Uri uri) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void closeData(Object data) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadData(FetchPriority priority, FetchCallback callback) {
        try {
            data = loaderKind == 0 ? loadResource((AssetManager) opener, (String) source) : openFile((ContentResolver) opener, (Uri) source);
        } catch (IOException e) {
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        if (data == null) {
            return;
        }
        try {
            if (loaderKind == 0) {
                close(data);
            } else {
                closeData(data);
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public int getDataSource() {
        return 1;
    }
}
