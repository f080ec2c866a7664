// Stand-in for OkHttp's ResponseBody.BomAwareReader (com.squareup.okhttp3:okhttp internals).
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class SourceReader extends Reader {
    public final eg0 source;
    public final Charset charset;
    public Reader delegate;

    public SourceReader(eg0 source, Charset charset) {
        this.source = source;
        this.charset = charset;
    }

    @Override
    public int read(char[] buffer, int offset, int count) throws IOException {
        if (this.delegate == null) {
            // A source that is not an InputStream reads as empty here. The charset is always the
            // one passed in, whereas OkHttp lets a byte order mark pick it.
            InputStream in = this.source instanceof InputStream ? (InputStream) this.source : new ByteArrayInputStream(new byte[0]);
            this.delegate = new InputStreamReader(in, this.charset);
        }
        return this.delegate.read(buffer, offset, count);
    }

    @Override
    public void close() throws IOException {
        if (this.delegate != null) {
            this.delegate.close();
        }
    }
}
