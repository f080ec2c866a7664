// Stand-in for Okio's RealBufferedSource (com.squareup.okio:okio), under a plain name.
package unnamed;

public final class BufferSource {
    public final Source upstream;
    public final Buffer2 buffer = new Buffer2();
    public boolean closed;

    public BufferSource(Source upstream) {
        this.upstream = upstream;
    }

    public void close() {
        closed = true;
        buffer.head = null;
        buffer.size = 0;
    }
}
