// Stand-in for Google datatransport's TransportContext (com.google.android.datatransport:transport-runtime).
package unnamed;

public class EventContext {
    public String backendName;
    public int priority;
}
