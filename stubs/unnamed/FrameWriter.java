// Stand-in for OkHttp's Http2Writer (com.squareup.okhttp3:okhttp), under a plain name; plain: no network, frames are dropped.
package unnamed;

public final class FrameWriter {
    public void writeFrame(int payload1, int payload2, boolean ack) {
    }

    public void writeUpdate(int streamId, int increment) {
    }
}
