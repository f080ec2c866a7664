// Stand-in for Okio's AsyncTimeout (com.squareup.okio:okio) under a plain name.
package unnamed;

public abstract class TimeoutWatchdog {
    public void timedOut() {
    }
}
