// Stand-in for OkHttp's okhttp3.ResponseBody over an Okio source (com.squareup.okhttp3:okhttp).
package unnamed;

import java.io.Closeable;

public abstract class JsonToCppConverter2 implements Closeable {
    public SourceReader reader;

    public abstract eg0 source();

    public abstract wl4 contentType();

    @Override
    public void close() {
    }
}
