// Stand-in for Okio's GzipSource (com.squareup.okio:okio) under a plain name.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public final class GzipDecompressor extends InputStream {
    private final InputStream compressed;
    private GZIPInputStream inflater;

    public GzipDecompressor(InputStream compressed) {
        this.compressed = compressed;
    }

    private InputStream inflater() throws IOException {
        if (this.inflater == null) {
            this.inflater = new GZIPInputStream(this.compressed);
        }
        return this.inflater;
    }

    @Override
    public int read() throws IOException {
        return inflater().read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return inflater().read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        // Only the wrapped stream is closed, not the inflater; Okio's GzipSource also ends its
        // inflater.
        this.compressed.close();
    }
}
