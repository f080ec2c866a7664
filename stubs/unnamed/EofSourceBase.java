// Stand-in for OkHttp's Http1ExchangeCodec.AbstractSource (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

public abstract class EofSourceBase implements Source {
    public final SourceHolder codec;
    public boolean closed;

    public EofSourceBase(SourceHolder codec) {
        this.codec = codec;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        // Failed reads don't retire the connection, unlike OkHttp.
        return codec.source.read(sink, byteCount);
    }

    public abstract void close();

    public final void onExhausted() {
        if (codec.state == 6) {
            return;
        }
        if (codec.state != 5) {
            throw new IllegalStateException("state: " + codec.state);
        }
        codec.state = 6;
    }
}
