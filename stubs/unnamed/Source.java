// Stand-in for Okio's Source (com.squareup.okio:okio) under a plain name.
package unnamed;

public interface Source {
    long read(Buffer2 sink, long byteCount);

    default TimeoutPolicy timeout() {
        return TimeoutPolicy.NONE;
    }
}
