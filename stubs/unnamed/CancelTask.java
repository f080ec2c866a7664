// Stand-in for Cronet's JavaUrlRequest cancel step (org.chromium.net:cronet-fallback) under a plain name.
package unnamed;

public final class CancelTask {
    public final JavaRequest request;
    public final JavaRequest.Callback callback;
    public boolean finished;

    public CancelTask(JavaRequest request, JavaRequest.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    public void finish() {
        this.finished = true;
    }
}
