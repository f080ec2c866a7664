// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime), TransportContext.
package unnamed;

public class TransportTarget {
}
