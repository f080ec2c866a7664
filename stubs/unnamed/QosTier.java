// Stand-in for Google datatransport cct's QosTier (com.google.android.datatransport:transport-backend-cct) under a plain name.
package unnamed;

public enum QosTier {
    DEFAULT
}
