/*
 * Maps a file into memory as a ByteBuffer and hands it to the fetch callback. An IOException is
 * reported through onLoadFailed instead. Cleanup and cancel do nothing, and the data source code
 * returned is always 1.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

public final class ByteBufferFileLoader
        implements DataFetcher {
    public final File file;

    public ByteBufferFileLoader(File file) {
        this.file = file;
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void loadData(FetchPriority priority, FetchCallback callback) {
        MappedByteBuffer result;
        try {
            // The mapping is done on the calling thread. On failure the method returns after
            // onLoadFailed, so onDataReady is never reached for that load.
            result = ByteBufferUtils.fromFile(this.file);
        } catch (IOException e) {
            Log.isLoggable("ByteBufferFileLoader", 3);
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(result);
    }

    @Override
    public final int getDataSource() {
        return 1;
    }
}
