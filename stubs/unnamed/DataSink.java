// Stand-in for Okio's Sink (com.squareup.okio:okio) under a plain name.
package unnamed;

public interface DataSink {
    void write(Buffer2 source, long byteCount);

    void close();

    void flush();

    TimeoutPolicy timeout();
}
