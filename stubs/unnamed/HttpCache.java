// Stand-in for OkHttp (com.squareup.okhttp3:okhttp), Cache under a plain name: the directory responses are cached in.
package unnamed;

import java.io.File;

public final class HttpCache {
    public final File directory;

    public HttpCache(File directory) {
        this.directory = directory;
    }
}
