/*
 * Pairs a connection task with its UrlRequest.Callback and a finished flag that finish sets and
 * nothing here clears.
 */
package unnamed;

import org.chromium.net.UrlRequest;

public final class ResponseDispatcher {
    public final OpenConnectionTask request;
    public final UrlRequest.Callback callback;
    public boolean finished;

    public ResponseDispatcher(OpenConnectionTask request, UrlRequest.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    public void finish() {
        this.finished = true;
    }
}
