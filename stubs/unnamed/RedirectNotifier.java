// Stand-in for Cronet's JavaUrlRequest redirect callback task (org.chromium.net:cronet-fallback internals) under a plain name; no network, so nothing is redirected.
package unnamed;

import java.util.concurrent.Executor;

public final class RedirectNotifier implements Runnable {
    public RedirectNotifier(Executor executor, RedirectInfo info, String url) {
    }

    @Override
    public void run() {
    }
}
