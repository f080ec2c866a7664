// Stand-in for OkHttp's Http2Connection (com.squareup.okhttp3:okhttp), under a plain name; plain: no network.
package unnamed;

import java.io.IOException;

public final class StreamConnection {
    public final FrameWriter writer = new FrameWriter();

    public void fail(int connectionCode, int streamCode, IOException cause) {
    }
}
