// Stand-in for Cronet's JavaUrlRequest connection-open step (org.chromium.net:cronet-fallback), under a plain name: with no network the request fails.
package unnamed;

import java.io.IOException;

public final class ConnectionCallback implements CheckedTask {
    public final OpenConnectionTask task;
    public final int kind;

    public ConnectionCallback(OpenConnectionTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void runTask() {
        this.task.fail(new IOException("No network"));
    }
}
