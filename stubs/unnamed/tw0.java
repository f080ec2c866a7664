// Stand-in for Google Datatransport (com.google.android.datatransport:transport-runtime), DefaultScheduler's schedule task under its obfuscated name.
package unnamed;

public final class tw0 implements Runnable {
    public tw0(ap1 scheduler, Object context, wr3 callback, iz event) {
    }

    @Override
    public void run() {
    }
}
