// Stand-in for Okio's RealBufferedSource (com.squareup.okio:okio), under a plain name.
package unnamed;

import java.io.EOFException;

public final class BufferSource {
    public final Source upstream;
    public final Buffer2 buffer = new Buffer2();
    public boolean closed;

    public BufferSource(Source upstream) {
        this.upstream = upstream;
    }

    public boolean exhausted() {
        return buffer.size == 0 && upstream.read(buffer, Segment.SIZE) == -1;
    }

    public void skip(long byteCount) throws EOFException {
        byte[] scratch = new byte[Segment.SIZE];
        while (byteCount > 0) {
            if (exhausted()) {
                throw new EOFException();
            }
            byteCount -= buffer.read(scratch, 0, (int) Math.min(byteCount, scratch.length));
        }
    }

    public void close() {
        // Upstream is left open, unlike Okio, whose close also closes the source.
        closed = true;
        buffer.head = null;
        buffer.size = 0;
    }
}
