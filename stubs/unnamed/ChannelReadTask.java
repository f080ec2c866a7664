// Stand-in for Cronet (org.chromium.net:cronet-fallback), the read step of JavaUrlRequest's output channel under a plain name.
package unnamed;

public interface ChannelReadTask {
    void readChunk();
}
