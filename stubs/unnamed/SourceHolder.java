// Stand-in for OkHttp's Http1ExchangeCodec (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

public final class SourceHolder {
    public final Source source;
    public int state = 5;

    public SourceHolder(Source source) {
        this.source = source;
    }
}
