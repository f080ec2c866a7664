// Stand-in for Google datatransport cct's NetworkConnectionInfo.MobileSubtype (com.google.android.datatransport:transport-backend-cct) under a plain name.
package unnamed;

public enum MobileNetworkSubtype {
}
