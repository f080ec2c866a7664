// Stand-in for OkHttp's ResponseBody over an Okio Buffer (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

import java.io.InputStream;

public final class BufferedBody extends ResponseHolder {
    public final ContentMediaType type;
    public final long length;
    public final Buffer2 buffer;

    public BufferedBody(ContentMediaType type, long length, Buffer2 buffer, int kind) {
        this.type = type;
        this.length = length;
        this.buffer = buffer;
    }

    /**
     * Gives a plain InputStream over the buffer, where OkHttp's ResponseBody.source() gives an
     * Okio BufferedSource.
     */
    @Override
    public InputStream source() {
        return new InputStream() {
            @Override
            public int read() {
                return BufferedBody.this.buffer.exhausted() ? -1 : BufferedBody.this.buffer.readByte() & 255;
            }

            @Override
            public int read(byte[] sink, int offset, int byteCount) {
                return BufferedBody.this.buffer.exhausted() ? -1 : BufferedBody.this.buffer.read(sink, offset, byteCount);
            }
        };
    }

    @Override
    public long contentLength() {
        return this.length;
    }

    @Override
    public ContentMediaType contentType() {
        return this.type;
    }
}
