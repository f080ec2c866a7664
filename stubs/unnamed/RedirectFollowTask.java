// Stand-in for Cronet's JavaUrlRequest follow-redirect task (org.chromium.net:cronet-fallback internals) under a plain name; no network, so nothing is fetched.
package unnamed;

public final class RedirectFollowTask implements Runnable {
    public RedirectFollowTask(int kind, Object client, Object listener) {
    }

    @Override
    public void run() {
    }
}
