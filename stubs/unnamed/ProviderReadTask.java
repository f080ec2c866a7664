// Stand-in for Cronet's JavaUploadDataSinkBase read-from-provider task (org.chromium.net:cronet-fallback internals) under a plain name; no network, so nothing is read.
package unnamed;

public final class ProviderReadTask implements Runnable {
    public ProviderReadTask(int kind, ConnectionCounter sink) {
    }

    @Override
    public void run() {
    }
}
