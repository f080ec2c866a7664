// Stand-in for OkHttp's RealResponseBody (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

import java.io.InputStream;

public final class StreamResponseBody extends ResponseHolder {
    public final String contentTypeString;
    public final long contentLength;
    public final BufferedSource source;

    /**
     * The kind argument is ignored.
     */
    public StreamResponseBody(String contentTypeString, long contentLength, BufferedSource source, int kind) {
        this.contentTypeString = contentTypeString;
        this.contentLength = contentLength;
        this.source = source;
    }

    /**
     * Gives an InputStream, where OkHttp's source() gives a BufferedSource.
     */
    @Override
    public InputStream source() {
        return this.source.inputStream();
    }

    @Override
    public long contentLength() {
        return this.contentLength;
    }

    @Override
    public ContentMediaType contentType() {
        return this.contentTypeString != null ? ContentMediaType.parse(this.contentTypeString) : null;
    }
}
