// Stand-in for Okio's BufferedSink (com.squareup.okio:okio), under a plain name.
package unnamed;

public interface Duration {
    void write(int length, byte[] data);
}
