// Stand-in for Google Datatransport (com.google.android.datatransport:transport-runtime), TransportRuntime under its obfuscated name.
package unnamed;

public final class qo7 {
    public final ue8 a;
    public final ue8 b;
    public final ap1 c;

    public qo7(ue8 eventClock, ue8 uptimeClock, ap1 scheduler) {
        this.a = eventClock;
        this.b = uptimeClock;
        this.c = scheduler;
    }
}
