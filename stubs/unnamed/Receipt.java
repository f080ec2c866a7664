// Stand-in for Firebase datatransport's TransportContext (com.google.android.datatransport:transport-runtime), under a plain name.
package unnamed;

public class Receipt {
}
