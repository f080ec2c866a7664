// Stand-in for Google datatransport cct's NetworkConnectionInfo.NetworkType (com.google.android.datatransport:transport-backend-cct) under a plain name.
package unnamed;

public enum ConnectionType {
}
