// Stand-in for Google datatransport cct's AutoValue_NetworkConnectionInfo (com.google.android.datatransport:transport-backend-cct) under a plain name.
package unnamed;

public final class ConnectionInfoData extends ConnectionInfo {
    public final ConnectionType networkType;
    public final MobileNetworkSubtype mobileSubtype;

    public ConnectionInfoData(ConnectionType networkType, MobileNetworkSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
